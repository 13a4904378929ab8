/*
 * Fills the three view fields of the category menu activity by looking up their ids in a source
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that source. Each lookup throws when a view is missing or has the wrong type, and the field
 * description appears in the error message.
 */
package com.garreza.android.ui.shapping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Activity_Fragmentc_Menu_ViewBinding implements Unbinder {
  private Activity_Fragmentc_Menu target;

  @UiThread
  public Activity_Fragmentc_Menu_ViewBinding(Activity_Fragmentc_Menu target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Fragmentc_Menu_ViewBinding(Activity_Fragmentc_Menu target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Fragmentc_Menu target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later call trips the guard above.
    this.target = null;

    target.topbar = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
  }
}
