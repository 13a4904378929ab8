/*
 * Assigns the message center's top bar and RecyclerView to ManageActivity's fields, looking them
 * up in the window's decor view unless a source view is given. No click listener is bound here;
 * row taps go through the adapter's listener instead. unbind nulls both fields and throws if
 * repeated.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManageActivity_ViewBinding implements Unbinder {
  private ManageActivity target;

  public ManageActivity_ViewBinding(ManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageActivity_ViewBinding(ManageActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
