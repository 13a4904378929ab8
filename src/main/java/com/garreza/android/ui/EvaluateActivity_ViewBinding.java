/*
 * Looks up EvaluateActivity's three bound views by id, either from the activity's decor view or
 * from a given root, stores them in its fields, and clears them again on unbind. Each lookup fails
 * if the view is missing or has another type.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.eva_list, "field 'evaList'", RecyclerView.class);
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.evaList = null;
    target.pull_to_refresh = null;
  }
}
