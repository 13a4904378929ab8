/*
 * Binds ForgetPayPwdActivity's toolbar, row and phone text by id from the decor view or a given
 * root, and sends taps on the row through a debouncing listener to the activity's onClick. unbind
 * nulls the three fields and removes the listener, and throws if called a second time.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdActivity target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View rlShowCheckPhoneDialogClickView;

  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    // Lookup and cast are split so the same found view fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_show_check_phone_dialog, "field 'rlShowCheckPhoneDialog' and method 'onClick'");
    target.rlShowCheckPhoneDialog = Utils.castView(view, R.id.rl_show_check_phone_dialog, "field 'rlShowCheckPhoneDialog'", RelativeLayout.class);
    rlShowCheckPhoneDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPayPwdActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlShowCheckPhoneDialog = null;
    target.tvPhone = null;

    // Detaching the listener drops its reference to the activity, which it reaches through target.
    rlShowCheckPhoneDialogClickView.setOnClickListener(null);
    rlShowCheckPhoneDialogClickView = null;
  }
}
