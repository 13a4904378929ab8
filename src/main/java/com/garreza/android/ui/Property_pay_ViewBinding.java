/*
 * Butter Knife view binder for Property_pay: the constructor looks up each required view under a
 * root view by id and assigns it to the screen's fields, and unbind later clears them. The binder
 * keeps the target only until unbind runs, so one binder serves one binding cycle.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Property_pay_ViewBinding implements Unbinder {
  private Property_pay target;

  public Property_pay_ViewBinding(Property_pay target) {
    // Uses the activity window's decor view as the search root, so every id must exist in the
    // content the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  public Property_pay_ViewBinding(Property_pay target, View source) {
    this.target = target;

    // The description string is used in the error raised when the id is missing or the view has
    // another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.rlPaymentList = Utils.findRequiredViewAsType(source, R.id.rl_payment_list, "field 'rlPaymentList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Property_pay target = this.target;
    // Clearing the target first makes any second unbind call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleView = null;
    target.rlPaymentList = null;
  }
}
