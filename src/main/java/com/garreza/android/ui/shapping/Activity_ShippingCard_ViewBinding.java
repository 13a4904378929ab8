/*
 * Binds the shopping cart activity's views. The constructor looks up each view by id in the source
 * view and assigns it to the matching field of the activity, and unbind sets those fields back to
 * null. The one-argument constructor uses the window's decor view as the source. Bindings can be
 * cleared only once; a second unbind throws IllegalStateException.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Activity_ShippingCard_ViewBinding implements Unbinder {
  private Activity_ShippingCard target;

  @UiThread
  public Activity_ShippingCard_ViewBinding(Activity_ShippingCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ShippingCard_ViewBinding(Activity_ShippingCard target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised when it does not.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.cardlistnormal = Utils.findRequiredViewAsType(source, R.id.cardlistnormal, "field 'cardlistnormal'", RecyclerView.class);
    target.cardlistofflin = Utils.findRequiredViewAsType(source, R.id.cardlistofflin, "field 'cardlistofflin'", RecyclerView.class);
    target.likelist = Utils.findRequiredViewAsType(source, R.id.likelist, "field 'likelist'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.cx_all_goods = Utils.findRequiredViewAsType(source, R.id.cx_all_goods, "field 'cx_all_goods'", TextView.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", RelativeLayout.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", QMUILinearLayout.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", QMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ShippingCard target = this.target;
    // Because target is cleared first, a repeated call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.cardlistnormal = null;
    target.cardlistofflin = null;
    target.likelist = null;
    target.tvComment = null;
    target.tv_price = null;
    target.tv_delete = null;
    target.cx_all_goods = null;
    target.no_view = null;
    target.layoutLike = null;
    target.allPrice = null;
  }
}
