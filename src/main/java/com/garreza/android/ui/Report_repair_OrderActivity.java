/*
 * Shows repair work orders in three swipeable tabs and keeps badge counts on the first two tabs in
 * step with the server. initData registers with EventBus and requests the counts. A
 * REFRESH_REDIMGDOTNUM event carrying 1 requests them again. Leaving by the top bar or the system
 * back key posts the same event type carrying 2, so other screens can refresh their own dots. The
 * fragments, adapter and tab titles built in initView must line up by index.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.OrderNumberBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.Report_repair_order_childFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Report_repair_OrderActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private BaseListPagerAdapter adapter;

    /**
     * Pages in tab order; index 0 and 1 are the tabs that receive badge counts.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        initTopBar();
        initPage();
    }

    private void initPage() {
        // Fragments are created with 3, 1 and 2, so tab position does not follow the argument: tab
        // 0 holds the fragment made with 3.
        listFragment.add(Report_repair_order_childFragment.newInstance(3));
        listFragment.add(Report_repair_order_childFragment.newInstance(1));
        listFragment.add(Report_repair_order_childFragment.newInstance(2));
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), listFragment);
        mViewPager.setAdapter(adapter);
        // Titles must stay in the same order as listFragment, since setViewPager pairs them with
        // pages by position.
        String[] title = { getString(R.string.report_repair_txt5),getString(R.string.report_repair_txt6), getString(R.string.report_repair_txt7)};
        tabLayoutLife.setViewPager(mViewPager, title);
        mViewPager.setCurrentItem(0);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt4));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新小红点数量
                EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_REDIMGDOTNUM,2));
                // Finishes open instances of this activity class through the utility rather than
                // calling finish on this one.
                ActivityUtils.finishActivity(Report_repair_OrderActivity.class);
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getOrderNum();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Unlike the top bar button, this posts the event after super has started finishing the
        // activity.
        super.onBackPressed();
        //刷新小红点数量
        EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_REDIMGDOTNUM,2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer>eventBus){
        if (eventBus.getEventType() == EventType.REFRESH_REDIMGDOTNUM){
            if (eventBus.getT() ==1){
                getOrderNum();
            }
        }
    }

    private void getOrderNum() {
        HttpParams params = new HttpParams();
        // Sends no parameters; the endpoint comes from the shared URL constants.
        OkGoUtils.OthergetRequest(CommTools.getUrlConstant().getWorkOrderStatusCount,params,new DialogCallback<OrderNumberBean>(Report_repair_OrderActivity.this,OrderNumberBean.class){

            @Override
            public void onSuccess(Response<OrderNumberBean> response) {
                super.onSuccess(response);
                // Only a code of 0 updates the badges; any other code leaves them as they were.
                if (response.body().getCode() == 0){
                    // A count of 0 or less hides the badge instead of showing zero; e.g. waiting 5
                    // and processing 0 shows 5 on tab 0 and clears tab 1.
                    if (response.body().getData().getWaitOrderCount() >0){
                        tabLayoutLife.showMsg(0,response.body().getData().getWaitOrderCount(), 40);
                    }else {
                        tabLayoutLife.hideMsg(0);
                    }
                    if (response.body().getData().getProcessIngCount() >0){
                        tabLayoutLife.showMsg(1,response.body().getData().getProcessIngCount(), 40);
                    }else {
                        tabLayoutLife.hideMsg(1);
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_repair_order;
    }

}
