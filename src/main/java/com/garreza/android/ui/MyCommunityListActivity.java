/*
 * Shows two community tabs, each a Child_Community_Fragment created with its tab index, in a pager
 * linked to a sliding tab strip. initView creates the empty fragment list and the top bar.
 * initData then fills that list and attaches the adapter, so it depends on initView having run
 * first.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.ui.fragment.Child_Community_Fragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityListActivity extends UIActivity {



  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.view_pager)
  ViewPager view_pager;
  @BindView(R.id.tablayout_real)
  SlidingTabLayout realTabLayout;

  private List<Fragment> mFragments;
  private BaseListPagerAdapter adapter;
  /**
   * Tab titles; their count decides how many fragments addTab creates.
   */
  String[] mTitles = {"我参与的","收藏"};

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mycomunitylist;
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initData() {
    addTab();
  }

  @Override
  protected void initView() {
    mFragments = new ArrayList<>();
    initTopBar();

  }

  private void initTopBar() {
    topbar.setTitle(getString(R.string.home_text26));
    topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.finishActivity(MyCommunityListActivity.class);
      }
    });
    // Alpha 0 hides the divider line under the top bar.
    topbar.setBottomDividerAlpha(0);
  }



  /**
   * Fragment i is created with index i, so fragment 0 serves the first title and fragment 1 the
   * second; a second call would append another set to the same list.
   */
  public void addTab(){
    for (int i = 0; i < mTitles.length; i++) {
      mFragments.add(Child_Community_Fragment.newInstance(i));
    }
    adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
    view_pager.setAdapter(adapter);
    // A limit equal to the fragment count keeps both pages alive once created.
    view_pager.setOffscreenPageLimit(mFragments.size());
    realTabLayout.setViewPager(view_pager, mTitles);
    view_pager.setCurrentItem(0);
  }
}
