/*
 * Binds the login-password layout's views to LoginPwdActivity and sends clicks on both tv_get_code
 * and tv_next to the same OnClick, which tells them apart by comparing the clicked view. The short
 * constructor searches the window's decor view, so the layout must be set first. Each clickable
 * view is kept in its own field so unbind can detach its listener after the target's fields are
 * nulled. Unbinding twice throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View tvGetCodeView;
  private View tvNextView;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'OnClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debounced: a click right after a handled one is dropped, which keeps a double tap from
    // sending two code requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local view is reused for the second button; its first value is already saved in
    // tvGetCodeView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Clearing target first marks the binding as finished, so a repeated unbind hits the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvNext = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
