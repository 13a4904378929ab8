/*
 * Binds the layout's ViewPager to GuideActivity's vp_guide field on construction and clears it on
 * unbind, which throws if called twice; the one-argument constructor searches the window's decor
 * view, so the content view must be set first.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guide = null;
  }
}
