/*
 * Binds the three views that Report_repair_OrderActivity declares with BindView, searching from
 * the activity's decor view or from a given root. unbind clears them again and may run only once.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Report_repair_OrderActivity_ViewBinding implements Unbinder {
  private Report_repair_OrderActivity target;

  @UiThread
  public Report_repair_OrderActivity_ViewBinding(Report_repair_OrderActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repair_OrderActivity_ViewBinding(Report_repair_OrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repair_OrderActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.mViewPager = null;
  }
}
