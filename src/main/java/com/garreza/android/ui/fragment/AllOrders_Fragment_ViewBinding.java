/*
 * Assigns AllOrders_Fragment's pull-to-refresh layout and order RecyclerView from an inflated
 * view, and clears both again on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class AllOrders_Fragment_ViewBinding implements Unbinder {
  private AllOrders_Fragment target;

  public AllOrders_Fragment_ViewBinding(AllOrders_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without either view fails at bind time.
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrders_Fragment target = this.target;
    // The target is nulled before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_to_refresh = null;
    target.rv_obligation = null;
  }
}
