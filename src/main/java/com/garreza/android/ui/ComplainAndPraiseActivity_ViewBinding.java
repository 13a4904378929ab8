/*
 * Connects ComplainAndPraiseActivity's three view fields to the views with matching ids in the
 * given root, which defaults to the window's decor view. Each lookup is required and typed, so a
 * missing or wrongly typed view fails while the binding is built. unbind nulls the fields and the
 * stored target, and it works only once: a second call throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class ComplainAndPraiseActivity_ViewBinding implements Unbinder {
  private ComplainAndPraiseActivity target;

  public ComplainAndPraiseActivity_ViewBinding(ComplainAndPraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainAndPraiseActivity_ViewBinding(ComplainAndPraiseActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplainAndPraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recycle = null;
    target.pullToRefresh = null;
  }
}
