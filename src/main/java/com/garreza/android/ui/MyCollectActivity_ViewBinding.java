/*
 * Finds the top bar, tab strip and pager by id in the activity's view tree and assigns them to its
 * fields; unbind sets all three back to null and may only be called once.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Each lookup must find a view of the stated class, otherwise Utils reports the named field.
    target.tabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabCollect'", SlidingTabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabCollect = null;
    target.vpCollect = null;
  }
}
