/*
 * Looks up the list and the top bar by id in the activity's view tree and stores them in its
 * fields; unbind sets both back to null.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreLogisycsActivity_ViewBinding implements Unbinder {
  private MoreLogisycsActivity target;

  public MoreLogisycsActivity_ViewBinding(MoreLogisycsActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreLogisycsActivity_ViewBinding(MoreLogisycsActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class, otherwise Utils reports the named field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    MoreLogisycsActivity target = this.target;
    // A second unbind fails here because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;
  }
}
