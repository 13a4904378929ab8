/*
 * Fills MyHouseActivity's three @BindView fields from a view tree and clears them again in unbind.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // With no view given, looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyHouseActivity_ViewBinding(MyHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabHouse = Utils.findRequiredViewAsType(source, R.id.tab_house, "field 'tabHouse'", SlidingTabLayout.class);
    target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vp_house, "field 'vpHouse'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyHouseActivity target = this.target;
    // target is set to null just below, so a second unbind call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabHouse = null;
    target.vpHouse = null;
  }
}
