/*
 * Binds topbar, etLoginPwd and ivCommit from required lookups in the source view, which defaults
 * to the decor view. ivCommit clicks go through a debouncing listener to onClick. view7f0801c5
 * keeps the commit view so unbind can remove its listener after the target fields are nulled. A
 * second unbind throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
  private SetLoginPwdActivity target;

  private View view7f0801c5;

  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPwdActivity_ViewBinding(final SetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'ivCommit' and method 'onClick'");
    target.ivCommit = Utils.castView(view, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    view7f0801c5 = view;
    // Repeat clicks that arrive in quick succession are dropped before reaching onClick, so one
    // tap sends one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etLoginPwd = null;
    target.ivCommit = null;

    // The listener is detached through the held view, since ivCommit was already nulled above.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
