/*
 * Puts communityActivity's top bar, pager and empty-state text into the activity's fields by id.
 * It throws IllegalStateException during construction if any of them is missing or of another
 * class; unbind nulls the three fields and may run only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class communityActivity_ViewBinding implements Unbinder {
  private communityActivity target;

  public communityActivity_ViewBinding(communityActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public communityActivity_ViewBinding(communityActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    communityActivity target = this.target;
    // target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.view_pager = null;
    target.tv_empty = null;
  }
}
