/*
 * Shows the user's houses as two swipeable pages, one built with a lease id passed in the
 * launching intent and one without, tied to a sliding tab strip. initView sets up the top bar,
 * reads the optional "leaseId" extra and only then builds the pager, because the first page's
 * fragment is created with that id. The top bar's back button closes this screen and its right
 * text button opens ManagerHouseActivity, while initListener makes tab taps switch the pager page.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentBasePagerAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.ui.fragment.NowHouseFragment;
import com.garreza.android.ui.fragment.OtherHouseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyHouseActivity extends UIActivity {
    @BindView(R.id.topbar) QMUITopBarLayout topbar;
    @BindView(R.id.tab_house) SlidingTabLayout tabHouse;
    @BindView(R.id.vp_house) NoScrollViewPager vpHouse;
    /**
     * Tab titles, kept in the same order as fragments so title i labels page i.
     */
    private String[] tabs;
    UIFragment[] fragments;
    /**
     * Stays null when the intent has no extras or no "leaseId" key, and is then passed as null to
     * NowHouseFragment.newInstance.
     */
    private String leaseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhouse;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTopBar();

        // Must run before initPager, which reads leaseId when it creates the first fragment.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            leaseId = bundle.getString("leaseId");
        }

        initPager();
    }

    private void initPager() {
        tabs = new String[]{getString(R.string.now_house), getString(R.string.other_house)};
        fragments = new UIFragment[]{NowHouseFragment.newInstance(leaseId),
                OtherHouseFragment.newInstance()};
        vpHouse.setNoScroll(false);
        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
        vpHouse.setAdapter(pagerAdapter);
        // Set to the page count, here 2, so the limit follows the fragments array if pages are
        // added.
        vpHouse.setOffscreenPageLimit(fragments.length);
        // Called after the adapter is set, so the strip can pair each title in tabs with an
        // existing page.
        tabHouse.setViewPager(vpHouse, tabs);
        // Opens on index 0, the page built from NowHouseFragment.
        vpHouse.setCurrentItem(0);
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes by class through ActivityUtils rather than calling finish() on
                        // this instance.
                        ActivityUtils.finishActivity(MyHouseActivity.class);
                    }
                });
        topbar.addRightTextButton("管理房屋", R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startActivity(ManagerHouseActivity.class);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Only onTabSelect acts, moving the pager to the tapped index; reselecting a tab and the
        // ImageView variant are ignored.
        tabHouse.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpHouse.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabselect(int position, ImageView tab) {

            }
        });
    }
}
