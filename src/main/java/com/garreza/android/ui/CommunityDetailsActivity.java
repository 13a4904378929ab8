/*
 * Shows one community activity, fetched by the "id" intent extra, and lets the user join it, open
 * the participant list and share it. The base class hooks build the adapters, top bar and loading
 * dialog, read the id and request the details, and wire the listeners. getData fills every section
 * and sets the join button from the activity status, and a refresh event runs it again. Two tab
 * strips drive one ViewPager: the holder strip sits in the layout and the real strip floats over
 * it. The scroll position picks the selected tab, tapping a tab scrolls to its section, and
 * isScroll keeps the two from fighting.
 */
package com.garreza.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.adapter.CommumityEvaluateAdapter;
import com.garreza.android.adapter.JoinPersonAdapter;
import com.garreza.android.bean.CommunityDetailsBean;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.android.ui.fragment.NewsFragment;
import com.garreza.android.widget.MyNestedScrollView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.RoundRLayout;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDetailsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.bt_join)
    Button bt_join;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_join_num2)
    TextView tv_join_num2;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;
    @BindView(R.id.tv_more_join)
    TextView tv_more_join;
    @BindView(R.id.tv_evnum)
    TextView tv_evnum;
    @BindView(R.id.list_join)
    RecyclerView list_join;//报名列表
    @BindView(R.id.list2)
    RecyclerView list2;//评论列表
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;
    @BindView(R.id.lin_discuss)
    LinearLayout lin_discuss;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.weblayout)
    RoundRLayout weblayout;
    @BindView(R.id.jsonlist_layout)
    RoundRLayout jsonlist_layout;

    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;

    String[] mTitles = {
        "详情", "评价"
    };
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;
    private String id;
    private QMUIBottomSheet bottomSheet;
    private QMUITipDialog tipDialog;

    /**
     * Both bound click targets arrive here. Joining needs a login: a logged-in user opens
     * JoinActivity with the activity id, anyone else is sent to LoginActivity with a toast. The
     * more-participants link opens JoinCommListActivity with the same id and skips the login
     * check. In both cases id is null if the intent carried no extras.
     */
    @OnClick({R.id.bt_join, R.id.tv_more_join})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.bt_join:
                if (CommTools.getLoginStatus()) {
                    Bundle b = new Bundle();
                    b.putString("id", id);
                    ActivityUtils.startActivity(b, JoinActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
                break;
            case R.id.tv_more_join:
                Bundle b = new Bundle();
                b.putString("id", id);
                ActivityUtils.startActivity(b, JoinCommListActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitydetails;
    }

    /**
     * mFragments is created here and filled later by addTab, so this list has to exist before
     * addTab runs or adding the pages would throw.
     */
    @Override
    protected void initView() {

        this.mFragments = new ArrayList<Fragment>();
        initTopBar();
        initRecyclerView();
        initDialog(this);
    }

    /**
     * Both lists start with empty adapters so they can render before the request returns; getData
     * later swaps in the server lists. The last argument of InitRecyclerView differs per list and
     * is passed as it stands.
     */
    private void initRecyclerView() {
        this.adapter1 = new JoinPersonAdapter(R.layout.item_jsonpersion, new ArrayList(), true);
        CommTools.InitRecyclerView(this, list_join, 2);
        list_join.setAdapter(this.adapter1);

        this.adapter2 = new CommumityEvaluateAdapter(R.layout.item_community_evaluate, new ArrayList());
        CommTools.InitRecyclerView(this, list2, 4);
        list2.setAdapter(this.adapter2);
    }

    /**
     * The back button finishes this activity through ActivityUtils, and the share button opens the
     * bottom sheet built in showShareDialog.
     */
    private void initTopBar() {
        //添加左侧的按钮
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.finishActivity(CommunityDetailsActivity.class);
                }
            });
        topbar.addRightImageButton(R.drawable.activity_nav_icon_share, R.id.topbar_right_service_button)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog();
                }
            });
    }

    /**
     * Registering here lets a REFRESH_ACTIVITY_LIST event reload the details. With no extras no
     * request is sent and id stays null, but the tabs are still built.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            getData(id);
        }

        addTab();

    }

    /**
     * Delivered on the main thread and reloads with the stored id; any other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> msg) {
        if (msg.getEventType() == EventType.REFRESH_ACTIVITY_LIST) {
            getData(id);
        }
    }

    //生成tablayout
    public void addTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }

        adapter = new BaseListPagerAdapter(this.getSupportFragmentManager(), this.mFragments);

        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(mFragments.size());

        realTabLayout.setViewPager(view_pager, mTitles);
        holderTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);

    }

    /**
     * Only a body with status 1 changes the screen; any other status leaves the views as they
     * were. The participant count is shown twice, once bare and once inside the label. The HTML
     * content passes through CommTools.getContentUrl and is loaded with a null base URL.
     */
    private void getData(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitydetail, params, new DialogCallback<CommunityDetailsBean>(
            this, CommunityDetailsBean.class) {
            @Override
            public void onSuccess(Response<CommunityDetailsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommunityDetailsBean.DataBean data = response.body().getData();

                    CommTools.showImg(CommunityDetailsActivity.this, data.getPic().getUrl(), img_bg, 1);

                    tv_title.setText(data.getTitle());
                    tv_address.setText(data.getAddress());
                    tv_time.setText(data.getActivity_start_at() + " 至 " + data.getActivity_end_at());
                    tv_time2.setText("报名时间：" + data.getStart_at() + " 至 " + data.getEnd_at());

                    tv_join_num.setText(data.getUser_count() + "");
                    tv_join_num2.setText("已参与（" + data.getUser_count() + "）");


                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(data.getContent()), "text/html", "UTF-8",
                        null);

                    // The participant card is hidden when the list is empty. When it is shown, the
                    // adapter's data is replaced with the new list.
                    if (data.getUser().size() == 0) {
                        jsonlist_layout.setVisibility(View.GONE);
                    } else {
                        jsonlist_layout.setVisibility(View.VISIBLE);
                        adapter1.setNewData(data.getUser());
                    }

                    // An empty evaluation list only attaches the empty layout to the list's
                    // parent, and a non-empty one replaces the adapter data.
                    if (data.getEvaluate().size() == 0) {
                        adapter2.setEmptyView(R.layout.layout_evaluate_emptyview, (ViewGroup) list2.getParent());
                    } else {
                        adapter2.setNewData(data.getEvaluate());
                    }
                    // 活动状态：1报名未开始,2可报名,3报名已结束,4活动已结束,5已报名
                    if (data.getActivity_status() == 1) {
                        // Only status 2 leaves the button enabled. A code outside 1 to 5 leaves
                        // the button's text, enabled state and background as they were.
                        bt_join.setEnabled(false);
                        bt_join.setText("报名未开始");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 2) {
                        bt_join.setEnabled(true);
                        bt_join.setText("立即报名");
                        bt_join.setBackgroundResource(R.drawable.shape_main_button);
                    } else if (data.getActivity_status() == 3) {
                        bt_join.setEnabled(false);
                        bt_join.setText("报名已结束");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 4) {
                        bt_join.setEnabled(false);
                        bt_join.setText("活动已结束");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 5) {
                        bt_join.setEnabled(false);
                        bt_join.setText("已报名");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    }

                }
            }
        });
    }

    /**
     * Set to true by any touch down or move on the scroll view and cleared by a tab tap. While it
     * is false, scroll events move the floating strip but do not reselect its tab, so a
     * smoothScrollTo started by a tap cannot flip the tab it just chose.
     */
    private boolean isScroll;

    /**
     * Builds the loading tip once; the WebView client shows and hides this same instance.
     */
    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(context.getString(R.string.tip1))
            .create();
    }

    @Override
    protected void initListener() {
        // The loading tip shows when a page starts and is dismissed when it finishes, so it covers
        // the HTML load started in getData.
        webview.setWebViewClient(new QMUIWebViewClient(false, false) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                tipDialog.show();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tipDialog.dismiss();
            }


        });

        // One-shot listener that runs after the first layout. It places the floating strip over
        // the holder's position and shows it. The lambda reads the field when it runs, so it
        // removes this same instance.
        listener = () -> {
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            realTabLayout.setVisibility(View.VISIBLE);
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // 设置监听器
        scrollView.setOnTouchListener((v, event) -> {
            // Returns false so the scroll view still gets and handles the touch. The listener only
            // marks scrolling as driven by the user.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;
            }
            return false;
        });


        scrollView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            // Pins the floating strip. With the holder top at 600, y = 200 gives 600, so the strip
            // covers the holder. y = 900 gives 900, so the strip moves with the scroll offset
            // instead of leaving the screen.
            int curTop = Math.max(y, holderTabLayout.getTop());

            realTabLayout.setTranslationY(curTop);

            // Only scrolling started by the user picks a tab from the position.
            if (isScroll)
                ChoseTabe(y);
        });

        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                //当移动滑动的时候 不执行判断
                isScroll = false;
                GoToview(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabselect(int position, ImageView view) {

            }
        });

    }

    /**
     * Kept in a field so the lambda can remove itself from the view tree observer after its first
     * run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * Scrolls so the section's top lands just below a strip of the holder's height. For example,
     * weblayout top 1200 minus a strip height of 120 gives 1080. A position other than 0 or 1
     * leaves to at 0 and scrolls to the top.
     */
    public void GoToview(int position) {
        int to = 0;
        switch (position) {
            case 0:
                to = weblayout.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                to = lin_discuss.getTop() - holderTabLayout.getHeight();
                break;
            default:
                break;
        }
        scrollView.smoothScrollTo(0, to);
    }

    /**
     * The evaluation tab is chosen a third of the holder's top before the section reaches the
     * scroll position. With holderTop 600 and discussTop 2000, margin is 200 and the threshold
     * 1800: y = 1801 selects tab 1 and y = 1800 stays on tab 0. Only the floating strip is updated
     * here.
     */
    public void ChoseTabe(int y) {
        int holderTop = holderTabLayout.getTop();
        int discussTop = lin_discuss.getTop();

        int margin = holderTop / 3;
        int discussThreshold = discussTop - margin;
        int tab = 0;
        if (y > discussThreshold) {
            tab = 1;
        }

        realTabLayout.setCurrentTab(tab, false);

    }

    /* 弹出分享view */
    private void showShareDialog() {
        //使用item创建dialog的view
        View layout = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        // A new sheet and layout are built on each call and replace bottomSheet, so postShare
        // dismisses the newest sheet. The two options call postShare with 1 and 2.
        TextView tv_ad_detail_share_wehat = layout.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = layout.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(layout);
        bottomSheet.show();

        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);

            }
        });

        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);

            }
        });
    }

    /**
     * The request carries empty params, so the share data does not depend on this activity's id.
     * On status 1 the two branches make the same shareWeb call except for the last argument, which
     * equals type. The picture URL is turned into a Bitmap before the call. The sheet is dismissed
     * only on success; otherwise the server message is shown in a toast and the sheet stays open.
     */
    private void postShare(int type) {

        HttpParams params = new HttpParams();

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(
            CommunityDetailsActivity.this, WXShareBean.class) {

            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (type == 1) {
                        WxShareUtils.shareWeb(CommunityDetailsActivity.this, response.body().getData().getUrl(),
                            response.body()
                                .getData().getTitle(),
                            response.body()
                                .getData()
                                .getDesc(), CommTools
                                .returnBitMap(response.body().getData().getPic()), 1);
                    } else {
                        WxShareUtils.shareWeb(CommunityDetailsActivity.this, response.body().getData().getUrl(),
                            response.body()
                                .getData().getTitle(),
                            response.body()
                                .getData()
                                .getDesc(), CommTools
                                .returnBitMap(response.body().getData().getPic()), 2);
                    }
                    bottomSheet.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
