/*
 * Binds Payment_Fragment's refresh layout and list by id into its fields, with
 * Utils.findRequiredViewAsType failing on a missing or mistyped view, and clears them again on
 * unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Payment_Fragment_ViewBinding implements Unbinder {
  private Payment_Fragment target;

  public Payment_Fragment_ViewBinding(Payment_Fragment target, View source) {
    this.target = target;

    target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Payment_Fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swl_obligation = null;
    target.rv_obligation = null;
  }
}
