/*
 * Builds a shopping home screen with a service grid, an image banner, a text headline ticker, a
 * flash-sale list with a live countdown, two sections of four blank items and a paged two-column
 * recommendation feed. The service grid, banner, ticker, flash-sale list and feed each come from
 * their own request, whose callback keeps the returned list in a field and hands it to that
 * section's adapter or view. The click listeners later read items from those same fields by
 * position. One Handler drives both the once-a-second countdown and the delayed page loads that
 * loadMore posts when the scroll view hits bottom. An empty page sets isEnd, which stops further
 * page requests.
 */
package com.garreza.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.garreza.android.adapter.EduATadayAdapter;
import com.garreza.android.adapter.FragmentA_GSMenuAdapter;
import com.garreza.android.adapter.FragmentC_HappyAdapter;
import com.garreza.android.adapter.FragmentC_NewAdapter;
import com.garreza.android.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.garreza.android.bean.AllClassBean;
import com.garreza.android.bean.EnjoyLifeBannerBean;
import com.garreza.android.bean.Tian.DomeSer;
import com.garreza.android.bean.TodayRecommendBean;
import com.garreza.android.bean.WaterFallBean;
import com.garreza.android.bean.WuYeInfoBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.MyCardSetting;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.Activity_Fragmentc_More;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyRecycleView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lin.cardlib.utils.ReItemTouchHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

public class Shap_Fragment extends UIFragment {
    /**
     * Feed page sent with each getBeauty request. It starts at 1 and the handler raises it by one
     * before each load-more request, so the second request asks for page 2.
     */
    int page = 1;
    //服务
    private BaseQuickAdapter Gadapter;
    @BindView(R.id.recycle_view_life_service)
    RecyclerView recycleViewLifeService;
    //banner滚播
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    //banner
    @BindView(R.id.banner)
    BGABanner banner;
    /**
     * Banner entries from the last successful banner response. The banner click listener reads its
     * link data by the clicked position.
     */
    List<EnjoyLifeBannerBean.DataBean> bannerBeans;
    @BindView(R.id.tv_rush_buy_time)
    TextView tvRushBuyTime;
    @BindView(R.id.tv_more_rush_buy)
    TextView tvMoreRushBuy;
    @BindView(R.id.tv_rush_buy_hour)
    TextView tvRushBuyHour;
    @BindView(R.id.tv_rush_buy_minter)
    TextView tvRushBuyMinter;
    @BindView(R.id.tv_rush_buy_second)
    TextView tvRushBuySecond;
    @BindView(R.id.recycle_view_rush_buy)
    RecyclerView recycleViewRushBuy;
    @BindView(R.id.recycle_view_fresh_fruit)
    RecyclerView recycleViewFreshFruit;
    @BindView(R.id.recycle_view_eat)
    RecyclerView recycleViewEat;
    @BindView(R.id.rl_group_buy)
    RelativeLayout rlGroupBuy;
    @BindView(R.id.recycle_view_group_buy)
    MyRecycleView recycleViewGroupBuy;
    @BindView(R.id.rl_fresh_fruit)
    RelativeLayout rlFreshFruit;
    @BindView(R.id.recycle_view_good_recommend)
    RecyclerView recycleViewGoodRecommend;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;//美容推荐
    private BaseQuickAdapter TedayAdapter;//抢购
    private BaseQuickAdapter NewAdapter;//水果
    private BaseQuickAdapter HappyAdapter;//吃好
    private BaseQuickAdapter GroupAdapter;
    private BaseMultiItemQuickAdapter RecommendAdapter;//美容推荐
    private MyCardSetting setting;
    @BindView(R.id.tv_more_tuijian)
    TextView tvMoreTuijian;
    @BindView(R.id.tv_more_diner)
    TextView tvMoreDiner;
    @BindView(R.id.tv_more_fresh_fruit)
    TextView tvMoreFreshFruit;
    @BindView(R.id.tv_more_group_buy)
    TextView tvMoreGroupBuy;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_text_2)
    TextView tvText2;
    @BindView(R.id.tv_text_3)
    TextView tvText3;
    @BindView(R.id.tv_text_4)
    TextView tvText4;
    /**
     * Set once a load-more page comes back empty. After that loadMore posts nothing, so no page
     * beyond the last one is requested.
     */
    private boolean isEnd;
    private ReItemTouchHelper mReItemTouchHelper;
    @BindView(R.id.tv_text_6)
    TextView tvText6;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_tou_tiao)
    ImageView ivTouTiao;
    /**
     * Flash-sale goods from getToday. The flash-sale click listener takes goods_id from this list
     * by position, so it must match what TedayAdapter shows.
     */
    private List<TodayRecommendBean.DataBeanX.DataBean> today;
    /**
     * Raw feed entries kept in the same order as beautyData. Only type 1 and type 2 entries are
     * added here, and those are the only ones added to beautyData, so index i in both lists is the
     * same entry. The feed click listener relies on this.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_breakfast)
    LinearLayout llBreakfast;
    @BindView(R.id.ll_dinner)
    LinearLayout llDinner;
    @BindView(R.id.ll_noon)
    LinearLayout llNoon;
    @BindView(R.id.view_breakfast)
    View viewBreakfast;
    @BindView(R.id.view_dinner)
    View viewDinner;
    @BindView(R.id.view_noon)
    View viewNoon;

    /**
     * Message 0 starts the countdown loop. From then on the handler posts message 0 again every
     * second.
     */
    private void startCountDown() {
        handler.sendEmptyMessage(0);
    }

    /**
     * The argument bundle is empty. It is only there so the fragment is set up through
     * setArguments.
     */
    public static Shap_Fragment newInstance() {
        Bundle args = new Bundle();
        Shap_Fragment fragment = new Shap_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentc_find;
    }

    @Override
    protected void initView() {
        // The adapters are created before getDomestic_services runs, because its callback hands
        // the result to Gadapter.
        initRecyclerView();
        getDomestic_services();
        // getBeauty clears tempBeauty, and its callback adds to beautyData and beautyBeans, so all
        // three lists must be non-null before a feed load runs.
        beautyData = new ArrayList<>();
        tempBeauty = new ArrayList<>();
        beautyBeans = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The countdown starts before the network calls, so the timer labels update even if every
        // request fails.
        startCountDown();
        getToday();
        getBanner();
        getBeauty(false);
        getWuYeInfo();
    }

    /**
     * Requests headlines with type 2 and passes each entry's content text, in response order, to
     * the text ticker. If the status is not 1, the ticker is left as it was.
     */
    private void getWuYeInfo() {
        List<String> wuinfo = new ArrayList<>();
        wuinfo.clear();
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", 2);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().headlines, httpParams, new DialogCallback<WuYeInfoBean>(getAttachActivity(), WuYeInfoBean.class) {

            @Override
            public void onSuccess(Response<WuYeInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    for (WuYeInfoBean.DataBean dataBean : response.body().getData()) {
                        wuinfo.add(dataBean.getContent());
                    }
                    tvBanner.setDatas(wuinfo);
                }
            }

        });
    }

    /**
     * Loads one feed page. isLoad false is the first load: it replaces the adapter's data and
     * shows an empty view if there are no items. isLoad true is a load-more: it appends items and
     * marks the end when the page is empty. The lambda in onStart and onSuccess captures isLoad.
     */
    private void getBeauty(boolean isLoad) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // The callback reassigns tempBeauty to the response list, so this clear only affects the
        // old list before the new page arrives.
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().enjoy_life_waterfall, httpParams, new DialogCallback<WaterFallBean>(getAttachActivity(), WaterFallBean.class) {
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
                // The base onStart runs only for the first load. Load-more requests skip it and
                // use the fl_load footer as their progress indicator instead.
                if (!isLoad)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // tempBeauty now points at this page's entries. Both branches below read it.
                    tempBeauty = response.body().getData().getData();
                    if (isLoad) {
                        // An empty page during load-more is how the end is found. For example, if
                        // pages 1 to 3 have items and page 4 returns none, isEnd becomes true and
                        // the no-more footer replaces the loading footer.
                        if (tempBeauty.size() == 0) {
                            isEnd = true;
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                // The types are swapped on the way in. Raw type 1 becomes item
                                // type 2 and raw type 2 becomes item type 1, and any other type is
                                // dropped. The feed click listener checks these item types.
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                }
                            }
                            RecommendAdapter.notifyDataSetChanged();
                            // Appends the same type 1 and type 2 entries in the same order as the
                            // loop above, which keeps beautyBeans index-aligned with beautyData.
                            for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                                if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                            }
                        }
                    } else {
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        if (tempBeauty.size() > 0) {
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                }
                            }

                            // The first load hands beautyData itself to the adapter. The appends
                            // on load-more therefore change the adapter's list directly and then
                            // only need notifyDataSetChanged.
                            RecommendAdapter.setNewData(beautyData);

                            for (WaterFallBean.DataBeanX.DataBean bean : tempBeauty) {
                                if (bean.getType() == 1 || bean.getType() == 2) beautyBeans.add(bean);
                            }
                        } else {
                            // With no items on the first load, the adapter still gets beautyData,
                            // now empty, and shows the empty layout.
                            RecommendAdapter.setNewData(beautyData);
                            RecommendAdapter.setEmptyView(R.layout.recycle_empty_view);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the banner ads with type 1 and keeps the list in bannerBeans for the click
     * listener. It then sets an adapter that loads each entry's picture URL into its ImageView.
     */
    private void getBanner() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", 1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().advertisement_index, httpParams, new DialogCallback<EnjoyLifeBannerBean>(getAttachActivity(), EnjoyLifeBannerBean.class) {

            @Override
            public void onSuccess(Response<EnjoyLifeBannerBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    bannerBeans = response.body().getData();
                    // Auto-play is on only when there are at least two banners. A single banner
                    // stays still.
                    banner.setAutoPlayAble(response.body().getData().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBean.DataBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {
                            if (model != null)
                                CommTools.showImg(getAttachActivity(), model.getPic().getUrl(), itemView, 1);
                        }
                    });

                    // Passing null as the second argument supplies no captions for the banner
                    // pages.
                    banner.setData(bannerBeans, null);
                }
            }

        });
    }

    /**
     * Requests the platform-recommended goods and shows them in the flash-sale list. The same list
     * is kept in today so clicks can map a position to a goods_id.
     */
    private void getToday() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "plat_recommend");
        httpParams.put("recommend", "platRecommend");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().recommendGoodsList, httpParams, new DialogCallback<TodayRecommendBean>(getAttachActivity(), TodayRecommendBean.class) {

            @Override
            public void onSuccess(Response<TodayRecommendBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    today = response.body().getData().getData();
                    TedayAdapter.setNewData(today);
                }
            }

        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Life-service grid with 5 columns. It stays empty until getDomestic_services hands over
        // its data.
        Gadapter = new FragmentA_GSMenuAdapter(R.layout.item_fragmenta_gmune, new ArrayList<>());
        CommTools.InitGridRecyclerView(getAttachActivity(), recycleViewLifeService, 5, false);
        recycleViewLifeService.setAdapter(Gadapter);

        TedayAdapter = new EduATadayAdapter(R.layout.item_fragmentc_taday, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewRushBuy, 2);
        recycleViewRushBuy.setAdapter(TedayAdapter);
        NewAdapter = new FragmentC_NewAdapter(R.layout.item_fragmentc_new, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewFreshFruit, 2);
        List<AllClassBean> data2 = new ArrayList<>();
        // The fresh-fruit and dining sections get four blank AllClassBean items each. No request
        // fills these two sections.
        for (int i = 0; i < 4; i++) {
            data2.add(new AllClassBean());
        }
        NewAdapter.setNewData(data2);
        recycleViewFreshFruit.setAdapter(NewAdapter);
        HappyAdapter = new FragmentC_HappyAdapter(R.layout.item_fragmentc_happy, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewEat, 2);
        List<AllClassBean> data3 = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            data3.add(new AllClassBean());
        }
        HappyAdapter.setNewData(data3);
        recycleViewEat.setAdapter(HappyAdapter);
        RecommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());
        // Two-column vertical staggered grid, so feed cards of different heights share the two
        // columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleViewGoodRecommend.setLayoutManager(layoutManager);
        recycleViewGoodRecommend.setAdapter(RecommendAdapter);
    }

    @Override
    protected void initListener() {
        // Looks up the clicked service in dataBeans by position. A goods_category link opens the
        // category menu with url_value as its id. A yanxuan link opens the store detail with
        // url_value parsed as an int store_id. An empty or different url_type does nothing.
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            String url_type;
            if (dataBeans != null && dataBeans.size() > 0) {
                url_type = (dataBeans.get(position).getUrl().getUrl_type());
                if (TextUtils.isEmpty(url_type)) return;
                switch (url_type) {
                    case "goods_category":
                        Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                        intent.putExtra("id", dataBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(intent);
                        break;
                    case "yanxuan":
                        Bundle bundle = new Bundle();
                        // Integer.valueOf throws NumberFormatException if url_value is not a
                        // decimal integer.
                        bundle.putInt("store_id", Integer.valueOf(dataBeans.get(position).getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                        break;
                }
            }
        });
        RecommendAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Item type 1 (raw type 2) opens goods detail with the entry id as g_id.
                        // Item type 2 (raw type 1) opens the advertorial detail with the id as a
                        // string. The id comes from beautyBeans at the same position.
                        if (beautyData.get(position).getItemType() == 1) {

                            Bundle bundle = new Bundle();
                            bundle.putInt("g_id", beautyBeans.get(position).getId());
                            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                        }
                        if (adapter.getItemViewType(position) == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("adDetialId", beautyBeans.get(position).getId() + "");
                            ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                        }
                    }

                });
        // position indexes today, the same list handed to TedayAdapter, so the goods_id matches
        // the tapped row.
        TedayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goods_id = today.get(position).getGoods_id();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", goods_id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Switching on a null String throws NullPointerException, so this needs the banner
                // entry to have a non-null url type.
                String type = bannerBeans.get(position).getUrl().getType();
                // The link type string is mapped to a flag: "1" gives 0, "2" gives 1, "3" gives 2,
                // and any other value leaves -1, which matches no case, so the click does nothing.
                int flag = -1;
                //类型(1.外部链接 2.app内部跳转)
                switch (type) {
                    case "1":
                        flag = 0;
                        break;
                    case "2":
                        flag = 1;
                        break;
                    case "3":
                        flag = 2;
                        break;
                }
                // Flag 0 opens url_value in WebActivity. Flag 1 checks url_type, and only "goods"
                // opens a screen, goods detail with url_value parsed as the g_id. Flag 2 does
                // nothing.
                switch (flag) {
                    case 0:

                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case 1:
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods")) {
                            int goods_id;
                            goods_id = Integer.valueOf(bannerBeans.get(position).getUrl().getUrl_value());
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("g_id", goods_id);
                            ActivityUtils.startActivity(bundle2, ShipDetailActivity.class);
                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("store")) {

                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_goods")) {

                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_store")) {

                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods_category")) {

                        }

                        break;
                    case 2:

                        break;
                }

            }
        });
        // Starts a page load when the nested scroll view reaches its bottom.
        scrollView.setScrollViewListener(new MyNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The bottom is the content height minus the viewport height. For example, with
                // content 3000 px and viewport 1200 px, loadMore runs only when y is exactly 1800.
                if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    loadMore();
                }
            }
        });
    }

    public void loadMore() {
        // Shows the loading footer and sends what 3 after 1000 ms. A call while a message is still
        // waiting queues nothing more.
        if (!isEnd && !handler.hasMessages(3)) {
            fl_load.setVisibility(View.VISIBLE);
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessageDelayed(message, 1000);

        }
    }

    /**
     * Five views are bound, but only the flash-sale and recommendation "more" links act here. Each
     * opens Activity_Fragmentc_More with its own title string, and the other three clicks fall
     * through.
     */
    @OnClick({R.id.tv_more_rush_buy, R.id.tv_more_diner, R.id.tv_more_fresh_fruit, R.id.tv_more_tuijian, R.id.tv_more_group_buy})
    public void OnClick(View v) {
        if (v == tvMoreRushBuy) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name11));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
        if (v == tvMoreTuijian) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name15));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }

    }

    /**
     * Entries of the page currently being handled, set by getBeauty's callback.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;


    @Override
    public void onDestroy() {
        // Removes the pending countdown tick and any delayed page load, so the handler does not
        // touch the views or start requests after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // what 0 ticks the flash-sale countdown every second, what 3 loads the next page
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The countdown labels are refreshed on every message, including the load-more message
            // 3.
            CommTools.SetSeckillTime(System.currentTimeMillis(), tvRushBuyHour, tvRushBuyMinter, tvRushBuySecond, tvRushBuyTime);
            // Only non-3 messages post the next tick. Message 3 is a one-off and does not start a
            // second countdown loop alongside the one already running.
            if (msg.what != 3) {
                sendEmptyMessageDelayed(0, 1000);
            }
            if (msg.what == 3) {
                // The page number is raised before the request, so the load-more asks for the next
                // page.
                page++;
                getBeauty(true);
            }
        }
    };


    /**
     * 吃喝玩乐服务
     */
    private List<DomeSer.DataBean> dataBeans;

    /**
     * Loads the life-service entries into Gadapter and keeps them in dataBeans for the grid click
     * listener. A non-1 status shows the server's message in a short toast and leaves the grid
     * unchanged.
     */
    public void getDomestic_services() {
        OkGoUtils.getNoToken(CommTools.getUrlConstant().enjoyLifeService, null, new DialogCallback<DomeSer>(getAttachActivity(), DomeSer.class) {

            @Override
            public void onSuccess(Response<DomeSer> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    dataBeans = response.body().getData();
                    Gadapter.setNewData(dataBeans);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
