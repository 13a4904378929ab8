/*
 * Home-screen fragment: a list of menu sections sits under a header holding an image banner, a
 * scrolling headline ticker and a grid of services, and four network requests fill them. initView
 * creates the shared list, builds the section adapter and inflates the header, which assigns the
 * banner, ticker, service grid and notice-arrow fields that the lifecycle, listener and callback
 * code later dereference. initData registers for EventBus events and sends the requests. Their
 * callbacks fill listss, bannerBeans and head_lines, and the tap handlers later read these by
 * position. Pull-to-refresh and two EventBus events reissue the requests. Taps are routed by type
 * strings to activities, and many routes first check login status and household state.
 */
package com.garreza.android.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentAScorMenuAdapter;
import com.garreza.android.adapter.FragmentA_GMenuAdapter;
import com.garreza.android.adapter.MultipleItem_TestMoreMenu;
import com.garreza.android.bean.AllMenuFragmentABean;
import com.garreza.android.bean.ManageBean;
import com.garreza.android.bean.Tian.A_Allserver;
import com.garreza.android.bean.WeatherSBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.All_ServicesActivity;
import com.garreza.android.ui.CallerGoActivity;
import com.garreza.android.ui.Complaints_praise;
import com.garreza.android.ui.ConsultationActivity;
import com.garreza.android.ui.Happy_CardActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.ManageActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.android.ui.PersonFaceActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.WuYeNoticActivity;
import com.garreza.android.ui.WuYe_NoficIntroduceActivity;
import com.garreza.android.ui.communityActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentACopy extends UIFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.nofic_num)
    TextView noficNum;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    /**
     * Section adapter; inithead attaches the inflated header to it, so the banner, ticker and
     * service grid scroll as the list's first item.
     */
    private FragmentAScorMenuAdapter adapter;
    /**
     * Backing list shared by the adapter and initAllMenu: the adapter receives it at construction,
     * initAllMenu appends to it and hands it back through setNewData, and pull-to-refresh clears
     * it before reloading.
     */
    private List<MultipleItem_TestMoreMenu> listss;
    /**
     * Replaced by a new FragmentA_GMenuAdapter on every successful getallserver, so setlistenter
     * must run after each replacement or taps on the new grid do nothing.
     */
    private BaseQuickAdapter Gadapter;
    private RecyclerView recycleViewService;
    private BGABanner banner;
    /**
     * Replaced on each successful getWeather and indexed by position in the banner click delegate,
     * so it must stay the same list that was passed to banner.setData.
     */
    private List<WeatherSBean.DataBean.BannerBean> bannerBeans;
    private TextBannerView textBannerView;
    /**
     * Null until the first successful getWeather; the ticker click handler indexes it by the
     * clicked position.
     */
    private List<WeatherSBean.DataBean.HeadLineBean> head_lines;
    private ImageView toWuYeNofi;


    /**
     * Taken from ivNotice's background, which the cast requires to be an AnimationDrawable.
     */
    private AnimationDrawable anim;

    /**
     * Both targets check login first. The notice icon opens ManageActivity and the fab opens
     * Happy_CardActivity; when logged out, both open LoginActivity and the fab also shows a toast.
     */
    @OnClick({R.id.iv_notice, R.id.fab})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                if (CommTools.getLoginStatus()) {
                    ActivityUtils.startActivity(ManageActivity.class);

                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fab:
                if (CommTools.getLoginStatus()) {
                    ActivityUtils.startActivity(Happy_CardActivity.class);
                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);

                }
                break;

        }
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static Edu_FragmentACopy newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentACopy fragment = new Edu_FragmentACopy();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edufragmentacopy;
    }

    @Override
    protected void initView() {
        // Created before initRecyclerView because the adapter captures this exact list instance at
        // construction.
        listss = new ArrayList<>();
        initanim();
        initRecyclerView();

    }

    private void initanim() {
        // Starts the notice icon's frame animation as soon as the view is set up.
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();

    }

    private void initRecyclerView() {
        adapter = new FragmentAScorMenuAdapter(listss);
        CommTools.InitRecyclerView(getAttachActivity(), recycle, 4);
        recycle.setAdapter(adapter);
        // The header is attached only after the adapter exists, because inithead calls
        // adapter.setHeaderView.
        inithead();
    }

    /**
     * textBannerView is assigned in inithead, so resuming relies on initView having already run;
     * the ticker animates only between onResume and onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        textBannerView.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        textBannerView.stopViewAnimator();
    }

    private void inithead() {

        // Inflated with a null parent, so layout params declared on the header's root element are
        // not applied. The four views below are looked up in this header, not in the fragment
        // layout.
        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.head_fragmentacopy, null);
        adapter.setHeaderView(view);
        recycleViewService = view.findViewById(R.id.head_list);
        banner = view.findViewById(R.id.banner);
        textBannerView = view.findViewById(R.id.tv_banner);
        toWuYeNofi = view.findViewById(R.id.iv_to_right);


    }

    /**
     * Subscribes to EventBus before sending any request, so refresh events posted while requests
     * are in flight are received. The unread-message count is requested only for a logged-in user.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initAllMenu(true);
        getallserver();
        getWeather();
        if (CommTools.getLoginStatus()) {
            getData();
        }
    }


    /**
     * Acts on only two cases: REFRESH_REDIMGDOTNUM with payload 2 reloads the unread count, and
     * REFRESH_SERVICE with payload 3 reloads the service grid. The Integer payload is unboxed for
     * the comparison, so it must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        if (event.getEventType() == EventType.REFRESH_REDIMGDOTNUM) {
            if (event.getT() == 2) {
                getData();
            }
        } else if (event.getEventType() == EventType.REFRESH_SERVICE) {
            if (event.getT() == 3) {
                //刷新服务
                getallserver();
            }
        }
    }

    /**
     * Sums the count of every message group into the badge. For example, counts 2, 0 and 3 show
     * "5", and a total of 0 hides the badge. It then posts REFRESH_NOTIFIE for other subscribers;
     * this fragment's own Event handler ignores that type, so the post does not trigger another
     * request here.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {
            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<ManageBean.DataBean> data = response.body().getData();
                    int total = 0;
                    for (int i = 0; i < data.size(); i++) {
                        total += data.get(i).getCount();
                    }
                    if (total == 0) {
                        noficNum.setVisibility(View.GONE);
                    } else {
                        noficNum.setVisibility(View.VISIBLE);
                        // The int is turned into a String because setText with an int argument
                        // would be read as a string resource id.
                        noficNum.setText(total + "");
                    }

                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_NOTIFIE));

                }

            }
        });
    }

    /**
     * Loads the home page data: the title, image banners, headline ticker and visibility of the
     * fab's container. A status other than 1 shows the server message instead.
     */
    private void getWeather() {
        HttpParams params = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().homePage, params, new DialogCallback<WeatherSBean>(getAttachActivity(), WeatherSBean.class) {
            @Override
            public void onSuccess(Response<WeatherSBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    title.setText(response.body().getData().getDeveloper().getName());
                    bannerBeans=response.body().getData().getBanner();
                    // Auto-play is enabled only when there are at least two banners; a single
                    // banner stays still.
                    banner.setAutoPlayAble(response.body().getData().getBanner().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, WeatherSBean.DataBean.BannerBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, WeatherSBean.DataBean.BannerBean model, int position) {
                            CommTools.showImg(getAttachActivity(),model.getPic().getUrl(),itemView,1);

                        }
                    });

                    banner.setData(response.body().getData().getBanner(),null);

                    List<String> l = new ArrayList<>();
                    head_lines = response.body().getData().getHead_line();
                    // Hides the ticker when there are no headlines. Otherwise the ticker gets each
                    // headline's content in order, so a ticker position matches the same index in
                    // head_lines.
                    if (head_lines .size()>0)
                    {
                        textBannerView.setVisibility(View.VISIBLE);
                        for (WeatherSBean.DataBean.HeadLineBean model : response.body().getData().getHead_line()) {
                            l.add(model.getContent());
                        }
                        textBannerView.setDatas(l);
                    }else
                    {
                        textBannerView.setVisibility(View.GONE);
                    }

                    // Shows or hides the fab's parent view rather than the fab itself, so the
                    // whole container around it appears only when beauty_point is 1.
                    if (response.body().getData().getHome_page_is_display().getBeauty_point() == 1) {
                        ((View) fab.getParent()).setVisibility(View.VISIBLE);
                    } else {
                        ((View) fab.getParent()).setVisibility(View.GONE);

                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            // Overridden without calling super, so DialogCallback's own start behaviour does not
            // run for this request.
            @Override
            public void onStart(Request<WeatherSBean, ? extends Request> request) {
            }
        });
    }


    /**
     * Rebuilds the service grid from scratch on each success: a new adapter, a new layout setup
     * and a new click listener. This is why a REFRESH_SERVICE event can simply call it again.
     */
    public void getallserver() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().index, params, new DialogCallback<A_Allserver>(getActivity(), A_Allserver.class) {

            @Override
            public void onStart(Request<A_Allserver, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<A_Allserver> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Gadapter = new FragmentA_GMenuAdapter(R.layout.item_fragmenta_all, new ArrayList<>());
                    CommTools.InitRecyclerView(getAttachActivity(), recycleViewService, 2);
                    // Trailing entry without a url opens the full service list
                    A_Allserver.DataBean bb = new A_Allserver.DataBean();
                    bb.setName("全部服务");
                    // Appended to the server's list, so the entry is always last. Its url stays
                    // unset, and setlistenter treats a null url as a tap on this entry.
                    response.body().getData().add(bb);

                    Gadapter.setNewData(response.body().getData());

                    recycleViewService.setAdapter(Gadapter);

                    // Must follow the assignment of Gadapter above, because setlistenter registers
                    // on whatever Gadapter currently refers to.
                    setlistenter();

                } else {
                    ToastUtils.showShort(response.body().getMessage());

                }

            }
        });

    }

    /**
     * isRefrsh decides only whether DialogCallback's start behaviour runs: initData passes true,
     * and pull-to-refresh passes false because the pull indicator is already shown. The endpoint
     * is called through getNoToken.
     */
    private void initAllMenu(boolean isRefrsh) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoToken(CommTools.getUrlConstant().homePageIndex, params, new DialogCallback<AllMenuFragmentABean>(getAttachActivity(), AllMenuFragmentABean.class) {
            @Override
            public void onStart(Request<AllMenuFragmentABean, ? extends Request> request) {
                if (isRefrsh) {
                    super.onStart(request);
                }

            }

            @Override
            public void onFinish() {
                // onFinish ends the pull indicator whether the request succeeded or failed; the
                // null check covers a layout without the pull view.
                super.onFinish();
                if (pullToRefresh != null) {
                    pullToRefresh.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<AllMenuFragmentABean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Map each menu section to its item view type
                    List<AllMenuFragmentABean.DataBean> data = response.body().getData();
                    // The id and type checks are independent ifs, so one section can add two
                    // items. For example, id 5 with type 2 adds view type 1 and view type 5. A
                    // section matching none of the checks adds nothing. Items are appended in
                    // server order, after anything already in listss.
                    for (int i = 0; i < data.size(); i++) {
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
                        if (data.get(i).getType() == 2) {
                            listss.add(new MultipleItem_TestMoreMenu(5, data.get(i).getPic(), data.get(i).getUrl(), data.get(i).getTitle()));
                        }
                        if (data.get(i).getType() == 3) {
                            listss.add(new MultipleItem_TestMoreMenu(6, data.get(i).getPic(), data.get(i).getUrl(), ""));
                        }
                    }

                    // Passes listss back to the adapter, which already holds it, so the adapter
                    // refreshes its display.
                    adapter.setNewData(listss);
                }
            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the total range. For example, an
     * extent of 800 with an offset of 1200 against a range of 2000 gives 2000 >= 2000, which is
     * the bottom. A null view counts as not at the bottom.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    protected void initListener() {
        if (appbar_layout != null) {
            appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (pullToRefresh == null) return;
                    // AppBarLayout reports an offset of 0 when fully expanded and a negative
                    // offset while collapsing. Pull-to-refresh is therefore allowed only with the
                    // app bar fully open, or when the list is scrolled to its bottom.
                    pullToRefresh.setEnabled((verticalOffset >= 0 || isSlideToBottom(recycle)));
                }
            });
        }

        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                // The clicked position indexes head_lines, which lines up with the ticker because
                // both come from the same list in the same order. url_type 1 opens the url in
                // WebActivity; any other value passes the headline id to the notice detail screen.
                if (head_lines.size()>0)
                {
                    if(head_lines.get (position).getUrl_type()==1)
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("url",head_lines.get (position).getUrl());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                    }else
                    {
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",head_lines.get (position).getId());
                        ActivityUtils.startActivity(bundle, WuYe_NoficIntroduceActivity.class);
                    }
                }

            }
        });
        toWuYeNofi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(WuYeNoticActivity.class);

            }
        });

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Routes by the banner's url type string: "1" opens a web page, "2" opens an
                // in-app screen chosen by url_type, and "3" or any other value does nothing.
                // Positions index bannerBeans, so the click relies on that list being the one
                // given to the banner.
                switch (bannerBeans.get(position).getUrl().getType())
                { case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);

                    break;

                    case "2":
                        // Parsed before any url_type check, so case "2" needs url_value to be an
                        // integer string for every url_type, including the advertorial and
                        // category types that then pass the raw string on.
                        int id = Integer.valueOf(bannerBeans.get(position).getUrl().getUrl_value());
                        // These ifs are not chained with else, but url_type can equal only one of
                        // the constants, so at most one screen opens.
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("g_id", id);
                            ActivityUtils.startActivity(bundle1, ShipDetailActivity.class);

                        }if (bannerBeans.get(position).getUrl().getUrl_type().equals("store")) {

                            Intent intent = new Intent(getAttachActivity(),MyStoreDetailsActivity.class);
                            intent.putExtra("store_id", id);
                            ActivityUtils.startActivity(intent);

                        }if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_goods")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("adDetialId", bannerBeans.get(position).getUrl().getUrl_value());
                            ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);

                        }if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_store")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("adDetialId", bannerBeans.get(position).getUrl().getUrl_value());
                            ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);

                        }if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods_category")) {
                            Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                            intent.putExtra("id", bannerBeans.get(position).getUrl().getUrl_value());
                            ActivityUtils.startActivity(intent);

                        }
                        break;
                    case "3":
                        break;
                    default:
                        break;
                }
            }
        });


        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {

            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }


            @Override
            public void onRefresh() {
                // Posted with zero delay, so the reload runs on a later turn of the main loop
                // rather than inside the pull callback. The list is cleared and the adapter
                // notified before initAllMenu refills it; otherwise the sections would be appended
                // a second time. The unread count is not reloaded here.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listss.clear();
                        adapter.notifyDataSetChanged();
                        initAllMenu(false);
                        getallserver();
                        getWeather();
                        ToastUtils.showShort(getString(R.string.refrsh));


                    }
                }, 0);
            }
        });

    }

    /**
     * Registers the click router for the current Gadapter. The lambda parameter named adapter
     * hides the field of the same name, and the item is read from Gadapter's data by position. A
     * null url means the appended "all services" entry. Url type "1" opens a web page, "2"
     * branches on url_type, and any other type shows the not-open dialog.
     */
    public void setlistenter() {
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            A_Allserver.DataBean a = (A_Allserver.DataBean) Gadapter.getData().get(position);
            if (a.getUrl()==null)
            {
                if (CommTools.getLoginStatus()) {
                    ActivityUtils.startActivity(All_ServicesActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }else
            {
                String type = a.getUrl().getUrl_type();
                if (a.getUrl().getType().equals("1"))
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", a.getUrl().getUrl_value());
                    ActivityUtils.startActivity(bundle, WebActivity.class);

                }else if (a.getUrl().getType().equals("2"))
                {
                    // Each login-gated branch below shows a toast and opens LoginActivity when
                    // logged out, instead of the feature.
                    if (type.equals("call_for_repair")) {
                        if (CommTools.getLoginStatus()) {
                        ActivityUtils.startActivity(Report_repairActivity.class);
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (type.equals("one_key_open_door")) {
                        // one_key_open_door, life_payment, property_payment and
                        // intelligent_traffic all show the not-open dialog, whatever the login
                        // state.
                        showDialog();
                    } else if (type.equals("activity")) {
                        ActivityUtils.startActivity(communityActivity.class);


                    } else if (type.equals("visitor_access")) {
                        if (CommTools.getLoginStatus()) {
                            // A room id of 0 means no linked home and shows the prompt to complete
                            // house info. Otherwise the first household entry's status must be 0
                            // to open the visitor screen, so the household list must be non-empty
                            // whenever the room id is set.
                            if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() == 0) {
                                showAddressDialog("成为社区住户后方可使用该功能，请前往“我的房屋”进行信息完善或认证。", "立即查看");

                            } else {
                                if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0) {
                                    ActivityUtils.startActivity(CallerGoActivity.class);

                                } else {
                                    showAddressDialog("成为社区住户后方可使用该功能", "完善房屋信息");

                                }


                            }
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (type.equals("life_payment")) {
                        showDialog();
                    } else if (type.equals("face_collection")) {
                        if (CommTools.getLoginStatus()) {
                            if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() == 0) {
                                showAddressDialog("成为社区住户后方可使用该功能，请前往“我的房屋”进行信息完善或认证。", "立即查看");

                            } else {
                                if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0) {
                                    // On top of the visitor_access checks, face collection
                                    // requires the house to have a device. PersonFaceActivity
                                    // receives whether a face is already registered.
                                    if (CommTools.getUserMessage().getData().isHouse_has_device()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isface", CommTools.getUserMessage().getData().isHas_face());
                                        ActivityUtils.startActivity(bundle, PersonFaceActivity.class);
                                    } else {
                                        ToastUtils.showShort("暂未开通人脸通行");

                                    }
                                } else {
                                    showAddressDialog("成为社区住户后方可使用该功能", "完善房屋信息");

                                }


                            }
                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (type.equals("property_payment")) {
                        showDialog();

                    } else if (type.equals("advice_and_suggest")) {
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(ConsultationActivity.class);

                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (type.equals("complaint_and_praise")) {
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(Complaints_praise.class);

                        } else {
                            ToastUtils.showShort("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (type.equals("yanxuan")) {
                        Bundle bundle=new Bundle();
                        // yanxuan, goods and store parse url_value with Integer.parseInt, so a
                        // non-numeric value throws here. The advertorial and category branches
                        // pass the string unchanged.
                        bundle.putInt("store_id", Integer.parseInt(a.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                    }else if (type.equals("intelligent_traffic"))
                    {
                        showDialog();

                    } else if (type.equals("goods")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id", Integer.parseInt(a.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);

                    } else if (type.equals("store")) {
                        Intent intent = new Intent(getAttachActivity(), MyStoreDetailsActivity.class);
                        intent.putExtra("store_id", Integer.parseInt(a.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(intent);

                    } else if (type.equals("softtext_recommend_goods")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("adDetialId", a.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);

                    } else if (type.equals("softtext_recommend_store")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("adDetialId", a.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);

                    } else if (type.equals("goods_category")) {
                        Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                        intent.putExtra("id", a.getUrl().getUrl_value());
                        ActivityUtils.startActivity(intent);

                    }
                    else {
                    // Any type-"2" url_type not listed above falls back to the full service list,
                    // behind the same login check as the appended entry.
                    if (CommTools.getLoginStatus()) {
                        ActivityUtils.startActivity(All_ServicesActivity.class);
                    } else {
                        ToastUtils.showShort("请先登录");
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                }

            }else
                {
                    showDialog();

                }
            }
        });
    }

    /**
     * Shows the dialog_noopen layout; both the close icon and the cancel text only dismiss it.
     */
    private void showDialog() {
        new BaseDialogFragment.Builder(getAttachActivity())
                .setContentView(R.layout.dialog_noopen)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {

                dialog.dismiss();
            }
        })
                .show();
    }

    /**
     * message becomes the dialog body and buttonText the label of the tv_cancel button, which
     * opens MyHouseActivity with an empty leaseId before dismissing.
     */
    private void  showAddressDialog(String message,String buttonText) {
        new BaseDialogFragment.Builder(getAttachActivity())
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent,message)
                .setText(R.id.tv_cancel,buttonText)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {
                // Opens MyHouseActivity with an empty leaseId first, then dismisses, so the dialog
                // closes after the house screen has been started.
                Bundle bundle = new Bundle();
                bundle.putString("leaseId", "");
                ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                dialog.dismiss();
            }
        })
                .show();
    }

}
