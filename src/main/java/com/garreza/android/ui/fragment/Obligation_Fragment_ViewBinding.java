/*
 * Binds the fragment's swipe-refresh layout and recycler view from the inflated view, and clears
 * them on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Obligation_Fragment_ViewBinding implements Unbinder {
  private Obligation_Fragment target;

  public Obligation_Fragment_ViewBinding(Obligation_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Obligation_Fragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swl_obligation = null;
    target.rv_obligation = null;
  }
}
