/*
 * Builds a personal profile screen. At setup it shows either the logged-in or the logged-out
 * header, sets up a two-column waterfall list, and sends HTTP requests for user info, order
 * counts, unread message totals, balance and the first waterfall page; each callback writes its
 * result straight into views. Clicks on the profile icons and rows open other screens, some with a
 * status or id in a Bundle. Paging runs through loadMore, which posts a delayed handler message
 * that advances page and fetches the next page until an empty page sets isEnd. EventBus events
 * refresh the counts or patch the avatar and nickname.
 */
package com.garreza.android.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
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

import com.garreza.android.R;
import com.garreza.android.adapter.EduABeautyRecommonedAdapter;
import com.garreza.android.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.garreza.android.bean.ManageBean;
import com.garreza.android.bean.ObligationBean;
import com.garreza.android.bean.UserAvatarAndNickBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.bean.UserMoneyhBean;
import com.garreza.android.bean.WaterFallBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.AboutUsActivity;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.AdviceActivty;
import com.garreza.android.ui.ComplainAndPraiseActivity;
import com.garreza.android.ui.CustomerServiceActivtiy;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.ManageActivity;
import com.garreza.android.ui.MyCollectActivity;
import com.garreza.android.ui.MyCommunityListActivity;
import com.garreza.android.ui.MyConsultationActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.android.ui.Report_repair_RecordActivity;
import com.garreza.android.ui.SettingActivity;
import com.garreza.android.ui.shapping.AllOrdersActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.ShippingAddressActivity;
import com.garreza.android.widget.MyNestedScrollView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentD extends UIFragment {


    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.recycle_view_good_recommend)
    RecyclerView recycleViewGoodRecommend;
    @BindView(R.id.user_login)
    RelativeLayout userLogin;
    @BindView(R.id.all_order)
    TextView allOrder;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.iv_me_order_icon_1)
    ImageView ivMeOrderIcon1;
    @BindView(R.id.iv_me_order_icon_2)
    ImageView ivMeOrderIcon2;
    @BindView(R.id.iv_me_order_icon_3)
    ImageView ivMeOrderIcon3;
    @BindView(R.id.iv_me_order_icon_4)
    ImageView ivMeOrderIcon4;

    @BindView(R.id.iv_me_my_service_icon_1)
    ImageView ivMeMyServiceIcon1;
    @BindView(R.id.iv_me_my_service_icon_2)
    ImageView ivMeMyServiceIcon2;
    @BindView(R.id.iv_me_my_service_icon_10)
    ImageView ivMeMyServiceIcon10;
    @BindView(R.id.iv_me_my_service_icon_3)
    ImageView ivMeMyServiceIcon3;
    @BindView(R.id.iv_me_my_service_icon_4)
    ImageView ivMeMyServiceIcon4;
    @BindView(R.id.iv_me_my_service_icon_5)
    ImageView ivMeMyServiceIcon5;
    @BindView(R.id.iv_me_my_service_icon_6)
    ImageView ivMeMyServiceIcon6;
    @BindView(R.id.iv_me_my_service_icon_7)
    ImageView ivMeMyServiceIcon7;
    @BindView(R.id.iv_me_my_service_icon_8)
    ImageView ivMeMyServiceIcon8;
    @BindView(R.id.iv_me_my_service_icon_9)
    ImageView ivMeMyServiceIcon9;
    @BindView(R.id.rl_me_evaluate)
    RelativeLayout rlMeEvaluate;
    @BindView(R.id.setting_img)
    ImageView settingimg;
    @BindView(R.id.img_login)
    ImageView imglogin;
    @BindView(R.id.iv_me_service_icon_3)
    ImageView ivMeServiceIcon3;
    @BindView(R.id.iv_me_service_icon_2)
    ImageView ivMeServiceIcon2;
    @BindView(R.id.iv_me_service_icon_1)
    ImageView ivMeServiceIcon1;
    @BindView(R.id.iv_me_service_icon_4)
    ImageView ivMeServiceIcon4;
    @BindView(R.id.rl_me_obligation)
    RelativeLayout rlMeObligation;
    @BindView(R.id.rl_me_shipments)
    RelativeLayout rlMeShipments;
    @BindView(R.id.rl_me_payment)
    RelativeLayout rlMePayment;

    @BindView(R.id.tv_me_order_icon_number_1)
    TextView tvMeOrderIconNumber1;
    @BindView(R.id.tv_me_order_icon_number_2)
    TextView tvMeOrderIconNumber2;
    @BindView(R.id.tv_me_order_icon_number_3)
    TextView tvMeOrderIconNumber3;
    @BindView(R.id.tv_me_order_icon_number_4)
    TextView tvMeOrderIconNumber4;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_my_repair_record)
    RelativeLayout rlMyRepairRecord;
    @BindView(R.id.rv_home_price)
    RelativeLayout rvHomePrice;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    /**
     * Taken from ivNotice's background in initanim and started once. The cast throws if that
     * background is not an AnimationDrawable.
     */
    private AnimationDrawable anim;
    @BindView(R.id.num_red)
    TextView num_red;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.tv_numtiedou)
    TextView tv_numtiedou;
    @BindView(R.id.rl_complain_and_praise)
    RelativeLayout rl_complain_and_praise;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.user_login_ok)
    LinearLayout userLoginOk;
    /**
     * Set to true only when a load-more page comes back empty. After that, loadMore does nothing
     * for the rest of this fragment instance.
     */
    private boolean isEnd;
    /**
     * Built in initView with an empty list. The first getBeauty response gives it beautyData
     * through setNewData, and later pages only notify it.
     */
    private BaseMultiItemQuickAdapter RecommendAdapter;
    /**
     * Raw beans kept in the same order as the rows in beautyData. The item click listener reads
     * them by adapter position to get the id it passes on.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    /**
     * Wrapped rows shown by the list. Each page appends to it, and it is never cleared in this
     * class.
     */
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    /**
     * Holds only the most recent page. It is cleared before each request and then replaced by the
     * response list.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    /**
     * Receives the delayed message that loadMore posts, so the next-page request starts about a
     * second after the load indicator appears.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 3 is acted on, and loadMore is the sender shown here. The page number
            // is advanced before the request, so the first load-more call asks for page 2.
            if (msg.what == 3) {
                page++;
                getBeauty(true);
            }
        }
    };

    /**
     * The arguments Bundle is empty. Nothing in this class reads it.
     */
    public static Edu_FragmentD newInstance() {
        Bundle bundle = new Bundle();
        Edu_FragmentD indexFragment = new Edu_FragmentD();
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getAttachActivity());
        initanim();
        // When logged in, the userLogin block is shown and userLoginOk is hidden; when logged out,
        // it is the reverse. The stored-info request runs only when logged in.
        if (CommTools.getLoginStatus()) {
            userLoginOk.setVisibility(View.GONE);
            userLogin.setVisibility(View.VISIBLE);
            requestAndStoreUserInfo();
        } else {
            userLoginOk.setVisibility(View.VISIBLE);
            userLogin.setVisibility(View.GONE);
        }


        // The adapter starts empty and is laid out as two vertical staggered columns. Rows appear
        // only after getBeauty's first response.
        RecommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleViewGoodRecommend.setLayoutManager(staggeredGridLayoutManager);
        recycleViewGoodRecommend.setAdapter(RecommendAdapter);
        // These lists must exist before getBeauty runs, because it clears tempBeauty and its
        // callback appends to the other two.
        beautyData = new ArrayList<>();
        tempBeauty = new ArrayList<>();
        beautyBeans = new ArrayList<>();

    }

    private void initanim() {
        // Starts the animation on the notice icon. The same icon opens ManageActivity when tapped.
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored user info and community name each time the fragment resumes, but only
        // while logged in.
        if (CommTools.getLoginStatus()) {
            requestAndStoreUserInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentd;

    }

    @Override
    protected void initData() {
        requestUserInfo();
        // Registration lets the Event method below receive posts. The requests on the following
        // lines do not depend on it.
        EventBus.getDefault().register(this);
        // The false flag marks this as the first page. In that case the dialog start handling runs
        // and the adapter receives beautyData through setNewData.
        getBeauty(false);
        getRedNum();
        getUserMoney();
        getData();
    }

    private void requestAndStoreUserInfo() {
        HttpParams params = new HttpParams();
        // On success the whole UserInfoBean is passed to CommTools and the community name is
        // shown. Any other status only shows the server's message in a toast.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {

            // super.onStart is not called, so DialogCallback's start handling does not happen for
            // this request.
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());
                    tvCommunityName.setText(response.body().getData().getHouse_name());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {

            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<ManageBean.DataBean> tempdata = response.body().getData();
                    // Adds up the count field across every entry. For example, counts 2, 0 and 3
                    // give a badge of "5"; a total of 0, or an empty list, hides the badge.
                    int unreadCount = 0;
                    for (int i = 0; i < tempdata.size(); i++) {
                        unreadCount += tempdata.get(i).getCount();
                    }
                    if (unreadCount == 0) {
                        num_red.setVisibility(View.GONE);
                    } else {
                        num_red.setVisibility(View.VISIBLE);
                        num_red.setText("" + unreadCount);
                    }
                }
            }
        });
    }

    private void getUserMoney() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account, params, new DialogCallback<UserMoneyhBean>(getAttachActivity(), UserMoneyhBean.class) {

            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The raw balance is formatted by CommTools.setSaveAfterTwo before it is
                    // shown.
                    tv_numtiedou.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                }
            }
        });
    }

    /**
     * 通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<UserAvatarAndNickBean> event) {
        // The four checks are separate ifs, so each event triggers at most its own branch. The
        // subscription runs on the main thread, so the branches can update views directly.
        if (event.getEventType() == (EventType.REFRESH_REDORDER)) {
            getRedNum();
        }
        if (event.getEventType() == (EventType.REFRESH_NOTIFIE)) {
            getData();
        }
        if (event.getEventType() == EventType.REFRESH_AVATAR) {
            UserAvatarAndNickBean temp = event.getT();
            // An empty or null image string leaves the current avatar unchanged. The nick branch
            // below does the same for an empty name.
            if (!TextUtils.isEmpty(temp.img)) {
                CommTools.showImg(getAttachActivity(), temp.img, ivPersonIcon, 0);
            }
        }
        if (event.getEventType() == EventType.REFRESH_NAME) {
            UserAvatarAndNickBean temp = event.getT();
            if (!TextUtils.isEmpty(temp.nick)) {
                tvPersonName.setText(temp.nick);
            }
        }
    }

    private void getRedNum() {
        HttpParams params = new HttpParams();
        // Asks for page 1 only, because the counters needed here come with that page.
        params.put("page", 1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getAttachActivity(), ObligationBean.class) {

            @Override
            public void onSuccess(Response<ObligationBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Each of the four counters is shown only when it is above zero. For example,
                    // wait_paid 2 with the others at 0 shows "2" on the first badge and hides the
                    // other three.
                    if (response.body().getData().getWait_paid() > 0) {
                        tvMeOrderIconNumber1.setText("" + response.body().getData().getWait_paid());
                        tvMeOrderIconNumber1.setVisibility(View.VISIBLE);
                    } else {
                        tvMeOrderIconNumber1.setVisibility(View.GONE);

                    }
                    if (response.body().getData().getWait_send() > 0) {
                        tvMeOrderIconNumber2.setText("" + response.body().getData().getWait_send());
                        tvMeOrderIconNumber2.setVisibility(View.VISIBLE);
                    } else {
                        tvMeOrderIconNumber2.setVisibility(View.GONE);
                    }
                    if (response.body().getData().getWait_recipient() > 0) {
                        tvMeOrderIconNumber3.setText("" + response.body().getData().getWait_recipient());
                        tvMeOrderIconNumber3.setVisibility(View.VISIBLE);
                    } else {
                        tvMeOrderIconNumber3.setVisibility(View.GONE);
                    }
                    if (response.body().getData().getWait_evaluate() > 0) {
                        tvMeOrderIconNumber4.setText("" + response.body().getData().getWait_evaluate());
                        tvMeOrderIconNumber4.setVisibility(View.VISIBLE);
                    } else {
                        tvMeOrderIconNumber4.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_me_my_service_icon_2, R.id.rl_complain_and_praise, R.id.iv_me_service_icon_3, R.id.iv_me_my_service_icon_8,
            R.id.img_login, 2131231999, R.id.rl_my_repair_record, 2131231662, R.id.iv_notice, R.id.iv_me_my_service_icon_4,
            R.id.iv_me_my_service_icon_1, 2131231620, R.id.iv_me_my_service_icon_3, R.id.iv_me_my_service_icon_9,
            R.id.iv_me_my_service_icon_6, R.id.rl_me_obligation, R.id.rl_me_shipments, R.id.rl_me_payment, R.id.rl_me_evaluate,
            R.id.all_order, R.id.rl_customer})
    public void OnClick(View view) {
        // Matches the clicked view against the bound fields using separate ifs. A view that
        // matches no field, including an id listed in the annotation without a matching field
        // here, opens nothing.
        if (view == ivMeMyServiceIcon2) {
            ActivityUtils.startActivity(MyCommunityListActivity.class);
        }
        if (view == ivMeMyServiceIcon8) {
            ActivityUtils.startActivity(AdviceActivty.class);
        }
        if (view == ivMeServiceIcon3) {
            ActivityUtils.startActivity(MyConsultationActivity.class);
        }
        if (view == imglogin) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        if (view == ivMeMyServiceIcon1) {
            // MyHouseActivity receives an empty leaseId string.
            Bundle bundle = new Bundle();
            bundle.putString("leaseId", "");
            ActivityUtils.startActivity(bundle, MyHouseActivity.class);
        }
        if (view == rvHomePrice || view == ivMeMyServiceIcon4) {
        }
        if (view == ivNotice) {
            ActivityUtils.startActivity(ManageActivity.class);
        }
        if (view == settingimg) {
            ActivityUtils.startActivity(SettingActivity.class);
        }
        if (view == rlMyRepairRecord) {
            Bundle bundle = new Bundle();
            bundle.putInt("typeid", 0);
            ActivityUtils.startActivity(bundle, Report_repair_RecordActivity.class);
        }
        if (view == ivMeMyServiceIcon3) {
            ActivityUtils.startActivity(MyCollectActivity.class);
        }
        if (view == ivMeMyServiceIcon9) {
            ActivityUtils.startActivity(AboutUsActivity.class);
        }
        if (view == ivMeMyServiceIcon6) {
            ActivityUtils.startActivity(ShippingAddressActivity.class);
        }
        // AllOrdersActivity receives a status code: 4 from allOrder, and 0 to 3 from the
        // obligation, shipments, payment and evaluate rows below, in that order.
        if (view==allOrder){
            Bundle bundle=new Bundle();
            bundle.putInt("status",4);
            ActivityUtils.startActivity(bundle,AllOrdersActivity.class);
        }
        if (view == rlMeObligation) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("status", 0);
            ActivityUtils.startActivity(mBundle, AllOrdersActivity.class);
        }
        if (view == rlMeShipments) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("status", 1);
            ActivityUtils.startActivity(mBundle, AllOrdersActivity.class);
        }
        if (view == rlMePayment) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("status", 2);
            ActivityUtils.startActivity(mBundle, AllOrdersActivity.class);
        }
        if (view == rlMeEvaluate) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("status", 3);
            ActivityUtils.startActivity(mBundle, AllOrdersActivity.class);
        }
        if (view == rl_complain_and_praise) {
            ActivityUtils.startActivity(ComplainAndPraiseActivity.class);
        }
        if (view==rl_customer){
            ActivityUtils.startActivity(CustomerServiceActivtiy.class);
        }
    }


    @Override
    protected void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll offset below the top hides viewHead, and scrolling back to 0 shows it
                // again.
                if (scrollY > 0) {
                    viewHead.setVisibility(View.GONE);
                } else {
                    viewHead.setVisibility(View.VISIBLE);
                }


            }
        });
        scrollView.setScrollViewListener(new MyNestedScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(MyNestedScrollView observableScrollView, int x, int y, int oldx, int oldy) {
                View contentView = observableScrollView.getChildAt(0);
                int scrollY = contentView.getMeasuredHeight() - observableScrollView.getMeasuredHeight();
            }
        });

        // beautyBeans and beautyData take the same type-1 and type-2 beans in the same order and
        // skip every other type in both. For example, a page with types 1, 3, 2 gives two rows,
        // and position 1 reads the type-2 bean.
        RecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's view type picks the target screen. Type 1 opens ShipDetailActivity
                // with g_id as an int, and type 2 opens AdvertorialDetailActivity with the same id
                // as a string.
                if (adapter.getItemViewType(position) == 1) {
                    int gid = beautyBeans.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("g_id", gid);
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                }
                if (adapter.getItemViewType(position) == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("adDetialId", beautyBeans.get(position).getId() + "");
                    ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                }
            }
        });
    }

    /**
     * 加载
     */
    public void loadMore() {
        // isEnd becomes true only after an empty response arrives. Calls made while a page is
        // still loading each queue their own message, and each message advances page.
        if (!isEnd) {
            fl_load.setVisibility(View.VISIBLE);
            android.os.Message msg = android.os.Message.obtain();
            msg.what = 3;
            handler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Starts at 1 for the first load, and only the handler increments it. It is not reset within
     * this instance.
     */
    int page = 1;

    private void getBeauty(boolean isLoad) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // tempBeauty is replaced by the response list in onSuccess. beautyBeans has already taken
        // the previous page's shown elements.
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, params, new DialogCallback<WaterFallBean>(getAttachActivity(), WaterFallBean.class) {

            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
                // Load-more requests skip the base start handling and show fl_load from loadMore
                // instead.
                if (!isLoad) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The page's items replace the cleared list, and everything below reads this
                    // reference.
                    tempBeauty = response.body().getData().getData();
                    if (isLoad) {
                        // An empty load-more page ends paging: the loader is hidden and the
                        // no-more footer is shown.
                        if (tempBeauty.size() == 0) {
                            isEnd = true;
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                            // Server type 1 is wrapped with 2 and type 2 with 1. Items of any
                            // other type are not added.
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                }
                            }
                            // Rows were appended to beautyData, the list given to setNewData on
                            // the first page, and the adapter is then told to redraw.
                            RecommendAdapter.notifyDataSetChanged();
                            // Runs the same type filter as the loop above, so beautyBeans stays
                            // index-aligned with the rows.
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1 || tempBeauty.get(i).getType() == 2) {
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                        }
                    } else {
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        // The first-page path hides both footers whether or not data arrived. It
                        // then hands beautyData to the adapter in both branches.
                        if (tempBeauty.size() > 0) {
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                }
                            }
                            RecommendAdapter.setNewData(beautyData);
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1 || tempBeauty.get(i).getType() == 2) {
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                        } else {
                            // With no items, the adapter still receives the empty beautyData, so
                            // later pages append to the same list. An empty view is set for
                            // display.
                            RecommendAdapter.setNewData(beautyData);
                            RecommendAdapter.setEmptyView(R.layout.recycle_empty_view);
                        }
                    }
                }
            }
        });
    }


    /**
     * Runs from initData whatever the login status, unlike requestAndStoreUserInfo. On a non-1
     * status it toasts the server message.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {

            // Same as in requestAndStoreUserInfo: the base start handling is skipped.
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tvPersonName.setText(response.body().getData().getNickname());
                    // A null avatar keeps the current image. The nickname is set whatever its
                    // value.
                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(getAttachActivity(), response.body().getData().getAvatar(), ivPersonIcon, 0);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
