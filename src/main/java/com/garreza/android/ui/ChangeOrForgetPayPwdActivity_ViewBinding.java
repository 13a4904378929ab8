/*
 * Connects ChangeOrForgetPayPwdActivity's toolbar and two menu rows to views under a root and
 * sends clicks on both rows to its onClick method. unbind nulls the fields and detaches both
 * listeners, and a second call throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChangeOrForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ChangeOrForgetPayPwdActivity target;

  private View rlChangePwdClick;
  private View rlForgetPwdClick;

  /**
   * Without an explicit root, the window's decor view is searched.
   */
  public ChangeOrForgetPayPwdActivity_ViewBinding(ChangeOrForgetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrForgetPayPwdActivity_ViewBinding(final ChangeOrForgetPayPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the toolbar id is missing or not a QMUITopBarLayout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onClick'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", RelativeLayout.class);
    // The row is kept so unbind can remove its listener.
    rlChangePwdClick = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick compares it with rlChangePwd and
        // rlForgetPwd.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget_pwd, "field 'rlForgetPwd' and method 'onClick'");
    target.rlForgetPwd = Utils.castView(view, R.id.rl_forget_pwd, "field 'rlForgetPwd'", RelativeLayout.class);
    rlForgetPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOrForgetPayPwdActivity target = this.target;
    // target is null only after an earlier unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlChangePwd = null;
    target.rlForgetPwd = null;

    // Listeners are removed so the rows stop referencing the activity.
    rlChangePwdClick.setOnClickListener(null);
    rlChangePwdClick = null;
    rlForgetPwdClick.setOnClickListener(null);
    rlForgetPwdClick = null;
  }
}
