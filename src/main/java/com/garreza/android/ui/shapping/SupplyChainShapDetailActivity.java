/*
 * Shows one supplier store's detail screen: a collapsing header with the store logo over a blurred
 * copy of it, a paged category grid, a goods grid, and a list of neighbour reviews, all filled by
 * three independent requests keyed by the store_id extra. A floating tab bar (realTabLayout) is
 * laid over a placeholder (holderTabLayout) and moved by translation as the page scrolls. Tapping
 * a tab scrolls to its section, and user scrolling selects the tab that matches the scroll offset.
 * The isScroll flag keeps those two directions from fighting. The store response also drives the
 * favourite checkbox, the delivery icons and the blurred background, which is built on a worker
 * thread and handed back through the handler.
 */
package com.garreza.android.ui.shapping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.adapter.GridViewAdapter;
import com.garreza.android.adapter.LinLiEvaluateAdapter;
import com.garreza.android.adapter.ShapNewAdapter;
import com.garreza.android.adapter.ViewPagerAdapter;
import com.garreza.android.bean.CollectStateBean;
import com.garreza.android.bean.Model.ShopBean;
import com.garreza.android.bean.StoreEvaluateBean;
import com.garreza.android.bean.SupplyChainShapBean;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.android.ui.fragment.NewsFragment;
import com.garreza.android.widget.AppBarStateChangeListener;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyRecycleView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lin.cardlib.utils.ReItemTouchHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SupplyChainShapDetailActivity extends UIActivity {
    /**
     * Whole category response; stays null until getCategory succeeds, and the menu click handler
     * reads categories from it by absolute index.
     */
    private SupplyChainShapBean shapBean;
    @BindView(R.id.recycle_view_group_buy)
    MyRecycleView recycleViewGroupBuy;
    private BaseQuickAdapter adapter;
    int store_id;
    private BaseQuickAdapter GroupAdapter;
    Toolbar toolbar;
    private List<Fragment> mFragments;
    String[] mTitles = {"商品", "邻里点评"};
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    /**
     * Store info from getStoreInfo; null until that request succeeds, which CollectState checks
     * before sending a favourite change.
     */
    private ShopBean.DataBean storeBean;
    private List<View> mPagerList;
    @BindView(R.id.viewpage_menu)
    ViewPager viewpageMenu;
    private GridView gridView;
    private BaseListPagerAdapter pagerAdapter;
    private BaseQuickAdapter linliAdapter;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;
    @BindView(R.id.ll_linli)
    LinearLayout llLinli;
    @BindView(R.id.container)
    LinearLayout container;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView pvImageIndicator;
    @BindView(R.id.new_list)
    RecyclerView newList;
    @BindView(R.id.linli_list)
    RecyclerView linliList;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_self)
    ImageView ivSelf;
    @BindView(R.id.iv_peisong)
    ImageView ivPeisong;
    private ReItemTouchHelper mReItemTouchHelper;
    /**
     * Number of categories per page of the menu ViewPager; both the page count and the click-index
     * arithmetic in initMenuData depend on it.
     */
    private int pageSize = 10;
    private int pageCount;
    private int curIndex = 0;
    /**
     * True while the user is dragging the scroll view, false after a tab tap, so the smooth scroll
     * started by GoToview does not reselect tabs as it passes sections.
     */
    private boolean isScroll;
    private QMUIBottomSheet bottomSheet;
    private List<SupplyChainShapBean.DataBean.CategoryBean> category;
    /**
     * Created on the main thread, so the no-argument Handler uses the main looper and
     * handleMessage may touch views even though the bitmap is fetched on a worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 0 carries the raw logo bitmap in obj; it is blurred here and set as the header
            // background.
            if (msg.what == 0) {
                Bitmap  basemap = CommTools.blurBitmap((Bitmap) msg.obj,getActivity());
                iv_shop_bg.setImageBitmap(basemap);
            }
        }
    };

    @OnClick({R.id.cb_collect, R.id.iv_share,R.id.tv_more,})
    public void OnClick(View v) {
        // Clicks are told apart by comparing the clicked view with the bound fields, so each
        // listed id reaches exactly one branch.
        if (v == cb_collect) {
            ChangeCollect();
        }
        if (v==iv_share){
            showShareDialog();
        }
        if (v==tv_more){
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name23));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
    }

    /**
     * Inflates the two-button share sheet and keeps it in bottomSheet so postShare can dismiss it
     * once the share request succeeds.
     */
    private void showShareDialog() {
        View views = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat = views.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = views.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(views);
        bottomSheet.show();
        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(1);
            }
        });
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(2);
            }
        });
    }

    /**
     * Fetches the share content (url, title, description, picture) from the server, then passes
     * type through unchanged as the last argument of WxShareUtils.shareWeb; the sheet stays open
     * when the status is not 1 and the server message is toasted.
     */
    private void postShare(int type) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params,
                new DialogCallback<WXShareBean>(this, WXShareBean.class) {
                    @Override
                    public void onSuccess(Response<WXShareBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            // The two branches differ only in the final argument, which is the
                            // type chosen in the sheet.
                            if (type == 1) {
                                WxShareUtils.shareWeb(SupplyChainShapDetailActivity.this, response.body().getData().getUrl(),
                                        response.body().getData().getTitle(),
                                        response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 1);
                            } else {
                                WxShareUtils.shareWeb(SupplyChainShapDetailActivity.this, response.body().getData().getUrl(),
                                        response.body().getData().getTitle(),
                                        response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 2);
                            }
                            bottomSheet.dismiss();
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; every item, home or not, is reported as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 收藏与取消收藏
     */
    private void ChangeCollect() {
        // A CheckBox toggles before its click listener runs, so isChecked already holds the state
        // the user wants: checked sends 1, unchecked sends 0.
        if (cb_collect.isChecked()) {
            CollectState(1);
        } else {
            CollectState(0);
        }
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);
        getSupportActionBar().setTitle("");
        mFragments = new ArrayList<Fragment>();
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

    }

    /**
     * Sends the favourite change for the loaded store; a server failure only shows a toast and
     * leaves the checkbox in its new state.
     */
    private void CollectState(int collectState) {
        // Without store info there is nothing to send, so the click is undone: an attempted
        // uncheck (collectState 0) puts the box back to checked, and an attempted check clears it.
        if (storeBean == null) {
            cb_collect.setChecked(collectState == 0);
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", storeBean.getStore_id());
        params.put("is_favorite", collectState);
        OkGoUtils.postRequest(CommTools.getUrlConstant().storeFavorite, params,
                new DialogCallback<CollectStateBean>(this, CollectStateBean.class) {
                    @Override
                    public void onSuccess(Response<CollectStateBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            if (collectState == 0) {
                                ToastUtils.showShort("已取消收藏");
                            }
                            if (collectState == 1) {
                                ToastUtils.showShort("已收藏");
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplychainshapdetail;
    }

    @Override
    protected void initView() {
        // mFragments must exist before addTab, which appends one fragment per title to it.
        mFragments = new ArrayList<Fragment>();

        addTab();
        initRecyclerView();
        initToolbar();

    }

    private void initRecyclerView() {
        adapter = new ShapNewAdapter(R.layout.item_shapnew, new ArrayList<>());
        CommTools.InitGridRecyclerView(this, newList, 3, false);
        newList.setAdapter(adapter);
        linliAdapter = new LinLiEvaluateAdapter(R.layout.item_evaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, linliList, 4);
        linliList.setAdapter(linliAdapter);
    }

    private void initMenuData(List<SupplyChainShapBean.DataBean.CategoryBean> category) {
        // Pages needed to show every category, rounded up: 23 categories with pageSize 10 give
        // ceil(2.3) = 3 pages, the last holding 3 items.
        pageCount = (int) Math.ceil(category.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            gridView = (GridView) getLayoutInflater().inflate(R.layout.gridview, null);
            // Each page gets the full list plus its page index, so the adapter works out which
            // slice of pageSize items to show.
            gridView.setAdapter(new GridViewAdapter(this, category, i, pageSize));
            mPagerList.add(gridView);
        }
        // 分类为空时没有创建任何页面
        if (gridView != null) {
            AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid positions restart at 0 on every page, so the absolute index adds the
                    // current page times pageSize: position 1 on page 2 gives 1 + 2 * 10 = 21.
                    curIndex = viewpageMenu.getCurrentItem();
                    int pos = position + curIndex * pageSize;
                    Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                    // The category id is sent as a String extra, built by appending an empty
                    // string to it.
                    intent.putExtra("id", shapBean.getData().getCategory().get(pos).getId()+"");
                    ActivityUtils.startActivity(intent);
                }
            };
            // One listener serves every page, because the page offset is read from the ViewPager
            // when the tap happens.
            for (View page : mPagerList) {
                ((GridView) page).setOnItemClickListener(itemClickListener);
            }
        }
        viewpageMenu.setAdapter(new ViewPagerAdapter(mPagerList));
        // Binding the indicator after the adapter is set lets it size itself to the page count.
        pvImageIndicator.setViewPager(viewpageMenu);
    }

    @Override
    protected void initData() {
        // With no extras, store_id keeps its default of 0 and all three requests are sent with 0.
        if (getIntent().getExtras() != null) {
            store_id = getIntent().getExtras().getInt("store_id");
        }
        // The three requests are independent and their callbacks may finish in any order; each
        // only fills its own views, and collect actions wait on storeBean.
        getCategory(store_id);
        getDianPing(store_id);
        getStoreInfo(store_id);
    }

    private void getStoreInfo(int store_id) {
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params,
                new DialogCallback<ShopBean>(this, ShopBean.class) {
                    @Override
                    public void onSuccess(Response<ShopBean> response) {
                        super.onSuccess(response);
                        // Callbacks with a status other than 1 change nothing, so the header keeps
                        // its layout defaults.
                        if (response.body().getStatus() == 1) {
                            storeBean = response.body().getData();
                            collapsingToolbarLayout.setTitle(storeBean.getName());
                            if (storeBean.getLogo() != null) {
                                CommTools.showImg(SupplyChainShapDetailActivity.this, storeBean.getLogo().getUrl(), iv_shop, 2);
                            }
                            // The checkbox is set from the server's favourite flag; setChecked
                            // fires no click, so this does not send a favourite request.
                            if (response.body().getData().getIs_favorite() == 1) {
                                cb_collect.setChecked(true);
                            } else {
                                cb_collect.setChecked(false);
                            }
                            if (storeBean.getLogo() != null) {
                                // Downloading the logo is a network call, so it runs on a new
                                // thread and posts the bitmap to handler (what 0) to blur and show
                                // it on the main thread.
                                new Thread(() -> {
                                    Bitmap bitmap = CommTools.getBitMBitmap(storeBean.getLogo().getUrl());
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    msg.obj = bitmap;
                                    handler.sendMessage(msg);
                                }).start();
                            }
                            // The first delivery entry sets both icons: 1 shows the self-pickup
                            // icon and hides delivery, 2 does the opposite, and any other value
                            // hides both. For [1] only self-pickup shows.
                            if (storeBean.getDelivery_method_data().size()>=1) {
                                if (storeBean.getDelivery_method_data().get(0)==1){
                                    ivSelf.setVisibility(View.VISIBLE);
                                }else {
                                    ivSelf.setVisibility(View.GONE);
                                }
                                if (storeBean.getDelivery_method_data().get(0)==2){
                                    ivPeisong.setVisibility(View.VISIBLE);
                                }else {
                                    ivPeisong.setVisibility(View.GONE);
                                }
                            }
                            // A second entry can only switch an icon on, never off: for [2, 1] the
                            // first entry shows delivery and hides self-pickup, then the second
                            // shows self-pickup too.
                            if (storeBean.getDelivery_method_data().size()>=2) {
                                if (storeBean.getDelivery_method_data().get(1)==1){
                                    ivSelf.setVisibility(View.VISIBLE);
                                }
                                if (storeBean.getDelivery_method_data().get(1)==2){
                                    ivPeisong.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    private void getDianPing(int store_id) {
        HttpParams params = new HttpParams();
        params.put("type", "store");
        params.put("store_id", store_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params,
                new DialogCallback<StoreEvaluateBean>(this, StoreEvaluateBean.class) {
                    @Override
                    public void onSuccess(Response<StoreEvaluateBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            // An empty review page puts the empty view into the list's parent
                            // instead of loading data; otherwise the adapter's data is replaced by
                            // this page.
                            if (response.body().getData().getData().size() == 0) {
                                linliAdapter.setEmptyView(R.layout.recycle_empty_view,
                                        (ViewGroup) linliList.getParent());
                            } else {
                                linliAdapter.setNewData(response.body().getData().getData());
                            }
                        }
                    }
                });
    }

    private void getCategory(int store_id) {
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeCategory, params,
                new DialogCallback<SupplyChainShapBean>(this, SupplyChainShapBean.class) {
                    @Override
                    public void onSuccess(Response<SupplyChainShapBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            shapBean = response.body();
                             // Kept in a field as well as in shapBean; the menu is only built when
                             // the list is present.
                             category = shapBean.getData().getCategory();
                            if (category != null) {
                                initMenuData(category);

                            }
                            // Goods are loaded whether or not a category list came back.
                            adapter.setNewData(response.body().getData().getGoods());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The shop logo only shows while the app bar is fully expanded; the collapsed and
                // every in-between state hide it.
                if (state == State.EXPANDED) {
                    iv_shop.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    iv_shop.setVisibility(View.GONE);
                } else {
                    iv_shop.setVisibility(View.GONE);
                }
            }
        });
        //布局完成后把悬浮TabLayout移到占位TabLayout的位置
        listener = () -> {
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            realTabLayout.setVisibility(View.VISIBLE);
            // Removing itself makes this run once; without this, every later layout would snap the
            // tab bar back to the placeholder position.
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
//        手指按下或移动时标记为用户滑动
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;
            }
            return false;
        });
        //自定义监听事件，滑动时让悬浮TabLayout不高于占位位置
        scrollView.setScrollViewListener((scrollView, l, t, oldl, oldt) -> {
            // The floating bar's translation is the larger of the scroll offset and the
            // placeholder's top: with tabTop 600, t = 200 keeps it at 600, while t = 900 moves it
            // to 900 so it follows the scroll.
            int tabTop = holderTabLayout.getTop();
            int curTop = Math.max(t, tabTop);
            realTabLayout.setTranslationY(curTop);
            // Tabs only follow the scroll position while the user is scrolling, not during the
            // animated scroll started from a tab tap.
            if (isScroll)
                ChoseTabe(t);
        });
        // Returning false leaves the event to the scroll view, so marking the scroll flag never
        // blocks scrolling.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });
        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int tabIndex) {
                // Clearing the flag before scrolling keeps the scroll listener from overriding the
                // tab the user just picked.
                isScroll = false;
                GoToview(tabIndex);
            }

            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabselect(int i, ImageView ivAvatar) {

            }
        });
    }

    /**
     * Scrolls so the chosen section's top lands one tab-bar height below the top, leaving room for
     * the floating bar; 0 is goods, 1 is reviews, and any other index scrolls to 0.
     */
    public void GoToview(int index) {
        int scrollY = 0;
        switch (index) {
            case 0:
                scrollY = llShip.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                scrollY = llLinli.getTop() - holderTabLayout.getHeight();
                break;
            default:
                break;
        }
        scrollView.smoothScrollTo(0, scrollY);
    }


    /**
     * Picks the tab for scroll offset t: offsets past the review section's top minus fl_load's top
     * select reviews (1), anything else selects goods (0). With llLinli at 1500 and fl_load at
     * 300, t = 1300 selects reviews.
     */
    public void ChoseTabe(int t) {
        int boud = fl_load.getTop();
        int boud2 = llLinli.getTop() - boud;
        int selectIndex = 0;
        if (t > boud2) {
            selectIndex = 1;
        }
        // The false argument is passed so the tab changes without the ViewPager's switch
        // animation.
        realTabLayout.setCurrentTab(selectIndex, false);
    }

    //TABLAYOUT添加fragment
    public void addTab() {
        // One NewsFragment per title, so the ViewPager page count matches the two tab titles.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }
        pagerAdapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(pagerAdapter);
        //设置预加载
        view_pager.setOffscreenPageLimit(mFragments.size());
        // Only the floating bar is bound to the pager; the placeholder bar just reserves its space
        // in the layout.
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);
    }
}
