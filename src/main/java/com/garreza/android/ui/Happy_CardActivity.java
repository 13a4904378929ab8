/*
 * Shows a points screen with three lists filled from the local model, account balances fetched
 * from the server, pull-to-refresh, and a title bar that fades from clear to white as the content
 * scrolls. initView fills the lists and initData sets the sign-in text and requests balances.
 * initListener waits for the first layout to measure the title bar, and only then registers this
 * activity as the scroll listener, so onScrollChanged sees the measured height. A refresh runs the
 * balance request again, and its onFinish stops the refresh indicator.
 */
package com.garreza.android.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentC_RecommendAdapter;
import com.garreza.android.adapter.Sign_inAdapter;
import com.garreza.android.adapter.TaskListAdapter;
import com.garreza.android.bean.UserMoneyhBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.MyNestedScrollView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

public class Happy_CardActivity extends UIActivity implements MyNestedScrollView.ScrollViewListener  {
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
    @BindView(R.id.tv_sgin_in)
    TextView tvSginIn;
    @BindView(R.id.layout_orientation_card)
    LinearLayout layoutOrientationCard;
    @BindView(R.id.happy_history_log)
    TextView happyHistoryLog;
    @BindView(R.id.happy_card_log)
    TextView happyCardLog;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.tv_happy_price)
    TextView tvHappyPrice;
    @BindView(R.id.tv_happy_Commprice)
    TextView tvHappyCommprice;
    @BindView(R.id.tv_happy_orienteprice)
    TextView tvHappyOrienteprice;
    @BindView(R.id.img_bg)
    LinearLayout imgBg;
    @BindView(R.id.home_scroll_view)
    MyNestedScrollView homeScrollView;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    ImageView tvOk;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_info)
    ImageView imgInfo;
    /**
     * These are declared as base adapter types; initRecyclerView assigns the concrete adapters.
     */
    private BaseQuickAdapter sign_inAdapter, tasklistAdapter;
    private BaseMultiItemQuickAdapter RecommendAdapter;
    /**
     * Title bar height in pixels, set once after the first layout. Scroll offsets from 1 up to
     * this value give a partly see-through title background.
     */
    private int imageHeight;

    @OnClick({R.id.layout_orientation_card, R.id.happy_card_log, R.id.tv_ok, R.id.img_back,R.id.img_info,R.id.happy_history_log})
    public void OnClick(View view) {
        // The ifs are independent, but the clicked view equals at most one field, so at most one
        // branch runs per click.
        if (view == layoutOrientationCard) {//方向卡
            ActivityUtils.startActivity(Happy_Card_OrActivity.class);
        }
        if (view==happyHistoryLog){//使用记录
            ActivityUtils.startActivity(Happy_HistoryLogActivity.class);
        }
        if (view == imgBack) {
            ActivityUtils.finishActivity(Happy_CardActivity.class);
        }
        if (view==imgInfo){
            Bundle bundle=new Bundle();
            // The started screen receives "beauty_point_explain" under the key "type" in its
            // extras bundle.
            bundle.putString("type","beauty_point_explain");
            ActivityUtils.startActivity(bundle,Happy_CardIntroduceActivity.class);
        }
        if (view==happyCardLog){
            ActivityUtils.startActivity(Happy_CardDetaillActivity.class);
        }
    }
    @Override
    protected void initView() {
        pullToRefresh.setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());
        initRecyclerView();//初始化显示view
    }

    private void initRecyclerView() {
        sign_inAdapter = new Sign_inAdapter(R.layout.item_sgin_in, new ArrayList<>());//签到
        CommTools.InitRecyclerView(this, list, 2);
        list.setAdapter(sign_inAdapter);
        // All three lists get their data from CommTools.getModerData() when the screen opens; a
        // refresh only reloads the balances.
        sign_inAdapter.setNewData(CommTools.getModerData().GetFragmentCTextBannerData());
        tasklistAdapter = new TaskListAdapter(R.layout.item_happy_menu, new ArrayList<>());//任务提示
        CommTools.InitRecyclerView(this, list2, 1);
        list2.setAdapter(tasklistAdapter);
        tasklistAdapter.setNewData(CommTools.getModerData().GetHappy_CardMenuData());
        RecommendAdapter = new FragmentC_RecommendAdapter(new ArrayList());//获取推荐内容的适配器
        CommTools.InitRecyclerView(this, list3, 3);
        list3.setAdapter(RecommendAdapter);//适配列表
        RecommendAdapter.setNewData(CommTools.getModerData().GetFragmentCReCommendData());
    }


    @Override
    protected void initData() {
        // Html.fromHtml turns the font tag into coloured text; the streak count is the literal 1,
        // not a fetched value.
        tvSginIn.setText(Html.fromHtml("已经连续签到"+"<font color='#FA4222'>1</font>"+"天"));
        getUserMoney();

    }

    private void getUserMoney() {
        HttpParams info = new HttpParams();
        // Sends an empty parameter set. Only a status of 1 updates the three balances, each
        // formatted by CommTools.setSaveAfterTwo; any other status leaves the old values.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account, info, new DialogCallback<UserMoneyhBean>(this, UserMoneyhBean.class) {
            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tvHappyPrice.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                    tvHappyCommprice.setText(CommTools.setSaveAfterTwo(response.body().getData().getCommon_beauty_point_balance()));
                    tvHappyOrienteprice.setText(CommTools.setSaveAfterTwo(response.body().getData().getAppiont_beauty_point_balance()));
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs whether the request succeeds or fails, so the refresh indicator
                // stops either way. The null check covers the field being cleared by unbind before
                // the response arrives.
                if (pullToRefresh != null) {
                    pullToRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the height is measured and the scroll listener
                // registered only once.
                imgBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // getHeight gives 0 before layout, which is why the height is read here and the
                // scroll listener is registered only afterwards.
                imageHeight = rlHomeTitle.getHeight();// 获取标题栏的高度
                homeScrollView.setScrollViewListener(Happy_CardActivity.this);
            }
        });
        //刷新事件
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Waits 2000 ms before the toast and the request; the indicator keeps spinning
                // until the request's onFinish.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.refrsh));
                        getUserMoney();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happycard;
    }

    @Override
    public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, the title background is fully transparent. The title text is
        // hidden, the white-style icons are shown, the info icon's parent is visible, and QMUI's
        // dark status-bar mode is applied.
        if (y <= 0) { // 设置标题的背景颜色
            rlHomeTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            imgBack.setImageResource(R.drawable.system_nav_icon_back);
            imgInfo.setImageResource(R.drawable.system_nav_icon_question);
            tvTitle.setVisibility(View.GONE);
            QMUIStatusBarHelper.setStatusBarDarkMode(this.getActivity());
            ((View) imgInfo.getParent()).setVisibility(View.VISIBLE);
        } else if (y > 0 && y <= imageHeight) { // 滑动中的位置（处于透明和完全不透明之间）
            // Example: with imageHeight 200 and y 50, scale is 0.25 and alpha 63.75, cut to 63.
            // Only the background changes in this range; the text, icons and status bar keep
            // whatever an extreme branch last set.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlHomeTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            // Past the title height, the background is opaque white. The title shows "铁豆" in dark
            // text with the other back icon, the info icon's parent is hidden, and the light
            // status-bar mode is applied.
            rlHomeTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#222222"));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("铁豆");
            imgBack.setImageResource(R.drawable.introduction_nav_icon_back);
            ((View) imgInfo.getParent()).setVisibility(View.GONE);
            QMUIStatusBarHelper.setStatusBarLightMode(this.getActivity());
        }
    }
}
