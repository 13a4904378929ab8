/*
 * Shows one store's page: a collapsing header with store details, then three sections (featured
 * goods, reviews and a paged waterfall feed) that a floating tab bar follows while the page
 * scrolls. initView reads store_id and initToolbar creates the fragment list, and initData then
 * binds each section's RecyclerView and sends separate requests whose callbacks fill the adapters
 * and fields such as is_favorite and dataBeans. Work from the banner thread and delayed paging
 * reaches the UI through the shared handler, keyed by message code: 0 for the banner bitmap, 1 for
 * the title, 3 for the next feed page. Reaching the bottom pages the feed, and an EventBus cart
 * refresh adds to the featured goods' cart counts and reloads the cart badge.
 */
package com.garreza.android.ui.shapping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.adapter.EduABeautyRecommonedAdapter;
import com.garreza.android.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.garreza.android.adapter.Store_Featured_Adapter;
import com.garreza.android.adapter.Store_discuss_Adapter;
import com.garreza.android.bean.Model.ShopBean;
import com.garreza.android.bean.Model.ShopDiscussBean;
import com.garreza.android.bean.ShipCartNumBean;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.bean.WaterFallBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.EvaluateActivity;
import com.garreza.android.ui.fragment.NewsFragment;
import com.garreza.android.widget.AppBarStateChangeListener;
import com.garreza.android.widget.MyNestedScrollView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so that one onClick switch can serve every clickable header and
 * section view, each registered through this::onClick in initListener.
 */
public class MyStoreDetailsActivity extends UIActivity implements View.OnClickListener{




    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;



    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    /**
     * Not bound by annotation; initToolbar looks it up and installs it as the support action bar.
     */
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.rc_featured)
    RecyclerView rc_featured;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.lin_featured)
    LinearLayout lin_featured;
    @BindView(R.id.lin_love)
    LinearLayout lin_love;

    @BindView(R.id.rc_love)
    RecyclerView rc_love;
    @BindView(R.id.rc_discuss)
    RecyclerView rc_discuss;
    @BindView(R.id.lin_discuss)
    LinearLayout lin_discuss;


    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_isbusnis)
    TextView tv_isbusnis;
    @BindView(R.id.iv_lover)
    ImageView iv_lover;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.Img)
    ImageView Img;

    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.rl_ship)
    RelativeLayout rl_ship;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.img_menu)
    ImageView img_menu;


    /**
     * Default of "1" is replaced in initView by the intent extra, which itself falls back to "1"
     * when missing or empty, so every request below sends some store id.
     */
    private String store_id= "1";
    /**
     * 0 means not a favourite and any other value is treated as a favourite by the icon check;
     * UpUi sets it from the server and AddloveShop flips it between 0 and 1.
     */
    private int  is_favorite=0;
    /**
     * Set only by UpUi; 0 selects the first label in the status text and any other value selects
     * the second.
     */
    private int  is_business=0;
    private String phone ;


    /**
     * 上拉加载
     */
    @BindView(R.id.tv_nomore)
    TextView tv_nomore;

    @BindView(R.id.fl_load)
    FrameLayout fl_loda;
    /**
     * Becomes true when a load-more page comes back empty; loadMore then stops scheduling
     * requests, and nothing in this class sets it back to false.
     */
    private boolean isLodeend;
    /**
     * Feed page sent by getGoodsList; only handler message 3 increments it, so the first scroll to
     * the bottom requests page 2.
     */
    private int page = 1;
    /**
     * Parallel to beautyData: both receive exactly the server entries of type 1 or 2 in the same
     * order, so an adapter position is also an index here, which the feed click listener relies
     * on.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;

    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    /**
     * Replaced by the raw list of each feed response before it is converted into beautyData and
     * beautyBeans.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;
    private BaseMultiItemQuickAdapter RecommendAdapter;
    private BaseQuickAdapter store_featured_adapter;
    private BaseQuickAdapter Store_discuss_adapter;


    /**
     * Created with the no-argument constructor, so it runs on the looper of the creating thread.
     * The banner thread and loadMore post to it instead of touching views directly.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Code 0 carries the banner Bitmap downloaded in UpUi; it is passed through
            // CommTools.blurBitmap before being shown as the header background.
            if (msg.what == 0) {
                Bitmap obj = (Bitmap) msg.obj;
                Bitmap bitmap = CommTools.blurBitmap(obj, getActivity());
                ivShopBg.setImageBitmap(bitmap);
            }
            // Code 1 carries the store name and sets it as the collapsing toolbar title.
            if (msg.what==1)
            {
                collapsingToolbarLayout.setTitle((String)msg.obj);
            }
            // Code 3 is posted by loadMore one second after the bottom is reached; the page is
            // advanced before the request so getGoodsList asks for the next one.
            if (msg.what==3)
            {
                page++;
                getGoodsList(true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storedetails;
    }



    @Override
    protected void initView() {
        // Registration lets Event receive cart refresh messages on the main thread.
        EventBus.getDefault().register(this);
        store_id=  getIntent().getStringExtra("store_id");
        if (TextUtils.isEmpty(store_id))
        {
            store_id="1";
        }
        beautyData=new ArrayList<>();
        tempBeauty=new ArrayList<>();
        beautyBeans=new ArrayList<>();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Must run before addTab, which adds to the mFragments list created inside initToolbar.
        initToolbar();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, not just home, so no menu item falls through to default
        // handling.
        return true;
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);



        // Cleared so the action bar shows no text of its own; the store name goes to the
        // collapsing toolbar instead, through handler code 1.
        getSupportActionBar().setTitle("");
        mFragments = new ArrayList<>();
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used for both the collapsed and expanded
        // title.
        collapsingToolbarLayout.setCollapsedTitleTextColor(-1);
        collapsingToolbarLayout.setExpandedTitleColor(-1);
    }

    @Override
    protected void initData() {


        // Starts empty; storeGoodsList fills it asynchronously, and only when the store returns
        // more than three goods.
        store_featured_adapter = new Store_Featured_Adapter(R.layout.item_ship_more,new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rc_featured.setLayoutManager(staggeredGridLayoutManager);
        rc_featured.setAdapter(store_featured_adapter);
        //精选
        storeGoodsList();
        //推荐
        RecommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());

        StaggeredGridLayoutManager recycleViewLag = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rc_love.setLayoutManager(recycleViewLag);
        rc_love.setAdapter(RecommendAdapter);
        // false marks the first load, which replaces the adapter data and shows an empty view if
        // nothing comes back, while loadMore later passes true to append.
        getGoodsList(false);
        //评论
        Store_discuss_adapter = new Store_discuss_Adapter(R.layout.item_storedetails_discuss,new ArrayList<>());
        rc_discuss.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rc_discuss.setAdapter(Store_discuss_adapter);
        getlistDiscuss();














        // Tabs, store info and cart count are requested after the three section loads, and each
        // response updates its own views independently of the others.
        addTab();
        getinfo();
        getShipCartNum();
    }

    @Override
    protected void initListener() {

        // Uses RecommendAdapter, created in initData, so listeners can be attached only after
        // initData has run. Item type 1 holds server type 2 and opens the goods detail with g_id;
        // item type 2 holds server type 1 and opens the advertorial detail.
        RecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position)==1)
            {
                int id = beautyBeans.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
            if (adapter.getItemViewType(position)==2)
            {
                Bundle bundle = new Bundle();
                bundle.putString("adDetialId", "" + beautyBeans.get(position).getId());
                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
            }

        });
            ll_time.setOnClickListener(this::onClick);
        iv_lover.setOnClickListener(this::onClick);
        iv_share.setOnClickListener(this::onClick);
        tv_more.setOnClickListener(this::onClick);
        ll_more.setOnClickListener(this::onClick);
        tv_jingxuan.setOnClickListener(this::onClick);
        img_menu.setOnClickListener(this::onClick);
        // Loads more only when scrollY equals content height minus viewport height, i.e. exactly
        // at the bottom; loadMore's guards absorb repeated callbacks at that position.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                loadMore();
            }
        });

        //根据折叠状态显示或隐藏店铺图标和分类
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The logo and class name show only when fully expanded; both the collapsed and
                // intermediate states hide them.
                if (state == State.EXPANDED) {//展开状态
                    Img.setVisibility(View.VISIBLE);
                    tv_fenlei.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {//折叠状态
                    Img.setVisibility(View.GONE);
                    tv_fenlei.setVisibility(View.GONE);
                } else {//中间状态
                    tv_fenlei.setVisibility(View.GONE);
                    Img.setVisibility(View.GONE);
                }
            }
        });

        // One-shot layout listener: after the first layout gives holderTabLayout a real top, it
        // moves the floating realTabLayout onto it, shows it and unregisters itself through the
        // listener field.
        listener = () -> {
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            realTabLayout.setVisibility(View.VISIBLE);
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Returns false so the scroll view still handles the touch; the flag marks the next
        // scrolls as user-driven so they may change the selected tab.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;
            }
            return false;
        });
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Sticky placement: while the page is scrolled less than the holder's top, the real
            // tab stays over the holder; past it, it follows y and stays pinned to the viewport
            // top. With holder top 600, y = 200 gives 600 and y = 900 gives 900.
            int maxY = Math.max(y, holderTabLayout.getTop());
            realTabLayout.setTranslationY(maxY);

            //滚动改变tabe位置
            if (isScroll) {
                ChoseTabe(y);

            }
        });
        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isScroll = false;
                GoToview(position);
            }

            @Override
            public void onTabselect(int posi, ImageView imgae) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });




    }

    public void addTab() {
        // One NewsFragment per title, so the pager has three pages whose titles drive the tab
        // layout.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        // Limit equals the page count, so all three fragments stay alive while paging.
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);

    }

    /**
     * Positions 0, 1 and 2 follow the order of mTitles and map to the featured, discuss and love
     * sections; any other position leaves offset at 0 and scrolls to the top.
     */
    public  void GoToview(int position) {
        int offset=0;
        switch (position){
            case 0:
                // Subtracting the tab height lands the section just below the pinned tab; with
                // lin_discuss top 1500 and tab height 120, case 1 scrolls to 1380.
                offset = lin_featured.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                offset = lin_discuss.getTop() - holderTabLayout.getHeight();
                break;
            case 2:
                offset=lin_love.getTop()-holderTabLayout.getHeight();
                break;
        }
        scrollView.smoothScrollTo(0,offset);
    }

    public  void ChoseTabe(int y)
    {
        int tabY = holderTabLayout.getTop();
        // Switching a third of the holder's top before each section starts; with tabY 600 the
        // margin is 200.
        int margin = tabY / 3;
        int featuredThreshold = lin_featured.getTop() - margin;
        int discussThreshold = lin_discuss.getTop() - margin;
        int loveThreshold = lin_love.getTop() - margin;
        int selectedTabPosition = 0;
        // Checks run in section order and each later match overrides the earlier one. With margin
        // 200 and section tops 700, 1500 and 2400, y = 1400 passes the first two thresholds (500
        // and 1300) and selects tab 1; y at or below 500 keeps the default tab 0.
        if (y > featuredThreshold) {
            selectedTabPosition = 0;
        }
        if (y > discussThreshold) {
            selectedTabPosition = 1;
        }
        if (y > loveThreshold) {
            selectedTabPosition = 2;
        }
        // false is passed to setCurrentTab so the selection changes without the tab layout's own
        // scroll behaviour.
        realTabLayout.setCurrentTab(selectedTabPosition, false);
    }










    public void getinfo() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)),new boolean[0]);
        params.put("store_id",store_id,new boolean[0]);
        // Status 1 fills the header through UpUi; any other status only shows the server message.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params, new DialogCallback<ShopBean>(getActivity(),ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {
                    UpUi(response);
                }
                else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }
    public   void UpUi(Response<ShopBean> response)
    {
        // Delivery method 1 reveals iv1 and method 2 reveals iv3; other codes are ignored, iv2 is
        // never touched, and icons are only made visible, never hidden.
        if (response.body().getData().getDelivery_method_data()!=null&&response.body().getData().getDelivery_method_data().size()>0) {
            for (int i = 0; i < response.body().getData().getDelivery_method_data().size(); i++) {
                int deliveryMethod = response.body().getData().getDelivery_method_data().get(i);
                switch (deliveryMethod) {
                    case 1:
                        iv1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        iv3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        CommTools.showImg(getActivity(), response.body().getData().getLogo().getUrl(), Img, 3);
        // Stored for later: AddloveShop reads is_favorite to decide which state to request.
        is_favorite = response.body().getData().getIs_favorite();
        is_business = response.body().getData().getIs_business();
        // Title is set through the handler instead of directly, so it is applied when the message
        // is processed rather than inside this call.
        Message msg = Message.obtain();
        msg.what=1;
        msg.obj=response.body().getData().getName();
        handler.sendMessage(msg);

        tv_address.setText(response.body().getData().getAddress());
        tv_time.setText(response.body().getData().getBusiness_time());

        Log.i("tian",String.valueOf(response.body().getData().getBusiness_time()));
        phone = response.body().getData().getPhone();

        //获取背景图片
        if (!TextUtils.isEmpty(response.body().getData().getBanner().getUrl()))
        {
            // Download runs on a new thread because getBitMBitmap is given a URL, and the Bitmap
            // returns to the handler as code 0 so the view is set on the handler's thread.
            new Thread(() -> {
                Bitmap bitMBitmap = CommTools.getBitMBitmap(response.body().getData().getBanner().getUrl());
                Message message = Message.obtain();
                message.what=0;
                message.obj=bitMBitmap;
                handler.sendMessage(message);
            }).start();

        }


        // Status text and favourite icon both come from the values just stored, so they match the
        // server state at load time.
        tv_isbusnis.setText(is_business == 0 ? "已打烊" : "营业中");
        iv_lover.setImageResource(is_favorite == 0 ?
                R.drawable.supplychain_nav_icon_default_collection :
                R.drawable.commoditydetails_footer_icon_collection);

        tv_fenlei.setText(response.body().getData().getClass_name());
    }

    public  void storeGoodsList( ) {
            HttpParams params = new HttpParams();
            params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)),new boolean[0]);
            params.put("store_id",store_id,new boolean[0]);
            params.put("type","comprehensive",new boolean[0]);
            params.put("price_desc","1",new boolean[0]);
            // Only page 1 is requested; at most four of its goods are ever shown here, and further
            // goods are reached through tv_jingxuan.
            params.put("page","1",new boolean[0]);
            OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, params, new DialogCallback<GoodsCategory>(getActivity(),GoodsCategory.class) {
                @Override
                public void onSuccess(Response<GoodsCategory> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus()==1)
                    {
                        // Replaced on every successful response, even when nothing is shown, so
                        // UPTUijuan always works on the latest list.
                        dataBeans = new ArrayList<>();
                            // Only more than three goods fill the grid, with exactly the first
                            // four; a store with 10 goods shows 4, while one with 3 leaves the
                            // adapter with its empty initial list.
                            if (response.body().getData().getData().size()>3)
                            {
                                for (int i = 0; i < 4; i++) {
                                    dataBeans.add(response.body().getData().getData().get(i));
                                }
                                store_featured_adapter.setNewData(dataBeans);
                            }

                    }
                    else {
                        ToastUtils.showShort(response.body().getMessage());
                    }
                }

            });


    }

    /**
     * 瀑布流
     */
    public  void getGoodsList(boolean isload) {
        HttpParams params = new HttpParams();
        // Only the page number is sent, with no store_id, so the feed is the same across stores.
        params.put("page", page, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, params, new DialogCallback<WaterFallBean>(getActivity(),WaterFallBean.class) {
            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {
                    tempBeauty = response.body().getData().getData();
                // true is a load-more append into the existing lists; false is the first load,
                // which hands beautyData to the adapter.
                if(isload){
                    // An empty page ends paging for the life of this screen and shows the no-more
                    // text.
                    if(tempBeauty.size()==0){
                        isLodeend=true;
                        fl_loda.setVisibility(View.GONE);
                        tv_nomore.setVisibility(View.VISIBLE);
                    }else {
                        fl_loda.setVisibility(View.GONE);
                        tv_nomore.setVisibility(View.GONE);
                        for (int i = 0; i < tempBeauty.size(); i++) {

                            // Server type 1 becomes item type 2 and server type 2 becomes item
                            // type 1. The click listener depends on this inverted mapping. Entries
                            // of any other type go into neither beautyBeans nor beautyData.
                            if (tempBeauty.get(i).getType() == 1) {
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                            }
                            if (tempBeauty.get(i).getType() == 2) {
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                            }
                        }

                        // beautyData is already the adapter's list from the first load, so items
                        // were appended in place and only a notify is needed.
                        RecommendAdapter.notifyDataSetChanged();
                        for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                            if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                        }

                    }

                }else {
                    tv_nomore.setVisibility(View.GONE);
                    fl_loda.setVisibility(View.GONE);
                    if (tempBeauty.size()>0)
                    {
                        for (int i = 0; i < tempBeauty.size(); i++) {

                            if (tempBeauty.get(i).getType() == 1) {
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                            }
                            if (tempBeauty.get(i).getType() == 2) {
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                            }
                        }
                        RecommendAdapter.setNewData(beautyData);
                        for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                            if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                        }
                    }

                    else {
                        // Nothing came back on the first load: the adapter still gets the empty
                        // beautyData list, so later appends land in it, and an empty layout is
                        // shown.
                        RecommendAdapter.setNewData(beautyData);
                        RecommendAdapter.setEmptyView(R.layout.recycle_empty_view);

                    }
                }
                }
            }

            // Overriding without calling super skips whatever DialogCallback does on start for
            // feed requests only.
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
            }
        });
    }

    /**
     * 上拉加载
     */
    public  void loadMore() {
        // Two guards stop duplicate loads while the bottom callback fires repeatedly: paging must
        // not have ended, and no code 3 message may already be queued.
        if(!isLodeend && !handler.hasMessages(3)){
            fl_loda.setVisibility(View.VISIBLE);
            Message msg=Message.obtain();
            msg.what=3;
            // The one-second delay keeps the loading view visible before the request; page
            // advances only when the message runs.
            handler.sendMessageDelayed(msg,1000);
        }
    }

    public void AddloveShop()
    {
        // The request carries the new state, and the flag is flipped only after a successful
        // request. The success toast and the icon both read this flipped value.
        final int newFavorite;
        if (is_favorite==0)
        {
            newFavorite=1;
        }else {
            newFavorite=0;
        }

        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)),new boolean[0]);
        params.put("store_id", store_id,new boolean[0]);
        params.put("is_favorite", newFavorite+"",new boolean[0]);

        OkGoUtils.post(CommTools.getUrlConstant().storeFavorite, params, new DialogCallback<GoodsCategory>(getActivity(),GoodsCategory.class) {
            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {
                    is_favorite = newFavorite;
                    if (is_favorite==1)
                    {
                        ToastUtils.showShort("已收藏");
                    }else {
                        ToastUtils.showShort("已取消收藏");
                    }
                    iv_lover.setImageResource(is_favorite == 0 ?
                            R.drawable.supplychain_nav_icon_default_collection :
                            R.drawable.commoditydetails_footer_icon_collection);
                }
                else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Only the first page of store reviews is fetched; the full list lives in EvaluateActivity,
     * opened from tv_more or ll_more.
     */
    public void getlistDiscuss() {
        HttpParams params = new HttpParams();
        params.put("page", "1", new boolean[0]);
        params.put("type","store",new boolean[0]);
        params.put("store_id",store_id,new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<ShopDiscussBean>(getActivity(),ShopDiscussBean.class) {
            @Override
            public void onSuccess(Response<ShopDiscussBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {

                    // More than three reviews shows the first three plus the total count; with 5
                    // reviews, three rows show and tv_total shows the server total in brackets.
                    // With three or fewer, all are shown and tv_total keeps its layout text.
                    if (response.body().getData().getData().size()>3)
                    {
                        List<ShopDiscussBean.DataBeanX.DataBean> mlist =new ArrayList();
                        mlist.add(response.body().getData().getData().get(0));
                        mlist.add(response.body().getData().getData().get(1));
                        mlist.add(response.body().getData().getData().get(2));
                        Store_discuss_adapter.setNewData(mlist);

                        String total = response.body().getData().getMeta().getTotal();
                        tv_total.setText("（"+total+"）");

                    }
                    else {
                        Store_discuss_adapter.setNewData(response.body().getData().getData());
                    }



                }
                else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each listener set in initListener lands here; tv_more and ll_more fall through to the
        // same case so both open the review list.
        switch ((v.getId())) {
            case R.id.iv_share://分享
                showShareDialog();
                break;
            case R.id.ll_time://商店信息

                // Store info and later screens receive the same store_id, so they show the store
                // this page was opened for.
                Intent intent  = new Intent(getActivity(), ShapInfo.class);
                intent.putExtra("store_id", store_id);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.iv_lover://收藏
                AddloveShop();
                break;
            case R.id.tv_more://更多评论
            case R.id.ll_more:
                Intent intent1 = new Intent(getActivity(), EvaluateActivity.class);
                intent1.putExtra("store_id", store_id);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.tv_jingxuan:
                Bundle bundle  = new Bundle();
                bundle.putString("title", "精选");
                bundle.putString("store_id", store_id);
                ActivityUtils.startActivity(bundle, Activity_Shopinxuan.class);
                break;

            case R.id.img_menu:
                ActivityUtils.startActivity(Activity_ShippingCard.class);
                break;

        }
    }



    /**
     * 分享
     **/
    private void showShareDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView share_wehat = view.findViewById(R.id.tv_ad_detail_share_wehat);

        // A new sheet is created on every call and kept in the field so postShare can dismiss it
        // after sharing.
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();

        // Only the text view with id tv_ad_detail_share_wehat is wired; other views in the
        // inflated layout do nothing here.
        share_wehat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                postShare();
            }


        });

    }
    private void postShare() {
        HttpParams params = new HttpParams();
        // No parameters are sent, so the share content comes wholly from the server; the sheet
        // closes only on status 1 and stays open with a toast otherwise.
        OkGoUtils.getNoRequest( CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {
                    WxShareUtils.shareWeb(MyStoreDetailsActivity.this, response.body().getData().getUrl(),response.body().getData().getTitle(),response.body().getData().getDesc(),CommTools.returnBitMap(response.body().getData().getPic()), 1);
                    bottomSheet.dismiss();
                }
                else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }
    private BaseListPagerAdapter adapter;
     /**
      * Order fixes the tab indices used by GoToview and ChoseTabe: 0 featured, 1 reviews, 2
      * recommended.
      */
     String[] mTitles = {"精选", "邻里点评",  "推荐"};
    private List<Fragment> mFragments;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Kept as a field so the lambda stored in it can remove itself after the first layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Floating tab bar moved with setTranslationY; holderTabLayout below stays in the layout flow
     * and only supplies its position and height.
     */
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;

    private boolean isScroll;

    private QMUIBottomSheet bottomSheet;
    /**
     * Featured goods shown in rc_featured; null until the first successful storeGoodsList
     * response, and UPTUijuan updates cart counts inside it.
     */
    private List<GoodsCategory.DataBeanX.DataBean> dataBeans;



















    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<com.garreza.android.bean.Tian.Message> event) {
        // Only REFRESH_SHOPCAR events whose message is "1" act: t.cart_id goes to UPTUijuan, then
        // the cart total is requested again.
        if (event.getEventType()== EventType.REFRESH_SHOPCAR){
            com.garreza.android.bean.Tian.Message t = event.getT();
            if (t!=null) {
                if(t.message.equals("1")){
                    UPTUijuan(t.cart_id);
                    getShipCartNum();

                }
            }
        }
    }
    /**
     * The goods string is "goodsId,count". For example, "42,2" adds 2 to the cart_count of
     * featured goods 42. Nothing changes before a successful storeGoodsList response.
     * Only a count that does not parse as an int is caught.
     */
    public  void  UPTUijuan(String goods)
    {

        try {
            String[] split = goods.split(",");
            if (dataBeans == null) {
                return;
            }
            for (int i = 0; i <dataBeans.size() ; i++) {
                // Goods ids are compared as strings with equals, so "42" matches only an id that
                // reads exactly "42".
                if (dataBeans.get(i).getGoods_id().equals(split[0]))
                {
                    dataBeans.get(i).setCart_count(dataBeans.get(i).getCart_count()+Integer.parseInt(split[1]));
                }
            }
            // The same list is set again so the adapter redraws the updated cart counts.
            store_featured_adapter.setNewData(dataBeans);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 获取数量
     *
     */
    private void getShipCartNum() {
        HttpParams params = new HttpParams();
        // Called once from initData and again after each matching cart event; the badge shows the
        // server's num value.
        OkGoUtils.getNoRequest( CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getActivity(),ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1)
                {
                    // Posted to the UI thread before setting the text, so the update runs on the
                    // main thread whichever thread calls onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_number.setText(response.body().getData().getNum());
                        }
                    });
                }



            }
        });
    }

}
