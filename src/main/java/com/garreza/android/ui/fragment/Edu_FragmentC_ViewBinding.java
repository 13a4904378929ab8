/*
 * Binds Edu_FragmentC's fields to the inflated layout. Each required id is found and cast to its
 * field type, and the cart icon and search label get debouncing listeners that call
 * target.OnClick. unbind nulls the five fields and removes both listeners; calling it twice throws
 * IllegalStateException.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;

public class Edu_FragmentC_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private Edu_FragmentC target;

  private View ivNoticeClickView;

  private View tvSeacherClickView;

  public Edu_FragmentC_ViewBinding(final Edu_FragmentC target, View source) {
    this.target = target;

    View view;
    // The message names both the field and OnClick, since an absent id breaks both.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.viewPagerLife = Utils.findRequiredViewAsType(source, R.id.view_pager_life, "field 'viewPagerLife'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_seacher, "field 'tvSeacher' and method 'OnClick'");
    target.tvSeacher = Utils.castView(view, R.id.tv_seacher, "field 'tvSeacher'", TextView.class);
    tvSeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
  }

  @Override
  public void unbind() {
    Edu_FragmentC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tabLayoutLife = null;
    target.viewPagerLife = null;
    target.tvSeacher = null;
    target.tv_car_num = null;

    // Detaching the listeners drops their reference to the fragment.
    ivNoticeClickView.setOnClickListener(null);
    ivNoticeClickView = null;
    tvSeacherClickView.setOnClickListener(null);
    tvSeacherClickView = null;
  }
}
