/*
 * Looks up every view field of Waterfront_StoreFragment in the inflated layout by id: the banner,
 * the two tab strips, the container, the scroll view and the view pager. Each lookup fails at once
 * if its view is missing or not of the expected type, so a layout change shows up when the
 * fragment binds. unbind nulls all six fields and the held fragment and throws on a second call.
 * No click listeners are bound here.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyViewPager;
import com.education.widget.tablayout.SlidingTabLayout;

public class Waterfront_StoreFragment_ViewBinding implements Unbinder {
  private Waterfront_StoreFragment target;

  public Waterfront_StoreFragment_ViewBinding(Waterfront_StoreFragment target, View source) {
    this.target = target;

    target.bannerFind = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerFind'", BGABanner.class);
    target.tabLayoutLife = Utils.findRequiredViewAsType(source, R.id.tab_layout_life, "field 'tabLayoutLife'", SlidingTabLayout.class);
    target.tab_layout_lifes = Utils.findRequiredViewAsType(source, R.id.tab_layout_lifes, "field 'tab_layout_lifes'", SlidingTabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The field is typed as MyNestedScrollView because the fragment's scroll listener is set
    // through its setScrollViewListener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    Waterfront_StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFind = null;
    target.tabLayoutLife = null;
    target.tab_layout_lifes = null;
    target.container = null;
    target.scrollView = null;
    target.mViewPager = null;
  }
}
