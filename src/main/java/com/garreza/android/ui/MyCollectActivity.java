/*
 * Shows the user's collections in three tabs, each backed by its own fragment inside a pager
 * linked to a sliding tab strip. initView builds the top bar and then the pager, adapter and tab
 * strip together. initListener makes a tab selection move the pager to that page. Titles and
 * fragments are matched by index, so the first title labels the first fragment.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentBasePagerAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.ui.fragment.MyCollectShipsFragment;
import com.garreza.android.ui.fragment.MyCollectShopsFragment;
import com.garreza.android.ui.fragment.MyCollectWordsFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyCollectActivity extends UIActivity {

  @BindView(R.id.topbar) QMUITopBarLayout topbar;
  @BindView(R.id.tab_collect) SlidingTabLayout tabCollect;
  @BindView(R.id.vp_collect) NoScrollViewPager vpCollect;

  /**
   * Tab titles and their fragments are paired by position, so both arrays must keep the same
   * length and order.
   */
  private String[]         tabs;
  private UIFragment[] fragments;

  @Override protected int getLayoutId() {
    return R.layout.activity_my_collect;
  }

  @Override protected void initView() {
    initTopBar();
    initPager();
  }

  @Override protected void initListener() {
    // Only plain selection moves the pager; reselecting a tab and the image-view variant do
    // nothing.
    tabCollect.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        vpCollect.setCurrentItem(position);
      }

      @Override public void onTabReselect(int position) {

      }

      @Override
      public void onTabselect(int position, ImageView iv) {

      }
    });
  }

  @Override protected void initData() {

  }

  private void initPager() {
    tabs = new String[] { getString(R.string.my_collect_tab1), getString(R.string.my_collect_tab2), getString(R.string.my_collect_tab3) };
    fragments = new UIFragment[] {
            MyCollectShipsFragment.newInstance(),
            MyCollectWordsFragment.newInstance(),
            MyCollectShopsFragment.newInstance() };
    vpCollect.setNoScroll(false);
    FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
    vpCollect.setAdapter(adapter);
    // An offscreen limit equal to the page count keeps all three fragments alive once created, so
    // switching tabs does not recreate them.
    vpCollect.setOffscreenPageLimit(fragments.length);
    tabCollect.setViewPager(vpCollect, tabs);
    // Always opens on the first tab.
    vpCollect.setCurrentItem(0);
  }

  private void initTopBar() {
    topbar.setTitle("我的收藏");
    topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
            .setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                // Finishes this activity through the utility's class-based lookup.
                ActivityUtils.finishActivity(MyCollectActivity.class);
              }
            });
  }
}
