/*
 * Shows the user's repair records in two tabs backed by Report_record_One pages. initView builds
 * the pages and tabs, and initData reads an optional typeid from the intent extras. typeid later
 * decides whether leaving by the system back key posts a REFRESH_REDIMGDOTNUM event.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.Report_record_One;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Report_repair_RecordActivity extends UIActivity {
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.tab_layout_life)
  SlidingTabLayout tabLayoutLife;
  @BindView(R.id.view_pager_life)
  ViewPager viewPagerLife;
  private BaseListPagerAdapter adapter;

  private List<Fragment> mFragments;
  /**
   * Stays 0 when no extras are present; only the value 2 has any effect.
   */
  private int typeid;

  @Override
  protected void initView() {
    mFragments = new ArrayList<>();
    initTopBar();
    initSmartTabLayout();
  }


  private void initSmartTabLayout() {
    String[] tab = {"处理中", "已完成"};
    // The loop runs for 2 and 3, giving the pages in tab order; the two titles above must match
    // that order.
    for (int i = 2; i < 4; i++) {
      mFragments.add(Report_record_One.newInstance(i));
    }

    adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
    viewPagerLife.setAdapter(adapter);
    // With two pages the limit is 2, so the page not on screen is kept alive instead of being
    // rebuilt on each swipe.
    viewPagerLife.setOffscreenPageLimit(mFragments.size());
    tabLayoutLife.setViewPager(viewPagerLife, tab);
    viewPagerLife.setCurrentItem(0);


  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Only the system back key can post the event; the top bar's back button finishes without
    // posting.
    if (typeid == 2) {
      //刷新小红点数量
      EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_REDIMGDOTNUM, 2));
    }
  }

  private void initTopBar() {
    topbar.setTitle(getString(R.string.home_text17));
    topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ActivityUtils.finishActivity(Report_repair_RecordActivity.class);
      }
    });
    topbar.setBottomDividerAlpha(0);
  }

  @Override
  protected void initData() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // getInt returns 0 when the bundle has no typeid key.
      typeid = bundle.getInt("typeid");
    }

  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_repair_record;
  }


  @Override
  protected void initListener() {

  }

}
