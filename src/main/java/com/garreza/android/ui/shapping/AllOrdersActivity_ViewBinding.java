/*
 * Looks up AllOrdersActivity's top bar, tab layout and pager by id in a source view, which is the
 * window's decor view when the one-argument constructor is used. The lookup throws if any of them
 * is missing or has the wrong type. unbind nulls the three fields and throws if it is called a
 * second time.
 */
package com.garreza.android.ui.shapping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AllOrdersActivity_ViewBinding implements Unbinder {
  private AllOrdersActivity target;

  public AllOrdersActivity_ViewBinding(AllOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrdersActivity_ViewBinding(AllOrdersActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    AllOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
  }
}
