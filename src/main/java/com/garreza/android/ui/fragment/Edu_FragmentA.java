/*
 * Drives a scrolling home screen: a title bar, an image banner, a headline ticker, a server-built
 * menu, a service grid, recommended goods and a paged waterfall of recommendations, each filled by
 * its own HTTP request whose callback writes into views and adapters. initView creates the lists
 * and adapters that the request callbacks and initListener later use, so it must run before both.
 * initData registers this fragment on the default EventBus and fires the requests, which finish in
 * no fixed order. The waterfall is paged through the shared fields page, isEnd, beautyData and
 * beautyBeans: reaching the bottom of the scroll view schedules a delayed load of the next page,
 * while pull-to-refresh resets those fields and reloads everything. Scrolling also fades the title
 * bar from transparent to white across the title bar's own height.
 */
package com.garreza.android.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garreza.android.adapter.FragmentAScorMenuAdapter;
import com.garreza.android.adapter.FragmentA_GMenuAdapter;
import com.garreza.android.adapter.FragmentC_GroupAdapter;
import com.garreza.android.adapter.FragmentC_HappyAdapter;
import com.garreza.android.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.garreza.android.adapter.MultipleItem_TestMoreMenu;
import com.garreza.android.bean.AllClassBean;
import com.garreza.android.bean.AllMenuFragmentABean;
import com.garreza.android.bean.EnjoyLifeBannerBean;
import com.garreza.android.bean.ManageBean;
import com.garreza.android.bean.OrderNumberBean;
import com.garreza.android.bean.Tian.A_Allserver;
import com.garreza.android.bean.TodayRecommendBean;
import com.garreza.android.bean.UserMoneyhBean;
import com.garreza.android.bean.WaterFallBean;
import com.garreza.android.bean.WeatherSBean;
import com.garreza.android.bean.WuYeInfoBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.tools.MyCardSetting;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.AdviceActivty;
import com.garreza.android.ui.All_ServicesActivity;
import com.garreza.android.ui.CallerGoActivity;
import com.garreza.android.ui.Complaints_praise;
import com.garreza.android.ui.ConsultationActivity;
import com.garreza.android.ui.Happy_CardActivity;
import com.garreza.android.ui.Happy_CardIntroduceActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.ManageActivity;
import com.garreza.android.ui.PersonFaceActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.Report_repair_OrderActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.Activity_Fragmentc_More;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lin.cardlib.utils.ReItemTouchHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentA extends UIFragment implements MyNestedScrollView.ScrollViewListener {

    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.iv_home_img)
    ImageView ivHomeImg;
    @BindView(R.id.iv_weather_status)
    ImageView ivWeatherStatus;
    @BindView(R.id.tv_city_temperature)
    TextView tvCityTemperature;
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    @BindView(R.id.tv_what_good_money)
    TextView tvWhatGoodMoney;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.nofic_num)
    TextView noficNum;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.bt_oder)
    RelativeLayout BtOder;
    @BindView(R.id.iv_advice)
    ImageView iv_advice;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.iv_to_right)
    ImageView ivToRight;
    @BindView(R.id.rl_active)
    RelativeLayout rlActive;
    @BindView(R.id.tv_text_2)
    TextView tvText2;
    @BindView(R.id.ll_breakfast)
    LinearLayout llBreakfast;
    @BindView(R.id.view_breakfast)
    View viewBreakfast;
    @BindView(R.id.ll_noon)
    LinearLayout llNoon;
    @BindView(R.id.view_noon)
    View viewNoon;
    @BindView(R.id.ll_dinner)
    LinearLayout llDinner;
    @BindView(R.id.view_dinner)
    View viewDinner;
    @BindView(R.id.recycle_view_active)
    RecyclerView recycleViewActive;
    @BindView(R.id.tv_text_3)
    TextView tvText3;
    @BindView(R.id.tv_more_active)
    TextView tvMoreActive;
    @BindView(R.id.recycle_view_service)
    RecyclerView recycleViewService;
    @BindView(R.id.tv_text_4)
    TextView tvText4;
    @BindView(R.id.recycle_view_rush_buy)
    RecyclerView recycleViewRushBuy;
    @BindView(R.id.tv_more_rush_buy)
    TextView tvMoreRushBuy;
    @BindView(R.id.rl_rush_buy)
    RelativeLayout rl_rush_buy;
    @BindView(R.id.tv_rush_buy_hour)
    TextView tvRushBuyHour;
    @BindView(R.id.tv_rush_buy_minter)
    TextView tvRushBuyMinter;
    @BindView(R.id.tv_rush_buy_second)
    TextView tvRushBuySecond;
    @BindView(R.id.tiedou_layout)
    RelativeLayout tiedouLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.tv_rush_buy_time)
    TextView tvRushBuyTime;
    @BindView(R.id.immediately_get)
    TextView imm_ediately_get;
    @BindView(R.id.home_scroll_view)
    MyNestedScrollView homeScrollView;

    /**
     * Adapter for the eat grid; initRecyclerView gives it four blank AllClassBean items.
     */
    private FragmentC_HappyAdapter HappyAdapter;
    /**
     * Service-grid adapter, replaced by a new instance on every successful getallserver response,
     * so click wiring in setlistenter must be redone each time.
     */
    private BaseQuickAdapter Gadapter;
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.load_more_loading_view)
    LinearLayout loadMoreLoadingView;
    @BindView(R.id.load_more_load_fail_view)
    FrameLayout loadMoreLoadFailView;
    @BindView(R.id.load_more_load_end_view)
    FrameLayout loadMoreLoadEndView;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.recycle_view_good_recommend)
    RecyclerView recycleViewGoodRecommend;
    @BindView(R.id.rl_beauty_recommond)
    RelativeLayout rl_beauty_recommond;
    @BindView(R.id.tv_more_diner)
    TextView tvMoreDiner;
    @BindView(R.id.tv_more_tuijian)
    TextView tvMoreTuijian;
    @BindView(R.id.recycle_view_eat)
    RecyclerView recycleViewEat;
    @BindView(R.id.tv_traffic_refuse_number)
    TextView tvTrafficRefuseNumber;
    @BindView(R.id.tv_num)
    TextView tvnum;
    /**
     * Waterfall page number sent to the server. It starts at 1, the handler increments it before
     * each load-more request, and refresh sets it back to 1.
     */
    private int page = 1;
    private ReItemTouchHelper mReItemTouchHelper;
    private MyCardSetting setting;
    /**
     * Latest platform-recommend list from getToday; the rush-buy click handler indexes into it by
     * adapter position.
     */
    private List<TodayRecommendBean.DataBeanX.DataBean> today;
    /**
     * Raw waterfall items kept in step with beautyData: both lists get an item in the same branch
     * and are cleared together, so one position refers to the same item in both.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    /**
     * Banner entries from the last successful getBanner, read by the banner click delegate by
     * position.
     */
    List<EnjoyLifeBannerBean.DataBean> bannerBeans;

    /**
     * Returns a fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static Edu_FragmentA newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentA fragment = new Edu_FragmentA();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Menu adapter built over listss, so appending to listss and calling notifyDataSetChanged is
     * how the menu updates.
     */
    private FragmentAScorMenuAdapter adapter;
    private List<MultipleItem_TestMoreMenu> listss;
    private EduATadayAdapter TedayAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmenta;
    }


    /**
     * Dispatches by comparing v with the bound fields; each check is a separate if, so a view that
     * matches none of them does nothing.
     */
    @OnClick({2131232099, 2131230852, 2131231094, 2131231226, 2131231968, 2131231964, 2131231969, 2131231963,
            2131231153})
    public void OnClick(View v) {
        if (v == tvWhatGoodMoney) {
            ActivityUtils.startActivity(Happy_CardIntroduceActivity.class);
        }

        // The notice icon opens the message screen only when logged in; otherwise it goes to
        // login.
        if (v == ivNotice) {

            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(ManageActivity.class);
            } else {

                ActivityUtils.startActivity(LoginActivity.class);
            }

        }
        // Unlike the other login checks here, this one shows a short "please log in" toast before
        // opening the login screen.
        if (v == imm_ediately_get) {

            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Happy_CardActivity.class);
            } else {
                ToastUtils.showShort("请登录");
                ActivityUtils.startActivity(LoginActivity.class);

            }

        }
        // Opens the repair-order list for logged-in users; initData and refresh hide this button
        // for users who are not repairers.
        if (v == BtOder) {

            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Report_repair_OrderActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
        // Both "more" links open the same activity and differ only in the title string put in the
        // Bundle.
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
        if (v == iv_advice) {
            ActivityUtils.startActivity(AdviceActivty.class);
        }

    }

    /**
     * The three lists are created first because initRecyclerView wraps beautyData in the recommend
     * adapter and getBeauty clears tempBeauty, both of which would fail on null lists.
     */
    @Override
    protected void initView() {
        beautyData = new ArrayList<>();
        tempBeauty=new ArrayList<>();
        beautyBeans = new ArrayList<>();
        // Paint.setFlags replaces every flag on the paint, so anti-aliasing is turned back on in
        // the next call.
        tvWhatGoodMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvWhatGoodMoney.getPaint().setAntiAlias(true);//抗锯齿
        initanim();
        initRecyclerView();
    }

    /**
     * Frame animation on the notice icon, started once in initanim.
     */
    private AnimationDrawable anim;

    private void initanim() {
        // The notice icon's background must be an AnimationDrawable in the layout, otherwise this
        // cast throws ClassCastException.
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();

    }

    private FragmentC_GroupAdapter activeAdapter;

    /**
     * Sets up the menu (4 columns), rush-buy (2 columns), eat (2 columns) and waterfall lists; the
     * service grid is set up later in getallserver.
     */
    private void initRecyclerView() {
        listss = new ArrayList<>();
        adapter = new FragmentAScorMenuAdapter(listss);
        CommTools.InitRecyclerView(getAttachActivity(), list, 4);
        list.setAdapter(adapter);
        TedayAdapter = new EduATadayAdapter(R.layout.item_fragmentc_taday,new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewRushBuy, 2);
        recycleViewRushBuy.setAdapter(TedayAdapter);

        HappyAdapter = new FragmentC_HappyAdapter(R.layout.item_fragmentc_happy,new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewEat, 2);
        // From here on this local list shadows the field of the same name, so only the calls above
        // reach the menu RecyclerView.
        List<AllClassBean> list =new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(new AllClassBean());
        }
        HappyAdapter.setNewData(list);
        recycleViewEat.setAdapter(HappyAdapter);

        // The recommend adapter shares the beautyData list instance, so getBeauty's appends show
        // up once the adapter is notified.
        RecommendAdapter=new EduABeautyRecommonedAdapter(beautyData);
        // Two-column staggered layout, so items of different heights pack into columns as a
        // waterfall.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleViewGoodRecommend.setLayoutManager(mLayoutManager);
        recycleViewGoodRecommend.setAdapter(RecommendAdapter);
    }

    /**
     * Registers on the EventBus first, so REFRESH_REDIMGDOTNUM and REFRESH_SERVICE events can be
     * received while the requests below are still running.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initspan();
        // Message count and balance need a logged-in user; without one only the public sections
        // are requested.
        if (CommTools.getLoginStatus()) {
            // The order button stays visible only when the user's is_repairer value is exactly 1.
            if (CommTools.getUserMessage().getData().getIs_repairer()!=1) {
                BtOder.setVisibility(View.GONE);
            }
            getData();
            getUserMoney();
        } else {
            BtOder.setVisibility(View.GONE);
        }
        // These requests start one after another but their callbacks may arrive in any order,
        // because each one writes to its own views.
        getWeather();
        initAllMenu();
        getToday();
        getBeauty(false);
        getBanner();
        getallserver();
        getWuYeInfo();
    }


    /**
     * Appends one menu item per matching server section to listss; refresh clears listss before
     * calling this again, otherwise the items would stack up twice.
     */
    private void initAllMenu() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoToken(CommTools.getUrlConstant().homePageIndex, params, new DialogCallback<AllMenuFragmentABean>(getAttachActivity(), AllMenuFragmentABean.class) {
            @Override
            public void onSuccess(Response<AllMenuFragmentABean> response) {
                super.onSuccess(response);
                // Only status 1 counts as success; any other status leaves the menu unchanged and
                // shows nothing.
                if (response.body().getStatus() == 1) {
                    List<AllMenuFragmentABean.DataBean> data = response.body().getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Section ids 4, 5, 6, 7 and 8 map to view types 7, 1, 2, 3 and 4; id 8
                        // carries no data. For example, a response with ids 5 then 4 gives items
                        // of types 1 then 7, in server order.
                        if (data.get(i).getId() == 4) {
                            listss.add(new MultipleItem_TestMoreMenu(7, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 5) {
                            listss.add(new MultipleItem_TestMoreMenu(1, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 6) {
                            listss.add(new MultipleItem_TestMoreMenu(2, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 7) {
                            listss.add(new MultipleItem_TestMoreMenu(3, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 8) {
                            listss.add(new MultipleItem_TestMoreMenu(4));
                        }
                        // The type checks are separate from the id checks, so one section can add
                        // two items, such as id 6 with type 2 giving view types 2 and 5.
                        if (data.get(i).getType()==2){
                            listss.add(new MultipleItem_TestMoreMenu(5, data.get(i).getPic(), data.get(i).getUrl(),data.get(i).getTitle()));
                        }
                        if (data.get(i).getType()==3){
                            // Type 3 sections get an empty title, unlike type 2, which passes the
                            // server title.
                            listss.add(new MultipleItem_TestMoreMenu(6, data.get(i).getPic(), data.get(i).getUrl(),""));
                        }
                    }

                    // A single notify after the loop refreshes the whole menu at once.
                    adapter.notifyDataSetChanged();

                }


            }
        });
    }

    /**
     * A fresh list is built on each call, so the ticker gets only this response's headlines.
     */
    private void getWuYeInfo() {
        final List<String> wuinfo = new ArrayList<>();
        wuinfo.clear();
        HttpParams params = new HttpParams();
        // type 1 selects which headline set the server returns.
        params.put("type",1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().headlines, params, new DialogCallback<WuYeInfoBean>(getAttachActivity(), WuYeInfoBean.class) {
            @Override
            public void onSuccess(Response<WuYeInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<WuYeInfoBean.DataBean> data = response.body().getData();
                    for (WuYeInfoBean.DataBean bean : data) {
                        wuinfo.add(bean.getContent());
                    }

                    // The ticker takes the content strings in the server's order.
                    tvBanner.setDatas(wuinfo);
                }


            }
        });
    }

    /**
     * Shown only for logged-in users; the balance text is formatted by CommTools.setSaveAfterTwo
     * before display.
     */
    private void getUserMoney() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account, params, new DialogCallback<UserMoneyhBean>(getAttachActivity(), UserMoneyhBean.class) {
            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tvGoodMoney.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                }


            }
        });

    }

    /**
     * Sums the per-category counts into the badge on the notice icon.
     */
    private void getData() {
        HttpParams params = new HttpParams();

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {
            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<ManageBean.DataBean> data = response.body().getData();
                    // For example, counts 2, 0 and 3 give 5, which is shown as "5"; a total of 0
                    // hides the badge.
                    int Num = 0;
                    for (int j = 0; j < data.size(); j++) {
                        Num += data.get(j).getCount();
                    }
                    if (Num == 0) {
                        noficNum.setVisibility(View.GONE);
                    } else {
                        noficNum.setVisibility(View.VISIBLE);
                        noficNum.setText(Num + "");
                    }
                    // Broadcasts REFRESH_NOTIFIE on the default bus after each successful load;
                    // this fragment's own subscriber does not handle that type.
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_NOTIFIE));
                }


            }
        });
    }


    /**
     * Despite its name, this fills the title, logo, weather line and the visibility of the points
     * section from one home-page response.
     */
    private void getWeather() {
        HttpParams params = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().homePage, params, new DialogCallback<WeatherSBean>(getAttachActivity(), WeatherSBean.class) {
            @Override
            public void onSuccess(Response<WeatherSBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tvTitle.setText(response.body().getData().getDeveloper().getName());
                    CommTools.showImg(getAttachActivity(), response.body().getData().getDeveloper().getLogo().getUrl(), ivHomeImg, 2);
                    // Builds the weather line as city, a space, the temperature followed by ℃ and
                    // two spaces, then the weather text.
                    tvCityTemperature.setText(response.body().getData().getWeather().getCity() + " " + response.body().getData().getWeather().getTem() + "℃  " + response.body().getData().getWeather().getWea());
                    // The points section is shown only when beauty_point equals 1; any other value
                    // hides it.
                    if (response.body().getData().getHome_page_is_display().getBeauty_point() == 1) {
                        tiedouLayout.setVisibility(View.VISIBLE);
                    } else {
                        tiedouLayout.setVisibility(View.GONE);
                    }
                } else {
                    // On non-success the server message is shown as a toast.
                    ToastUtils.showShort(response.body().getMessage());

                }
            }

            // Overrides onStart with an empty body, so DialogCallback.onStart is not run for this
            // request.
            @Override
            public void onStart(Request<WeatherSBean, ? extends Request> request) {
            }
        });


    }


    /**
     * Loads banner entries with type 2 and fills the BGABanner image slides.
     */
    private void getBanner() {
        HttpParams params = new HttpParams();
        // type 2 selects which advertisement set the server returns.
        params.put("type", 2);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().advertisement_index, params, new DialogCallback<EnjoyLifeBannerBean>(getAttachActivity(), EnjoyLifeBannerBean.class) {
            @Override
            public void onSuccess(Response<EnjoyLifeBannerBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // Stored in the field so the click delegate can look up the tapped entry by
                    // position.
                    bannerBeans = response.body().getData();
                    // Auto-play is turned on only when there are two or more slides; one or zero
                    // slides stay still.
                    banner.setAutoPlayAble(response.body().getData().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBean.DataBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {
                            CommTools.showImg(getAttachActivity(), model.getPic().getUrl(), itemView,1);
                        }
                    });
                    // The second argument is null, so the slides get no captions.
                    banner.setData(bannerBeans, null);
                }

            }
        });

    }

    /**
     * Holds the current page's raw items; it is replaced by the response list rather than copied
     * into.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;

    /**
     * isLoad false means a first page (startup or refresh), which replaces the adapter data;
     * isLoad true means a load-more page, which appends and can set isEnd.
     */
    private void getBeauty(final boolean isLoad) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Clears the previous page list before the request; the callback then assigns the new
        // response list to this field.
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, params, new DialogCallback<WaterFallBean>(getAttachActivity(), WaterFallBean.class) {
            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    tempBeauty = response.body().getData().getData();

                    // Load-more branch: an empty page is taken as the end of the feed.
                    if (isLoad) {

                        if (tempBeauty.size() == 0) {
                            // Once isEnd is true, loadMore stops scheduling requests until refresh
                            // sets it back to false.
                            isEnd = true;
                            // Both branches hide the loading footer, since the request that showed
                            // it has finished.
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);

                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);

                            for (int i = 0; i < tempBeauty.size(); i++) {
                                // Server type 1 becomes view type 2, which the click handler opens
                                // as an advertorial. Server type 2 becomes view type 1, which it
                                // opens as goods detail. Items with any other type are not shown,
                                // and are not added to beautyBeans either.
                                if (tempBeauty.get(i).getType()==1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType()==2){
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));

                                }

                            }
                            // Notify is enough here because the adapter already holds beautyData.
                            RecommendAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // First-page branch; the item mapping below is the same as in the
                        // load-more branch.
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        if (tempBeauty.size() > 0) {
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType()==1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType()==2){
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));

                                }

                            }


                            // setNewData is passed the same beautyData list, which refresh clears
                            // beforehand so the first page is not added to old items.
                            RecommendAdapter.setNewData(beautyData);

                        } else {
                            // An empty first page shows the empty layout inside the list's parent
                            // instead of items.
                            RecommendAdapter.setEmptyView(R.layout.recycle_empty_view, (ViewGroup) recycleViewGoodRecommend.getParent());
                        }


                    }

                }

            }

            // Empty onStart, so DialogCallback.onStart is skipped for every waterfall request,
            // including load-more.
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
            }
        });
    }

    /**
     * Runs on the main thread's looper, so page and the lists are changed on the same thread as
     * the UI callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message code 3 is the delayed load-more request posted by loadMore.
                case 3:

                    // page is increased before the request, so a second page call sends page 2.
                    page++;
                    getBeauty(true);

                    break;
            }
        }
    };

    /**
     * Set when a load-more page comes back empty; refresh clears it.
     */
    private boolean isEnd;

    /**
     * Called by onScrollChanged when the scroll view reaches its bottom.
     */
    public void loadMore() {
        // hasMessages(3) stops repeated bottom-reached scroll events from queuing more than one
        // pending load.
        if (!isEnd && !handler.hasMessages(3)) {
            fl_load.setVisibility(View.VISIBLE);
            Message message = Message.obtain();
            message.what = 3;
            // The one-second delay keeps the loading footer visible before the request starts.
            handler.sendMessageDelayed(message, 1000);
        }
    }


    /**
     * Multi-type adapter over beautyData; its view types 1 and 2 decide the click destination.
     */
    private BaseMultiItemQuickAdapter RecommendAdapter;
    /**
     * Adapter-facing waterfall items, kept in step with beautyBeans.
     */
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    /**
     * Loads platform-recommended goods into the rush-buy grid and keeps the list in today for
     * click handling.
     */
    private void getToday() {
        HttpParams params = new HttpParams();
        // Both parameters select the platform recommendation list on the server.
        params.put("type","plat_recommend");
        params.put("recommend","platRecommend");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().recommendGoodsList, params, new DialogCallback<TodayRecommendBean>(getAttachActivity(), TodayRecommendBean.class) {
            @Override
            public void onSuccess(Response<TodayRecommendBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    today=response.body().getData().getData();

                    // An empty list hides both the rush-buy header and its grid instead of showing
                    // an empty section.
                    if (response.body().getData().getData().size() > 0) {
                        TedayAdapter.setNewData(today);
                    }else {
                        rl_rush_buy.setVisibility(View.GONE);
                        recycleViewRushBuy.setVisibility(View.GONE);
                    }
                }

            }
        });

    }

    /**
     * Builds a fixed traffic-restriction line with two highlighted characters; the text and
     * highlights come from this code, not from a request.
     */
    private void initspan() {
        // Character positions: 0–1 are the leading word, 4 is "2", 9 is "7", and 12–13 are the
        // trailing word, with spaces in between.
        SpannableStringBuilder SPCarousel = new SpannableStringBuilder("今日  2    7  限行");

        BackgroundColorSpan bkSpanBlueAll = new BackgroundColorSpan(Color.RED);
        BackgroundColorSpan bkSpanBlueVersion = new BackgroundColorSpan(Color.RED);
        ForegroundColorSpan fgSpanVersion = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan fgSpanVersion2 = new ForegroundColorSpan(Color.WHITE);
        // The red background spans are end-exclusive, so 3 to 6 covers positions 3, 4 and 5
        // (space, "2", space), and 8 to 11 covers space, "7", space.
        SPCarousel.setSpan(bkSpanBlueVersion, 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SPCarousel.setSpan(bkSpanBlueAll, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The white text spans 4 to 5 and 9 to 10 cover only the digits, so each digit appears
        // white on a red block padded with spaces.
        SPCarousel.setSpan(fgSpanVersion, 4, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SPCarousel.setSpan(fgSpanVersion2, 9, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTrafficRefuseNumber.setText(SPCarousel);
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        // The badge reloads only when the payload is 2; other payloads of this type are ignored.
        if (event.getEventType() == EventType.REFRESH_REDIMGDOTNUM) {
            if (event.getT() == 2) {
                getData();
            }

        }else if (event.getEventType() == EventType.REFRESH_SERVICE) {
            // The service grid reloads only when the payload is 3.
            if (event.getT() == 3) {
                getallserver();
            }

        }
    }

    /**
     * Shows the number of pending plus in-progress work orders in the tvnum badge.
     */
    private void getOrderNum() {
        HttpParams params = new HttpParams();

        OkGoUtils.OthergetRequest(CommTools.getUrlConstant().getWorkOrderStatusCount, params, new DialogCallback<OrderNumberBean>(getAttachActivity(), OrderNumberBean.class) {
            @Override
            public void onSuccess(Response<OrderNumberBean> response) {
                super.onSuccess(response);

                // This endpoint reports success as code 0, unlike the status == 1 check used by
                // the other requests here.
                if (response.body().getCode() == 0) {
                    // For example, 2 waiting and 1 in progress give 3, which is shown; a total of
                    // 0 hides the badge.
                    int Num = response.body().getData().getWaitOrderCount() + response.body().getData().getProcessIngCount();
                    tvnum.setText(Num + "");
                    if (Num > 0) {
                        tvnum.setVisibility(View.VISIBLE);
                    } else {
                        tvnum.setVisibility(View.GONE);
                    }
                }


            }
        });
    }




    /**
     * Needs TedayAdapter and RecommendAdapter, which initRecyclerView creates, and sets up
     * refresh, layout-height, item-click and banner-click handling.
     */
    @Override
    protected void initListener() {
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // 刷新时
                pull_to_refresh.postDelayed(new Runnable() {
                    // Runs through postDelayed with no delay, so the reload happens on a later
                    // main-thread message rather than inside the pull callback.
                    @Override
                    public void run() {
                        // The refresh is a full reload: paging, login-dependent views and every
                        // section start again from the first page.
                        page = 1;

                        // Unlike initData, this branch also makes the order button visible again
                        // when the user has become a repairer.
                        if (CommTools.getLoginStatus()) {
                            if (CommTools.getUserMessage().getData().getIs_repairer()!=1) {
                                BtOder.setVisibility(View.GONE);
                            } else {
                                BtOder.setVisibility(View.VISIBLE);
                            }
                            getData();

                        } else {
                            BtOder.setVisibility(View.GONE);
                        }
                        // Clearing isEnd lets load-more run again after a previous end of feed.
                        isEnd = false;
                        // beautyData and beautyBeans are cleared together to keep their positions
                        // aligned; listss is cleared so initAllMenu does not stack the menu twice.
                        beautyData.clear();
                        beautyBeans.clear();
                        listss.clear();
                        // Notifies both adapters right away so they do not keep showing the
                        // cleared lists while the new requests are pending.
                        RecommendAdapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                        getWeather();
                        initAllMenu();
                        getallserver();
                        getToday();

                        // getBeauty(false) uses the reset page 1 and replaces the adapter data.
                        getBeauty(false);
                        getBanner();
                        getallserver();
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);
            }
        });

        // Waits for the first layout pass, when the title bar has a real height.
        ivHomeImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the height is read and the scroll listener
                // attached only once.
                ivHomeImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // imageHeight is the scroll distance over which the title bar fades in.
                imageHeight = rlHomeTitle.getHeight();
                // The scroll listener is attached only after imageHeight is known, so
                // onScrollChanged never runs with the value unset.
                homeScrollView.setScrollViewListener(Edu_FragmentA.this);
            }
        });
        // Opens goods detail with the goods_id of the tapped rush-buy item.
        TedayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null and size checks guard against taps before getToday has returned, or after
            // it returned an empty list.
            if (today != null) {
                if (today.size()>0){
                    int goods_id = today.get(position).getGoods_id();
                    Bundle bundle = new Bundle();
                    bundle.putInt("g_id", goods_id);
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                }
            }


        });
        // Relies on beautyData and beautyBeans sharing positions: the item type is read from one
        // and the id from the other.
        RecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // View type 1 items, mapped from server type 2, open goods detail with the id as an
            // int.
            if (beautyData.get(position).getItemType()==1){
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", beautyBeans.get(position).getId());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
            // View type 2 items, mapped from server type 1, open the advertorial screen with the
            // id as a string.
            if (adapter.getItemViewType(position)==2){
                Bundle bundle = new Bundle();
                bundle.putString("adDetialId", beautyBeans.get(position).getId()+"");
                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
            }
        });
        // Routes a banner tap by the entry's url type, looked up in bannerBeans by position.
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                String urlValue;
                String ServiceType = bannerBeans.get(position).getUrl().getType();

                switch (ServiceType){
                    // Type "1" opens url_value in the web screen.
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    // Type "2" with url_type "goods" opens goods detail.
                    case "2":
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods")) {
                            urlValue = bannerBeans.get(position).getUrl().getUrl_value();
                            // url_value must be an integer string here; Integer.valueOf throws
                            // NumberFormatException for anything else.
                            int id = Integer.valueOf(urlValue);
                            bundle = new Bundle();
                            bundle.putInt("g_id", id);
                            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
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
                }


            }
        });
    }

    /**
     * Title bar height in pixels, set by the global layout listener.
     */
    private int imageHeight;

    /**
     * Loads more at the bottom and tints the title bar by scroll offset y.
     */
    @Override
    public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The largest scroll offset is the content height minus the viewport height. For example,
        // with content 3000 and viewport 1800, only y == 1200 triggers loadMore, since the check
        // uses exact equality.
        if (y==(scrollView.getChildAt(0).getMeasuredHeight()-scrollView.getMeasuredHeight())){
            loadMore();
        }

        // At the top the bar is fully transparent with white text and icons, and the status bar
        // uses dark mode.
        if (y <= 0) {
            rlHomeTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            tvMap.setTextColor(Color.parseColor("#ffffff"));
            ivNotice.setImageResource(R.drawable.nav_icon_notice_white);
            ivMap.setImageResource(R.drawable.nav_icon_map_white);
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());

        } else if (y > 0 && y <= imageHeight) {
            // The alpha grows with y. For example, imageHeight 200 and y 50 give scale 0.25 and
            // alpha 63.75, cut to 63. Because this branch needs 0 < y <= imageHeight, a zero
            // imageHeight never reaches the division.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlHomeTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {                //滑动到banner下面设置普通颜色
            // Past the title bar's height the bar is opaque white with dark text and icons, and
            // the status bar uses light mode.
            rlHomeTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#222222"));
            tvMap.setTextColor(Color.parseColor("#222222"));
            ivNotice.setImageResource(R.drawable.nav_icon_notice_black);
            ivMap.setImageResource(R.drawable.nav_icon_map_black);
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());//状态栏字照设置为暗色

        }
    }

    /**
     * Rebuilds the service grid and its click handling on each successful response; it is called
     * at startup, on refresh and on REFRESH_SERVICE events.
     */
    public void getallserver(){
        HttpParams params = new HttpParams();
        // This request uses getActivity() where the other requests here use getAttachActivity().
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().index, params, new DialogCallback<A_Allserver>(getActivity(), A_Allserver.class) {
            @Override
            public void onSuccess(Response<A_Allserver> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // A new adapter and a new 5-column grid setup are made on each success, rather
                    // than reusing the previous ones.
                    Gadapter = new FragmentA_GMenuAdapter(R.layout.item_fragmenta_gmune, new ArrayList<>());
                    CommTools.InitGridRecyclerView(getAttachActivity(),recycleViewService,5,false);
                    // An extra entry named "全部服务" is appended after the server entries; it gets
                    // only a name, and setlistenter routes entries whose getUrl() is null to
                    // All_ServicesActivity.
                    A_Allserver.DataBean bean = new A_Allserver.DataBean();
                    bean.setName("全部服务");
                    response.body().getData().add(bean);
                    Gadapter.setNewData(response.body().getData());


                    // The adapter is attached after its data is set, then setlistenter wires
                    // clicks on this new instance.
                    recycleViewService.setAdapter(Gadapter);
                    setlistenter();
                }else {
                    // Non-success shows the server message and leaves the previous grid in place.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            // onFinish runs after success or failure, so the pull-to-refresh indicator always
            // stops once the service request ends.
            @Override
            public void onFinish() {
                super.onFinish();
                // Only this request stops the refresh indicator, so it can stop before the other
                // sections have reloaded.
                pull_to_refresh.finishRefresh();
            }
        });




    }

    /**
     * Must be called after Gadapter is assigned, because it sets the listener on the current
     * instance.
     */
    public void setlistenter(){

        // The tapped entry is read from Gadapter's data, which includes the appended all-services
        // entry at the end.
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            // service跳转
            A_Allserver.DataBean baseBean = (A_Allserver.DataBean) Gadapter.getData().get(position);

            // An entry with no url, such as the appended all-services entry, opens the
            // all-services screen.
            if (baseBean.getUrl()==null){
                ActivityUtils.startActivity(All_ServicesActivity.class);
            }else {

                String url_type = baseBean.getUrl().getUrl_type();

                // Url type "1" opens url_value in the web screen; "2" routes natively by url_type;
                // any other type shows the not-available dialog.
                if (baseBean.getUrl().getType().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", baseBean.getUrl().getUrl_value());
                    ActivityUtils.startActivity(bundle, WebActivity.class);

                } else if (baseBean.getUrl().getType().equals("2")) {
                    // Repair reporting, visitor access, advice and complaints first require login;
                    // without it a short toast is shown and the login screen opens.
                    if (url_type.equals("call_for_repair")) {
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(Report_repairActivity.class);

                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                    }
                    else if (url_type.equals("one_key_open_door")) {
                        // One-key door opening, life payment, property payment and intelligent
                        // traffic all show the not-available dialog.
                        showDialog();
                    }

                    else if (url_type.equals("visitor_access")) {
                        if (CommTools.getLoginStatus()) {
                            // A house_id of 0 means no bound property, so visitor access shows a
                            // toast instead of opening.
                            if (CommTools.getUserMessage().getData().getHouse_id()!=0) {
                                ActivityUtils.startActivity(CallerGoActivity.class);
                            }else {
                                ToastUtils.showShort("绑定房源后才能使用该功能");

                            }

                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                    } else if (url_type.equals("life_payment")) {
                        showDialog();
                    } else if (url_type.equals("face_collection")) {
                        // Face collection needs a bound house and a device on that house; the
                        // screen receives whether a face is already registered.
                        if (CommTools.getUserMessage().getData().getHouse_id()!=0) {
                            if (CommTools.getUserMessage().getData().isHouse_has_device()) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isface", CommTools.getUserMessage().getData().isHas_face());
                                ActivityUtils.startActivity(bundle, PersonFaceActivity.class);
                            } else {
                                ToastUtils.showShort("暂未开通人脸通行");
                            }


                        }else {
                            ToastUtils.showShort("绑定房源后才能使用该功能");

                        }
                    } else if (url_type.equals("property_payment")) {
                        showDialog();
                    } else if (url_type.equals("advice_and_suggest")) {
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(ConsultationActivity.class);
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                    } else if (url_type.equals("complaint_and_praise")) {
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(Complaints_praise.class);
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);

                        }


                    } else if (url_type.equals("yanxuan")) {
                        Bundle bundle = new Bundle();
                        // For yanxuan, goods and store, url_value must parse as an int, otherwise
                        // Integer.parseInt throws NumberFormatException.
                        bundle.putInt("store_id", Integer.parseInt(baseBean.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                    } else if (url_type.equals("intelligent_traffic")) {
                        showDialog();
                    } else if (url_type.equals("goods")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id",Integer.parseInt(baseBean.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                    }else if (url_type.equals("store")) {


                        // Store detail is started with an explicit Intent, while most other
                        // branches pass a Bundle and a class.
                        Intent intent = new Intent(getAttachActivity(), MyStoreDetailsActivity.class);
                        intent.putExtra("store_id", Integer.parseInt(baseBean.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(intent);
                    }else if (url_type.equals("softtext_recommend_goods")) {
                        Bundle bundle = new Bundle();
                        // Both soft-text types open the advertorial screen with url_value passed
                        // unchanged as a string id.
                        bundle.putString("adDetialId", baseBean.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                    }else if (url_type.equals("softtext_recommend_store")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("adDetialId", baseBean.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                    }else if (url_type.equals("goods_category")) {
                        Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                        // The category id is passed as a string extra named "id", not parsed to an
                        // int.
                        intent.putExtra("id", baseBean.getUrl().getUrl_value());
                        ActivityUtils.startActivity(intent);
                    } else {
                        // Any unknown url_type falls back to the all-services screen for logged-in
                        // users, or to login otherwise.
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(All_ServicesActivity.class);
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    }

                } else {
                    // Url types other than "1" and "2" show the not-available dialog.
                    showDialog();
                }
            }
        });


    }

    //未开通弹窗
    private void showDialog() {
        // Shows the not-available dialog; both the close icon and the cancel text only dismiss it.
        new BaseDialogFragment.Builder<>(getAttachActivity())
                .setContentView(R.layout.dialog_noopen)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })

                .show();


    }

/**
 * Builds a WeChat mini-program launch request and sends it through the app's shared WeChat API
 * object.
 */
public void JumpWX() {

        // userName identifies the mini program, and path is the page opened inside it, along with
        // its query.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/page0/page0?dist=cb65aeyJhaWQiOjE2ODk1NTU2LCJpZCI6MTYyfQ";  //拉起小程序页面的可带参路径
        // Requests the release build of the mini program rather than a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // Sends through MyAppliaction.mWxApi, so that static field must be set before this is
        // called.
        MyAppliaction.mWxApi.sendReq(req);
}
}
