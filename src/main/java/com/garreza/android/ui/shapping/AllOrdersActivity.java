/*
 * Shows the user's orders in five swipeable tabs, each backed by its own list fragment, and keeps
 * a count badge on the four status tabs. A "status" int extra is required; it chooses which tab
 * opens first. Badge counts come from the first page of the myOrder endpoint. They are fetched on
 * start and again whenever a REFRESH_REDORDER event arrives, because the activity registers itself
 * on EventBus in initData.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.ObligationBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.AllOrders_Fragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部订单
 */
public class AllOrdersActivity extends UIActivity {
    @Override
    protected void initListener() {
        tabLayoutLife.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabselect(int position, ImageView imageView) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_orders;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.view_pager_life)
    NoScrollViewPager viewPagerLife;

    private ArrayList<Fragment> mFragments;
    private BaseListPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        initTopBar();
        initSmartTabLayout();
    }

    @Override
    protected void initData() {
        // Registering before the first fetch means any REFRESH_REDORDER event posted while the
        // screen is open triggers a recount.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        int status = bundle.getInt("status");
        getRedNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bean) {
        if (bean.getEventType() == EventType.REFRESH_REDORDER) {
            getRedNum();
        }
    }

    /**
     * Requests page 1 only, since the counts are read from the response's summary data. Each wait
     * count goes to tab positions 1 to 4, matching the title order set in initSmartTabLayout. A
     * count of 0 or less hides that tab's badge instead of showing zero. If the status is not 1,
     * the badges are left as they were.
     */
    private void getRedNum() {
        HttpParams params = new HttpParams();
        params.put("page", 1, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(this, ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getWait_paid() > 0) {
                        tabLayoutLife.showMsg(1, response.body().getData().getWait_paid(), 0);
                    } else {
                        tabLayoutLife.hideMsg(1);
                    }
                    if (response.body().getData().getWait_send() > 0) {
                        tabLayoutLife.showMsg(2, response.body().getData().getWait_send(), 0);
                    } else {
                        tabLayoutLife.hideMsg(2);
                    }
                    if (response.body().getData().getWait_recipient() > 0) {
                        tabLayoutLife.showMsg(3, response.body().getData().getWait_recipient(), 0);
                    } else {
                        tabLayoutLife.hideMsg(3);
                    }
                    if (response.body().getData().getWait_evaluate() > 0) {
                        tabLayoutLife.showMsg(4, response.body().getData().getWait_evaluate(), 0);
                    } else {
                        tabLayoutLife.hideMsg(4);
                    }

                }
            }
        });
    }


    private void initTopBar() {


        topbar.setTitle(getString(R.string.me_all_orders));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AllOrdersActivity.class);
            }
        });
        // An alpha of 0 hides the divider under the top bar.
        topbar.setBottomDividerAlpha(0);
    }

    /**
     * Fragment i is built with the argument i - 1, so tab 0 gets -1 and the four status tabs get 0
     * to 3.
     */
    private void initSmartTabLayout() {
        viewPagerLife.setNoScroll(false);
        mFragments = new ArrayList<>();
        String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
        Bundle bundle = getIntent().getExtras();
        int status = bundle.getInt("status");
        mFragments.add(AllOrders_Fragment.newInstance(-1));
        mFragments.add(AllOrders_Fragment.newInstance(0));
        mFragments.add(AllOrders_Fragment.newInstance(1));
        mFragments.add(AllOrders_Fragment.newInstance(2));
        mFragments.add(AllOrders_Fragment.newInstance(3));
        pagerAdapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPagerLife.setAdapter(pagerAdapter);
        // Keeping all five pages alive lets tabs switch without their fragments being rebuilt.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());
        tabLayoutLife.setViewPager(viewPagerLife, tabTitles);
        // Opens the tab whose fragment argument equals status, so status 2 opens tab 3. Status 4
        // opens tab 0, because status + 1 would be 5, past the last tab.
        if (status == 4) {
            viewPagerLife.setCurrentItem(0);
        } else {
            viewPagerLife.setCurrentItem(status + 1);
        }
    }
}
