/*
 * Binds the three views of WuYeNoticActivity from a view tree by id, and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view. unbind works once; a
 * second call throws.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class WuYeNoticActivity_ViewBinding implements Unbinder {
  private WuYeNoticActivity target;

  public WuYeNoticActivity_ViewBinding(WuYeNoticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuYeNoticActivity_ViewBinding(WuYeNoticActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WuYeNoticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.topbar = null;
    target.pull_to_refresh = null;
    target.listview = null;
  }
}
