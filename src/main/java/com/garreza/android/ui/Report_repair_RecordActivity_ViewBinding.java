/*
 * Binds the top bar, tab layout and view pager of Report_repair_RecordActivity from the decor view
 * or a given root. unbind nulls them and throws if called a second time.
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

public class Report_repair_RecordActivity_ViewBinding implements Unbinder {
  private Report_repair_RecordActivity target;

  @UiThread
  public Report_repair_RecordActivity_ViewBinding(Report_repair_RecordActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repair_RecordActivity_ViewBinding(Report_repair_RecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repair_RecordActivity target = this.target;
    // Clearing target first is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
  }
}
