/*
 * Binds HomeActivity's two view fields for ButterKnife. The one-argument constructor searches the
 * window's decor view, the two-argument one any given root, and each lookup requires the id to
 * exist with the expected view type. unbind clears both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.CommonTabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
