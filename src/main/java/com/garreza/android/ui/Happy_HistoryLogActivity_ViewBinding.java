/*
 * ButterKnife binding for the history screen: it assigns the top bar, the list and the refresh
 * layout found under the given root to the activity's fields, and nulls them once on unbind.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Happy_HistoryLogActivity_ViewBinding implements Unbinder {
  private Happy_HistoryLogActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public Happy_HistoryLogActivity_ViewBinding(Happy_HistoryLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_HistoryLogActivity_ViewBinding(Happy_HistoryLogActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // A missing id or wrong view type makes the lookup throw at bind time.
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_HistoryLogActivity target = this.target;
    // A repeated unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.pullToRefresh = null;
  }
}
