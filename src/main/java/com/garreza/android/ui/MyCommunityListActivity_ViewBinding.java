/*
 * Finds the top bar, pager and tab strip by id in the activity's view tree and stores them in its
 * fields; unbind sets all three back to null.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyCommunityListActivity_ViewBinding implements Unbinder {
  private MyCommunityListActivity target;

  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Each lookup must find a view of the stated class, otherwise Utils reports the named field.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyCommunityListActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.view_pager = null;
    target.realTabLayout = null;
  }
}
