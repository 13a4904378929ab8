/*
 * Connects a ShapInfo activity to its layout by finding nine views by id and storing each in the
 * matching activity field; the one-argument constructor searches the window decor view. No click
 * listeners are set, so unbind only nulls the fields, and a second unbind throws because target is
 * already null.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShapInfo_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a repeated call is caught.
   */
  private ShapInfo target;

  public ShapInfo_ViewBinding(ShapInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShapInfo_ViewBinding(ShapInfo target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type ends binding with an
    // exception naming the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ziti1 = Utils.findRequiredViewAsType(source, R.id.tv_ziti1, "field 'tv_ziti1'", TextView.class);
    target.tv_kuaidi2 = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi2, "field 'tv_kuaidi2'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.tvjuan = Utils.findRequiredViewAsType(source, R.id.tvjuan, "field 'tvjuan'", TextView.class);
    target.tvalipay = Utils.findRequiredViewAsType(source, R.id.tvalipay, "field 'tvalipay'", TextView.class);
    target.tvwxpay = Utils.findRequiredViewAsType(source, R.id.tvwxpay, "field 'tvwxpay'", TextView.class);
    target.tv_cassh = Utils.findRequiredViewAsType(source, R.id.tv_cassh, "field 'tv_cassh'", TextView.class);
  }

  @Override
  public void unbind() {
    ShapInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_time = null;
    target.tv_ziti1 = null;
    target.tv_kuaidi2 = null;
    target.tv_time3 = null;
    target.tvjuan = null;
    target.tvalipay = null;
    target.tvwxpay = null;
    target.tv_cassh = null;
  }
}
