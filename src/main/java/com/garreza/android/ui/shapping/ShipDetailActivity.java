/*
 * Shows one product, loaded by the "g_id" int extra, with its banner pictures, prices, shop,
 * delivery methods, favourite state and HTML description, and a paged waterfall feed below it. The
 * goods request's success callback stores dataBean and only then starts the cart count, store
 * goods and evaluation requests, because each of them reads an id from dataBean. Most click
 * handlers also read dataBean, so they only work after that request has succeeded. The feed pages
 * in when the scroll view hits its bottom, through a delayed handler message. Scroll offset drives
 * the title bar fade and the tab indicator, while a tab tap scrolls to its section, and the
 * isScroll flag keeps these two directions apart.
 */
package com.garreza.android.ui.shapping;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.adapter.EduABeautyRecommonedAdapter;
import com.garreza.android.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.garreza.android.adapter.ShipDiaryAdapter;
import com.garreza.android.adapter.ShipRecommondAdapter;
import com.garreza.android.bean.CollectStateBean;
import com.garreza.android.bean.GoodsEvaluateListBean;
import com.garreza.android.bean.ShipCartNumBean;
import com.garreza.android.bean.ShipDetailBean;
import com.garreza.android.bean.ShopRecommonBean;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.bean.WaterFallBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.ImageActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipDetailActivity extends UIActivity {
    @BindView(R.id.rl_show_guige_dialog)
    RelativeLayout rlShowGuigeDialog;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_ship_desc)
    TextView tvShipDesc;
    @BindView(R.id.tv_ship_price)
    TextView tvShipPrice;
    @BindView(R.id.tv_mark_price)
    TextView tvMarkPrice;
    @BindView(R.id.ll_shop_card)
    LinearLayout ll_shop_card;
    @BindView(R.id.tv_shop_card_num)
    TextView tvShopCardNum;
    @BindView(R.id.ll_add_to_shipcard)
    LinearLayout llAddToShipcard;
    @BindView(R.id.ll_buy_now)
    LinearLayout llBuyNow;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_guige_type)
    TextView tvGuigeType;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;
    @BindView(R.id.rl_show_peisong_dialog)
    RelativeLayout rlShowPeisongDialog;
    @BindView(R.id.rl_tuijian)
    LinearLayout rlTuijian;
    @BindView(R.id.recycle_shop_recommend)
    RecyclerView recycleShopRecommend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_tab)
    TabLayout titleTab;
    @BindView(R.id.iv_shop)
    QMUIRadiusImageView ivShop;
    @BindView(R.id.iv_to_shop)
    ImageView ivToShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.ship_detail_scroll)
    MyNestedScrollView shipDetailScroll;
    @BindView(R.id.recycle_ost)
    RecyclerView recycleOst;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.recycle_diary)
    RecyclerView recycleDiary;
    @BindView(R.id.ll_to_more)
    LinearLayout ll_to_more;
    @BindView(R.id.tv_collect_state)
    TextView tvCollectState;
    @BindView(R.id.ll_toshop)
    LinearLayout ll_toshop;
    @BindView(R.id.rl_diary)
    RelativeLayout rl_diary;
    @BindView(R.id.ll_ship_undercarriage)
    TextView ll_ship_undercarriage;

    @BindView(R.id.web_info)
    WebView web_info;

    @BindView(R.id.tv_tuwen)
    TextView tvTuwen;
    @BindView(R.id.rl_dianping)
    LinearLayout rlDianping;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_car)
    TextView tv_car;
    private ShipRecommondAdapter recommondAdapter;
    /**
     * Store goods list from getShopRecommond, read by adapter position in the child click handler;
     * null until that request succeeds.
     */
    private List<ShopRecommonBean.DataBeanX.DataBean> shopRecommondBeans;
    /**
     * Set only in getGoodData's success callback; every click branch except back, share, cart and
     * more, as well as CollectState, getShopRecommond, getEvaluateList and the banner click,
     * dereferences it.
     */
    private ShipDetailBean.DataBean dataBean;
    /**
     * Waterfall feed adapter; after the first page it holds beautyData as its data list, so
     * appending to beautyData and notifying refreshes it.
     */
    private BaseMultiItemQuickAdapter RecommendAdapter;
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;//推荐列表数据源
    List<WaterFallBean.DataBeanX.DataBean>  tempBeauty;//响应数据临时数据
    /**
     * Kept index for index with beautyData: both take only entries of type 1 or 2, in response
     * order, so the item click handler can look up the bean at the clicked position.
     */
    List<WaterFallBean.DataBeanX.DataBean>  beautyBeans;//适配器数据存储源
    private String[] tabTxt;

    private ShipDetailActivity mCtx;
    private LayoutInflater inflater;
    private QMUIBottomSheet bottomSheet;
    /**
     * Height of rlTitle, measured once on the first layout pass; the title background fades in
     * over this many pixels of scroll.
     */
    private int topHeight;
    private ShipDiaryAdapter dirayAdapter;
    /**
     * URL passed to the three-argument openImage from the page script, later matched by the
     * one-argument openImage to pick the start index.
     */
    private String chickUrls;
    private Bundle extras;



    /**
     * One handler for all bound views; each branch compares view identity and the branches are
     * independent ifs. The number passed to ChoseGoodsGuige.SetGoodsId is 1 for the spec row, 2
     * for add to cart and 3 for buy now.
     */
    @OnClick({R.id.iv_share, R.id.rl_show_guige_dialog, R.id.iv_back, R.id.rl_show_peisong_dialog, R.id.ll_add_to_shipcard, R.id.ll_buy_now, R.id.cb_collect, R.id.iv_to_shop, R.id.ll_toshop, R.id.ll_shop_card, R.id.ll_to_more})
    public void onClick(View view) {
        if (view == ivBack) {
            ActivityUtils.finishActivity(ShipDetailActivity.this);
        }
        if (view == ivShare) {
            showShareDialog();
        }
        if (view == rlShowGuigeDialog) {
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 1);
            // Refreshes the cart badge right after the spec chooser opens; the
            // REFRESH_SHIPDETAIL_CART_NUM event also triggers a refresh.
            getShipCartNum();
        }
        if (view == rlShowPeisongDialog) {
            showPeiSongDialog(dataBean.getDelivery_method());
        }
        if (view == llBuyNow) {
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 3);
        }
        if (view == llAddToShipcard) {
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 2);
            getShipCartNum();
        }
        if (view == cbCollect) {
            // Favouriting needs a logged-in user; otherwise a toast asks the user to log in and
            // the login screen opens.
            if (CommTools.getLoginStatus()) {
                ChangeCollect();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }

        }
        if (view == ivToShop) {
            // The numeric store id becomes a String by concatenation with an empty string.
            ChoseGoodsGuige.getInstance().starShop(dataBean.getStore_id() + "", mCtx);
        }
        if (view == ll_toshop) {
            ChoseGoodsGuige.getInstance().starShop(dataBean.getStore_id() + "", mCtx);
        }
        if (view == ll_shop_card) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }
        if (view==ll_to_more){
            Bundle bundle=new Bundle();
            bundle.putString("title",getString(R.string.fragmentc_name22));
            ActivityUtils.startActivity(bundle,Activity_Fragmentc_More.class);
        }
    }

    /**
     * Builds a new bottom sheet on every call and stores it in bottomSheet, so postShare can
     * dismiss the one that is showing once sharing starts.
     */
    private void showShareDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tvAdDetailShareWehat = view.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tvAdDetailShareFriens = view.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();
        tvAdDetailShareWehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);
            }
        });
        tvAdDetailShareFriens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);
            }
        });
    }

    /**
     * Sends no parameters; the server returns the share url, title, description and picture.
     * shareType 1 and any other value lead to the two shareWeb calls that end in 1 and 2. The
     * sheet closes only when the status is 1; on failure it stays open and the server message is
     * toasted.
     */
    private void postShare(int shareType) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (shareType == 1) {
                        // The picture URL is turned into a Bitmap by CommTools.returnBitMap before
                        // it is handed to the share call.
                        WxShareUtils.shareWeb(ShipDetailActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(),
                                response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 1);
                    } else {
                        WxShareUtils.shareWeb(ShipDetailActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(),
                                response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 2);
                    }
                    bottomSheet.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * CheckBox toggles its checked state before its click listener runs, so isChecked already
     * holds the state the user asked for. The label changes right away, before the server answers.
     */
    private void ChangeCollect() {
        if (cbCollect.isChecked()) {
            CollectState(1);
            tvCollectState.setText("已收藏");
        } else {
            CollectState(0);
            tvCollectState.setText("收藏");
        }
    }

    /**
     * Posts goods_id with is_favorite 1 to add or 0 to remove; the toast on a status-1 reply
     * matches the value that was sent.
     */
    private void CollectState(int isfavourites) {
        HttpParams params = new HttpParams();
        params.put("goods_id", dataBean.getGoods_id());
        params.put("is_favorite", isfavourites);
        OkGoUtils.postRequest(CommTools.getUrlConstant().goodsFavorite, params, new DialogCallback<CollectStateBean>(this, CollectStateBean.class) {
            @Override
            public void onSuccess(Response<CollectStateBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isfavourites == 0) {
                        ToastUtils.showShort("已取消收藏");
                        //取消收藏
                    }
                    if (isfavourites == 1) {
                        ToastUtils.showShort("已收藏");
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * The three feed lists are created here because getBeauty's callback adds to them; initRecycle
     * runs first so the adapters exist before any listener or callback uses them.
     */
    @Override
    protected void initView() {
        mCtx = this;
        inflater = LayoutInflater.from(mCtx);
        initRecycle();
        initTab();
        beautyData=new ArrayList<>();
        tempBeauty=new ArrayList<>();
        beautyBeans=new ArrayList<>();
    }

    /**
     * Four tabs; their indices 0 to 3 are the cases in GoToview and the positions that ChoseTabe
     * picks.
     */
    private void initTab() {
        tabTxt = new String[]{"商品", "详情", "点评", "推荐"};
        for (int i = 0; i < tabTxt.length; i++) {
            //添加tab选项卡
            titleTab.addTab(titleTab.newTab().setText(tabTxt[i]));
        }
    }

    /**
     * The feed uses a two-column vertical staggered grid. The store goods and diary lists are set
     * up through CommTools.InitRecyclerView with 2. All three adapters start with empty lists.
     */
    private void initRecycle() {
        RecommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleOst.setLayoutManager(staggeredGridLayoutManager);
        recycleOst.setAdapter(RecommendAdapter);


        CommTools.InitRecyclerView(this, recycleShopRecommend, 2);
        recommondAdapter = new ShipRecommondAdapter(R.layout.item_ship_recommond, new ArrayList<>());
        recycleShopRecommend.setAdapter(recommondAdapter);
        //美妆日记列表
        CommTools.InitRecyclerView(this, recycleDiary, 2);
        dirayAdapter = new ShipDiaryAdapter(R.layout.item_ship_diary, new ArrayList<>());
        recycleDiary.setAdapter(dirayAdapter);
    }

    /**
     * Subscribes this activity for Event. Without extras no goods request is made and dataBean
     * stays null; the feed request runs either way.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            getGoodData(extras.getInt("g_id"));
        }
        getBeauty(false);
    }

    /**
     * 1-based feed page; the handler increments it before each load-more request, and nothing here
     * resets it.
     */
    int page=1;
    /**
     * Set once a load-more page comes back empty; after that loadMore does nothing.
     */
    private boolean isEnd;
    /**
     * True after a finger goes down on the scroll view, false after a tab is selected, so the
     * smooth scroll started by a tab tap does not drive the tab indicator back.
     */
    private boolean isScroll;

    /**
     * Loads one page of the waterfall feed. With isLoad false it is the first page and replaces
     * the adapter data. With isLoad true it appends after a scroll to the bottom. The item click
     * handler reads beautyBeans by adapter position, so entries of any other type than 1 or 2
     * go into neither beautyBeans nor beautyData, keeping the two in line.
     */
    private void getBeauty(boolean isLoad) {
        // The page number is read when the request is built, so the handler must increment it
        // before calling this.
        HttpParams params = new HttpParams();
        params.put("page",page);
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, params, new DialogCallback<WaterFallBean>(this, WaterFallBean.class) {
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
                // Only the first page runs the base onStart; later pages use the fl_load footer
                // that loadMore shows instead.
                if (!isLoad){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    tempBeauty=response.body().getData().getData();
                    if (isLoad) {
                        // An empty page ends paging, e.g. if page 4 returns 0 items, isEnd becomes
                        // true and the "no more" row replaces the loading footer.
                        if (tempBeauty.size()==0) {
                            isEnd=true;
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType()==1){
                                    // The first constructor argument is 2 for entries of type 1
                                    // and 1 for entries of type 2; entries of any other type are
                                    // dropped.
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2,tempBeauty.get(i)));
                                }
                                if (tempBeauty.get(i).getType()==2){
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                                }
                            }
                            // A plain notify is enough because the first-page branch handed
                            // beautyData to the adapter with setNewData.
                            RecommendAdapter.notifyDataSetChanged();
                            for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                                if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                            }
                        }
                    }  else {
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        if (tempBeauty.size()>0){
                        for (int i = 0; i < tempBeauty.size(); i++) {
                            if (tempBeauty.get(i).getType()==1){
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2,tempBeauty.get(i)));
                            }
                            if (tempBeauty.get(i).getType()==2){
                                beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                            }
                        }
                        // The first page puts beautyData into the adapter; later pages only append
                        // to it.
                        RecommendAdapter.setNewData(beautyData);
                        for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                            if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                        }
                    }else {
                            // An empty first page still installs beautyData, so later appends
                            // reach the adapter, and shows the empty-list layout.
                            RecommendAdapter.setNewData(beautyData);
                            RecommendAdapter.setEmptyView(R.layout.recycle_empty_view);
                    }
                }
                }
            }
        });
    }

    /**
     * Asks for the store's goods with type "sale" and replaces the adapter data with the returned
     * list; a non-1 status leaves the list as it was.
     */
    private void getShopRecommond() {
        HttpParams params = new HttpParams();
        params.put("store_id", dataBean.getStore_id());
        params.put("type", "sale");
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, params, new DialogCallback<ShopRecommonBean>(this, ShopRecommonBean.class) {
            @Override
            public void onSuccess(Response<ShopRecommonBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    shopRecommondBeans = response.body().getData().getData();
                    recommondAdapter.setNewData(shopRecommondBeans);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_detail;
    }

    @Override
    protected void initListener() {
        // The listener removes itself on its first call, so topHeight is read once, after rlTitle
        // has been laid out.
        rlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                topHeight = rlTitle.getHeight();
            }
        });

        //最外层滑动监听
        shipDetailScroll.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScroll=true;
            }
            return false;
        });

        shipDetailScroll.setScrollViewListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Fires only when scrollY equals the largest possible offset, e.g. content 3000 px
            // tall in an 1800 px view loads more at exactly 1200.
            if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                loadMore();
            }
            //滑到顶部标题透明，向下滑动颜色变深
            if (scrollY <= 0) {
                // At the top the bar is fully transparent, the tabs are hidden, the top-of-page
                // icons are used and the status bar is set to dark mode.
                rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ivShare.setImageResource(R.drawable.commoditydetails_nav_icon_share);
                ivBack.setImageResource(R.drawable.commoditydetails_nav_icon_back);
                titleTab.setVisibility(View.GONE);
                QMUIStatusBarHelper.setStatusBarDarkMode(this);

            } else if (scrollY > 0 && scrollY <= topHeight) {
                // Alpha grows linearly with scroll, e.g. topHeight 200 and scrollY 50 give scale
                // 0.25 and alpha 63.75, cast to 63. Icons, tabs and status bar keep whatever the
                // last outer branch set.
                float scale = (float) scrollY / topHeight;
                float alpha = (255 * scale);
                rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            } else {
                // Past topHeight the bar is opaque white, the tabs show, the other icon set is
                // used and the status bar is set to light mode. Before layout topHeight is 0, so
                // any positive scroll lands here.
                rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                ivShare.setImageResource(R.drawable.slide_nav_icon_share);
                ivBack.setImageResource(R.drawable.introduction_nav_icon_back);
                titleTab.setVisibility(View.VISIBLE);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }
            if (isScroll){
                // Syncs the tab indicator only for user-driven scrolls.
                ChoseTabe(scrollY);
            }
        });
        //TAB选项卡切换
        titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
//                tablayout被点击的选项卡tab
                isScroll=false;
                // The tab's index is mapped to a scroll offset by GoToview.
                GoToview(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The position indexes beautyBeans directly, which holds only because beautyBeans and
        // beautyData are built from the same filtered entries in the same order.
        RecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItemViewType(position) == 1) {
                    int gId = beautyBeans.get(position).getId();
                    Bundle bundle=new Bundle();
                    bundle.putInt("g_id",gId);
                    // Opens another instance of this screen for the tapped goods id.
                    ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
                }
                if (adapter.getItemViewType(position) == 2) {
                    Bundle bundle=new Bundle();
                    bundle.putString("adDetialId",""+beautyBeans.get(position).getId());
                    // Passes the id as a String under "adDetialId", the key used here for the
                    // article screen.
                    ActivityUtils.startActivity(bundle,AdvertorialDetailActivity.class);
                }
            }
        });
        // Collects the URLs of all goods pictures and opens the image viewer at the tapped banner
        // index.
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < dataBean.getPics().size(); i++) {
                    list.add(dataBean.getPics().get(i).getUrl());
                }
                ImageActivity.start(ShipDetailActivity.this, list, position);
            }
        });
        // Only taps on the iv_desc child react; the goods id at that position opens another detail
        // screen.
        recommondAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_desc) {
                    if (shopRecommondBeans.size() > 0 && shopRecommondBeans != null) {
                        int gId = shopRecommondBeans.get(position).getGoods_id();
                        Bundle bundle=new Bundle();
                        bundle.putInt("g_id",gId);
                        ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
                    }
                }
            }
        });
    }

    /**
     * hasMessages(3) drops repeated bottom hits while a request is already queued, and the 1000 ms
     * delay keeps the loading footer on screen before the handler asks for the next page.
     */
    public void loadMore() {
        if (!isEnd && !handler.hasMessages(3)){
            fl_load.setVisibility(View.VISIBLE);
            Message message=Message.obtain();
            message.what=3;
            handler.sendMessageDelayed(message,1000);
        }
    }

    /**
     * On success the order is favourite state, stock state, cart count, view filling, then the
     * store goods, evaluations and description; the last three need the dataBean stored at the
     * start of the callback.
     */
    private void getGoodData(int gId) {
        HttpParams params = new HttpParams();
        params.put("g_id", gId);
        OkGoUtils.postRequest(CommTools.getUrlConstant().goodsInfo, params, new DialogCallback<ShipDetailBean>(this, ShipDetailBean.class) {
            @Override
            public void onSuccess(Response<ShipDetailBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    dataBean = response.body().getData();
                    //商品是否收藏
                    if (dataBean.getIs_favorite() == 0) {
                        cbCollect.setChecked(false);
                        tvCollectState.setText("收藏");
                    } else {
                        cbCollect.setChecked(true);
                        tvCollectState.setText("已收藏");
                    }
                    //是否下架
                    if (dataBean.getInventory() == 0) {
                        ll_ship_undercarriage.setVisibility(View.VISIBLE);
                        tv_buy.setTextColor(getResources().getColor(R.color.not_buy));
                        tv_car.setTextColor(getResources().getColor(R.color.no_car));
                        llAddToShipcard.setClickable(false);
                        llBuyNow.setClickable(false);
                    }
                    getShipCartNum();
                    fillData(dataBean);
                    getShopRecommond();
                    getEvaluateList();
                    // The HTML from CommTools.getContentUrl is loaded with a null base URL as
                    // UTF-8 text/html.
                    web_info.loadDataWithBaseURL(null, CommTools.getContentUrl(dataBean.getContent()), "text/html", "UTF-8", null);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * Requests the goods evaluations with type "goods"; the list itself is only checked for size
     * here.
     */
    private void getEvaluateList() {
        HttpParams params = new HttpParams();
        params.put("goods_id", dataBean.getGoods_id());
        params.put("type", "goods");
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<GoodsEvaluateListBean>(this, GoodsEvaluateListBean.class) {
            @Override
            public void onSuccess(Response<GoodsEvaluateListBean> response) {
                super.onSuccess(response);
                // An empty evaluation list hides the diary section.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().size() == 0) {
                        rl_diary.setVisibility(View.GONE);
                        recycleDiary.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * Prices pass through CommTools.setSaveAfterTwo before display.
     */
    private void fillData(ShipDetailBean.DataBean dataBean) {
        tvShipDesc.setText(dataBean.getGoods_name());
        tvShipPrice.setText("" + CommTools.setSaveAfterTwo(dataBean.getPrice()));
        tvMarkPrice.setText("" + CommTools.setSaveAfterTwo(dataBean.getMark_price()));
        // Rewrites the mark price as a struck-through span; appendLine also adds a line break
        // after the text.
        SpanUtils.with(tvMarkPrice)
                .appendLine(tvMarkPrice.getText().toString())
                .setStrikethrough()
                .create();
        if (dataBean.getStore_logo() != null) {
            CommTools.showImg(this, dataBean.getStore_logo().getUrl(), ivShop, 1);
        }
        tvShopName.setText(dataBean.getStore_name());
        tvShopAddress.setText(dataBean.getStore_address());
        tvShopCardNum.setText(dataBean.getCart_count() + "");
        // The first delivery code sets the label and the second appends to it, e.g. [2, 1] gives "
        // 快递到家 支持自提". Codes other than 1 and 2 add nothing, and a null or empty list leaves the
        // layout text.
        if (dataBean.getDelivery_method() != null) {
            if (dataBean.getDelivery_method().size() >= 1) {
                if (dataBean.getDelivery_method().get(0) == 1) {
                    tvPeisongType.setText(" 支持自提");
                } else if (dataBean.getDelivery_method().get(0) == 2) {
                    tvPeisongType.setText(" 快递到家");
                }
            }
        }
        if (dataBean.getDelivery_method() != null) {
            if (dataBean.getDelivery_method().size() >= 2) {
                if (dataBean.getDelivery_method().get(1) == 1) {
                    tvPeisongType.append(" 支持自提");
                } else if (dataBean.getDelivery_method().get(1) == 2) {
                    tvPeisongType.append(" 快递到家");
                }
            }
        }

        // Auto-play is on only when there is more than one picture; each banner item loads its
        // picture URL through CommTools.showImg.
        banner.setAutoPlayAble(dataBean.getPics().size() > 1);
        banner.setAdapter(new BGABanner.Adapter<ImageView, ShipDetailBean.DataBean.PicsBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, ShipDetailBean.DataBean.PicsBean model, int position) {
                CommTools.showImg(ShipDetailActivity.this, model.getUrl(), itemView, 1);
            }
        });
        banner.setData(dataBean.getPics(), null);

    }

    /**
     * Scrolls to the section for a tab. Sections 1 to 3 stop two tab heights above their top, e.g.
     * llInfo top 1500 and tab height 100 give 1300; section 0 adds the offset instead. Any other
     * position scrolls to 0. getTop is measured in each view's parent.
     */
    public void GoToview(int position) {
        int y=0;
        switch (position) {
            case 0:
                y = banner.getTop() + titleTab.getHeight() * 2;
                break;
            case 1:
                y = llInfo.getTop() - titleTab.getHeight() * 2;
                break;
            case 2:
                y = rlDianping.getTop() - titleTab.getHeight() * 2;
                break;
            case 3:
                y = rlTuijian.getTop() - titleTab.getHeight() * 2;
                break;

        }
        shipDetailScroll.smoothScrollTo(0, y);
    }


    /**
     * Checks the sections from the last one up, so the deepest one passed wins, e.g. a title
     * height of 150, a rlDianping top of 2000 and a rlTuijian top of 3500 give position 2 at
     * scrollY 2500. At or above every threshold the position stays 0.
     */
    public void ChoseTabe(int scrollY) {
        rlTitle.getTop();
        int position = 0;
        if (scrollY > (rlTuijian.getTop() - rlTitle.getHeight())) {
            position = 3;
        } else if (scrollY > (rlDianping.getTop() - rlTitle.getHeight())) {
            position = 2;
        } else if (scrollY > (llInfo.getTop() - rlTitle.getHeight())) {
            position = 1;
        }
        // setScrollPosition only moves the indicator and does not select the tab, so onTabSelected
        // and GoToview are not triggered.
        titleTab.setScrollPosition(position, 0, false);
    }

    /**
     * The first entry decides both rows, showing its own and hiding the other. The second entry
     * can only turn a row on. With a null or empty list both rows keep their layout visibility.
     */
    private void showPeiSongDialog(List<Integer> deliveryMethodBeans) {
        QMUIBottomSheet qmuiBottomSheet = new QMUIBottomSheet(this);
        View inflate = inflater.inflate(R.layout.dialog_peisong, null);
        LinearLayout llShowSelf = inflate.findViewById(R.id.ll_show_self);
        LinearLayout llShowKuaididao = inflate.findViewById(R.id.ll_show_kuaidi);
        if (deliveryMethodBeans != null && deliveryMethodBeans.size() >= 1) {
            if (deliveryMethodBeans.get(0) == 1) {
                llShowSelf.setVisibility(View.VISIBLE);
            } else {
                llShowSelf.setVisibility(View.GONE);
            }
            if (deliveryMethodBeans.get(0) == 2) {
                llShowKuaididao.setVisibility(View.VISIBLE);
            } else {
                llShowKuaididao.setVisibility(View.GONE);
            }
        }
        if (deliveryMethodBeans != null && deliveryMethodBeans.size() >= 2) {
            if (deliveryMethodBeans.get(1) == 1) {
                llShowSelf.setVisibility(View.VISIBLE);
            }
            if (deliveryMethodBeans.get(1) == 2) {
                llShowKuaididao.setVisibility(View.VISIBLE);
            }
        }

        // The close icon only dismisses this sheet; the sheet is a local variable, so each call
        // builds and shows a new one.
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qmuiBottomSheet.dismiss();
            }
        });
        qmuiBottomSheet.addContentView(inflate);
        qmuiBottomSheet.show();
    }


    /**
     * Dialog with close, cancel and pay buttons; pay dismisses it and opens CheckPayActivity, and
     * the other two only dismiss it.
     */
    private void showSameUnPayDialog() {
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(R.layout.dialog_same_ship_unpay)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView hintView) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView cancelView) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_pay, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView okView) {
                        dialog.dismiss();
                        ActivityUtils.startActivity(CheckPayActivity.class);
                    }
                })
                .show();
    }

    /**
     * Delivered on the main thread; only the REFRESH_SHIPDETAIL_CART_NUM event type is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus <Message> messageEventBus){
        if (messageEventBus.getEventType()== EventType.REFRESH_SHIPDETAIL_CART_NUM){
            getShipCartNum();
        }
    }

    /**
     * The count arrives as a String; "0" hides the badge, any other value is shown. This replaces
     * the cart_count that fillData wrote.
     */
    private void getShipCartNum() {
        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(this, ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    if (response.body().getData().getNum().equals("0")){
                        tvShopCardNum.setVisibility(View.GONE);
                    }else {
                        tvShopCardNum.setText(response.body().getData().getNum());
                        tvShopCardNum.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Created while the activity is built, so it uses that thread's looper. Message 3 moves to the
     * next page and loads it with isLoad true; any other message is ignored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 3:
                    page++;
                    getBeauty(true);
                    break;
            }
        }
    };

    /**
     * Methods for the description WebView's page script to open pictures in ImageActivity.
     */
    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void openImage(String[] urls, int index) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                list.add(urls[i]);
            }
            ImageActivity.start(ShipDetailActivity.this,list,index);
        }
        @android.webkit.JavascriptInterface
        public void openImage(String urls1,String url,int index1) {
            String[] aUrls = urls1.split(",");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < aUrls.length; i++) {
                list.add(aUrls[i]);
            }
            ImageActivity.start(ShipDetailActivity.this,list,index1);
            chickUrls = url;
        }
        @android.webkit.JavascriptInterface
        public void openImage(String urls1) {
            String[] aUrls = urls1.split(",");
            ArrayList<String> list = new ArrayList<>();
            int index=0;
            for (int i = 0; i < aUrls.length; i++) {
                if (aUrls[i].equals(chickUrls)){
                    index=i;
                }
                list.add(aUrls[i]);
            }
            ImageActivity.start(ShipDetailActivity.this,list,index);
        }
    }

}
