/*
 * Binds the activity's annotated view fields to views in a layout, then clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it needs the
 * content view to be set already. Each lookup throws if the id is missing or the view has another
 * type. unbind works once; a second call throws because target is already null.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were cleared.
   */
  private StoreDetailsActivity target;

  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when this view is missing or has the wrong
    // type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", SimpleDraweeView.class);
    target.Img = Utils.findRequiredViewAsType(source, R.id.Img, "field 'Img'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.myScroll = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myScroll'", MyNestedScrollView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call fails at the check above.
    this.target = null;

    target.ivShopBg = null;
    target.Img = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.myScroll = null;
    target.appbarLayout = null;
  }
}
