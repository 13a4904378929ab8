/*
 * Shows a fixed menu list taken from the shared model data. It has no network request: initData is
 * empty, and pull-to-refresh only shows a toast and stops the indicator after two seconds, so the
 * list content never changes while the screen is open.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.TaskListAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

/**
 *  历史记录
 */
public class Happy_HistoryLogActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;

    private BaseQuickAdapter tasklistAdapter;

    @Override
    protected void initView() {
        pullToRefresh.setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        tasklistAdapter = new TaskListAdapter(R.layout.item_happy_menu,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(tasklistAdapter);
        // Filled once during view setup, so the rows are present before initData runs.
        tasklistAdapter.setNewData(CommTools.getModerData().GetHappy_CardMenuData());
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes activities of this class through the utility rather than this
                // instance's finish.
                ActivityUtils.finishActivity(Happy_HistoryLogActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The 2000 ms delay only holds the indicator visible; no data is reloaded.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.refrsh));
                        // Stopping the indicator here is needed because no request callback exists
                        // to do it.
                        pullToRefresh.finishRefresh();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_historylog;
    }

    @Override
    protected void initData() {

    }
}
