/*
 * Binds Report_record_One's pull-to-refresh layout and record list by id into its fields, with
 * Utils.findRequiredViewAsType failing on a missing or mistyped view. unbind sets the fields back
 * to null, and the fragment's null checks on pull_to_refresh depend on that.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Report_record_One_ViewBinding implements Unbinder {
  private Report_record_One target;

  public Report_record_One_ViewBinding(Report_record_One target, View source) {
    this.target = target;

    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Report_record_One target = this.target;
    // target is cleared before the fields, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_to_refresh = null;
    target.listview = null;
  }
}
