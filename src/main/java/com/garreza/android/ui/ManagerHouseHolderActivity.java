/*
 * Shows the householders of one house in tabs, with the house described by intent extras. initView
 * reads the extras and shows the address. initData asks for the house's removed-user list, and
 * only its success handler builds the pager. An empty list gives one tab with all householders,
 * and a non-empty one adds a second tab for removed householders. The tab listener from
 * initListener is attached before the pager has any pages.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentBasePagerAdapter;
import com.garreza.android.bean.RecoverBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.fragment.AllHouseHolderFragment;
import com.garreza.android.ui.fragment.HasRemovedHouseHolderFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManagerHouseHolderActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.iv_btn_householder_address)
    ImageButton ivBtnHouseholderAddress;
    @BindView(R.id.tv_householder_address)
    TextView tvHouseholderAddress;
    @BindView(R.id.tab_manager_householder)
    SlidingTabLayout tabManagerHouseholder;
    @BindView(R.id.vp_manager_householder)
    NoScrollViewPager vpManagerHouseholder;
    private String addressname;
    /**
     * Sent as house_id to the removed-user request and passed to the removed-householder fragment.
     * It is null when the intent has no extras.
     */
    private String leaseid;
    private String resid;
    /**
     * Read with getInt, so it is 0 when the "type" extra is missing.
     */
    private int typess;

    UIFragment[] fragments;
    private String[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_house_holder;
    }

    @Override
    protected void initView() {
        initTop();
        Bundle extras = getIntent().getExtras();
        // Without extras, every field keeps its default and the address text is left unchanged.
        if (extras != null) {
            addressname = extras.getString("addressname");
            leaseid = extras.getString("leaseid");
            resid = extras.getString("resid");
            typess = extras.getInt("type");
            tvHouseholderAddress.setText(addressname);
        }
    }

    /**
     * Any value other than 0 builds the two-tab layout. The fragments and tab titles are paired by
     * index, so both arrays must keep the same length and order.
     */
    private void initPager(int i) {
        if (i == 0) {
            fragments = new UIFragment[]{
                    AllHouseHolderFragment.newInstance(addressname, resid, typess)
            };
            tabs = new String[]{getString(R.string.all_householder)};

        } else {
            fragments = new UIFragment[]{
                    AllHouseHolderFragment.newInstance(addressname, resid, typess),
                    HasRemovedHouseHolderFragment.newInstance(leaseid)
            };
            tabs = new String[]{getString(R.string.all_householder), getString(R.string.has_removed_householder)};

        }
        vpManagerHouseholder.setNoScroll(false);
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                fragments);
        vpManagerHouseholder.setAdapter(adapter);
        // Setting the limit to the page count (1 or 2) keeps every fragment alive when switching
        // tabs.
        vpManagerHouseholder.setOffscreenPageLimit(fragments.length);
        tabManagerHouseholder.setViewPager(vpManagerHouseholder, tabs);
        vpManagerHouseholder.setCurrentItem(0);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.house_holder));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ManagerHouseHolderActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

        getRecoverList();

    }
    private void getRecoverList() {
        HttpParams params = new HttpParams();
        // The house id goes to the request as a string, exactly as it came from the extras.
        params.put("house_id", leaseid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().removeUserList, params, new DialogCallback<RecoverBean>(this, RecoverBean.class) {

            @Override
            public void onSuccess(Response<RecoverBean> response) {
                super.onSuccess(response);
                // Only status 1 builds the pager. Any other status shows the message and leaves
                // the tabs and pager empty.
                if (response.body().getStatus() == 1) {
                    // For example, three removed users build two tabs, while an empty data list
                    // builds only the "all" tab.
                    if (response.body().getData().size()==0){
                        initPager(0);
                    }else {
                        initPager(1);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Selecting a tab moves the pager to the same index. A reselect and the second select
        // callback do nothing.
        tabManagerHouseholder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vpManagerHouseholder.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabselect(int position, ImageView imageView) {

            }
        });

    }
}
