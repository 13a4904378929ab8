/*
 * Binds the payment code screen's views to the activity's fields by id and routes commit clicks to
 * its onClick, then undoes both on unbind. The one-argument constructor uses the window's decor
 * view as the search root and hands off to the two-argument one. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time with the quoted field name.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.VerificationCodeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPayPwdFromSettingActivity_ViewBinding implements Unbinder {
  private SetPayPwdFromSettingActivity target;

  private View view2131231173;

  public SetPayPwdFromSettingActivity_ViewBinding(SetPayPwdFromSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdFromSettingActivity_ViewBinding(final SetPayPwdFromSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.verificationcodeview1 = Utils.findRequiredViewAsType(source, R.id.verificationcodeview1, "field 'verificationcodeview1'", VerificationCodeView.class);
    // The commit view is looked up once, cast into llCommitPwd, and kept in view2131231173 so that
    // unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'llCommitPwd' and method 'onClick'");
    target.llCommitPwd = Utils.castView(view, R.id.iv_commit, "field 'llCommitPwd'", ImageView.class);
    view2131231173 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing one on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPayPwdFromSettingActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.verificationcodeview = null;
    target.llFirst = null;
    target.verificationcodeview1 = null;
    target.llCommitPwd = null;
    target.llSecond = null;

    view2131231173.setOnClickListener(null);
    view2131231173 = null;
  }
}
