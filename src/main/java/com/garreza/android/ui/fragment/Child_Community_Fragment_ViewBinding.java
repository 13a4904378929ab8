/*
 * Assigns Child_Community_Fragment's pull-to-refresh layout and record_list RecyclerView to its
 * fields, and nulls them on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Child_Community_Fragment_ViewBinding implements Unbinder {
  private Child_Community_Fragment target;

  public Child_Community_Fragment_ViewBinding(Child_Community_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from source or has another type.
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Child_Community_Fragment target = this.target;
    // Only the first unbind clears the fields; the guard turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the fragment's check in the delayed refresh returns before reloading.
    target.pull_to_refresh = null;
    target.listview = null;
  }
}
