/*
 * Butter Knife binder for JoinCommListActivity: the constructor looks up the top bar,
 * pull-to-refresh layout and list by id and assigns them to the activity's fields, failing if a
 * required view is missing, and unbind nulls those fields again.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class JoinCommListActivity_ViewBinding implements Unbinder {
  private JoinCommListActivity target;

  public JoinCommListActivity_ViewBinding(JoinCommListActivity target) {
    // With no source view given, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JoinCommListActivity_ViewBinding(JoinCommListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinCommListActivity target = this.target;
    // A second unbind is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pull_to_refresh = null;
    target.listview = null;
  }
}
