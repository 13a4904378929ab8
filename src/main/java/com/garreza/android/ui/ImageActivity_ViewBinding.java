/*
 * Binds ImageActivity's pager and indicator fields for ButterKnife. The one-argument constructor
 * searches the window's decor view, the two-argument one a given root, and each id must be present
 * with the expected view type. unbind clears both fields and the target, so calling it a second
 * time throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.rd.PageIndicatorView;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
