/*
 * Sets ServeInfoActivity.topbar from a required lookup in the source view, which defaults to the
 * window's decor view. unbind clears the field and throws IllegalStateException if it is called a
 * second time.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ServeInfoActivity_ViewBinding implements Unbinder {
  private ServeInfoActivity target;

  public ServeInfoActivity_ViewBinding(ServeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServeInfoActivity_ViewBinding(ServeInfoActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no topbar id or the view is not a QMUITopBarLayout.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ServeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
