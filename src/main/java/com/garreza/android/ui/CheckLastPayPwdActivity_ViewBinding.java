/*
 * Connects CheckLastPayPwdActivity's annotated fields to views in its layout and routes clicks on
 * the complete button to its onClick. unbind undoes all of this.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.VerificationCodeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckLastPayPwdActivity_ViewBinding implements Unbinder {
  private CheckLastPayPwdActivity target;

  private View llBtnCompleteView;

  public CheckLastPayPwdActivity_ViewBinding(CheckLastPayPwdActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckLastPayPwdActivity_ViewBinding(final CheckLastPayPwdActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    // Found as a plain View first so the same instance can be kept for clearing its listener in
    // unbind.
    View view = Utils.findRequiredView(source, R.id.ll_btn_complete, "field 'llBtnComplete' and method 'onClick'");
    target.llBtnComplete = Utils.castView(view, R.id.ll_btn_complete, "field 'llBtnComplete'", LinearLayout.class);
    llBtnCompleteView = view;
    // DebouncingOnClickListener ignores a second tap that arrives in the same frame, so a quick
    // double tap sends one check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckLastPayPwdActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.verificationcodeview = null;
    target.llBtnComplete = null;

    llBtnCompleteView.setOnClickListener(null);
    llBtnCompleteView = null;
  }
}
