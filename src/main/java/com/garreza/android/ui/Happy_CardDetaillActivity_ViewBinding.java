/*
 * Binds the top bar, list and pull-to-refresh layout of Happy_CardDetaillActivity, searching under
 * the window's decor view, and unbind nulls those three fields again. A missing or wrongly typed
 * view makes binding throw an IllegalStateException naming the field, and a second unbind call
 * throws.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Happy_CardDetaillActivity_ViewBinding implements Unbinder {
  private Happy_CardDetaillActivity target;

  public Happy_CardDetaillActivity_ViewBinding(Happy_CardDetaillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardDetaillActivity_ViewBinding(Happy_CardDetaillActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_CardDetaillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.pullToRefresh = null;
  }
}
