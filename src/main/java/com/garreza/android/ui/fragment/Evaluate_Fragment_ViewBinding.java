/*
 * Binds Evaluate_Fragment's swipe-refresh layout and order list from the inflated layout, throwing
 * if either id is missing, and unbind() clears both fields once; calling it again throws.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Evaluate_Fragment_ViewBinding implements Unbinder {
  private Evaluate_Fragment target;

  public Evaluate_Fragment_ViewBinding(Evaluate_Fragment target, View source) {
    this.target = target;

    // The lookups are typed casts, so a view of another class under the id fails here rather than
    // later.
    target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Evaluate_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swl_obligation = null;
    target.rv_obligation = null;
  }
}
