/*
 * Sets SetLogPwdSuccessActivtiy.toolbar from a required lookup, using the decor view when no
 * source is given. unbind clears the field and rejects a second call with IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetLogPwdSuccessActivtiy_ViewBinding implements Unbinder {
  private SetLogPwdSuccessActivtiy target;

  public SetLogPwdSuccessActivtiy_ViewBinding(SetLogPwdSuccessActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLogPwdSuccessActivtiy_ViewBinding(SetLogPwdSuccessActivtiy target, View source) {
    this.target = target;

    // The id looked up is R.id.toolbar, not topbar, so the layout must use that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    SetLogPwdSuccessActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
