/*
 * Binds the seven annotated views of CheckRexCodeBindPhoneActivity from a root view and nulls them
 * all again in unbind. No click handlers are attached.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.VerificationCodeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckRexCodeBindPhoneActivity_ViewBinding implements Unbinder {
  private CheckRexCodeBindPhoneActivity target;

  public CheckRexCodeBindPhoneActivity_ViewBinding(CheckRexCodeBindPhoneActivity target) {
    // Searches from the window's decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRexCodeBindPhoneActivity_ViewBinding(CheckRexCodeBindPhoneActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvNowPhone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tvNowPhone'", TextView.class);
    target.tvSendRexPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_rex_phone, "field 'tvSendRexPhone'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    target.tvResendRexcode = Utils.findRequiredViewAsType(source, R.id.tv_resend_rexcode, "field 'tvResendRexcode'", TextView.class);
    target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckRexCodeBindPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently after target was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views once unbound.
    target.toolbar = null;
    target.tvNowPhone = null;
    target.tvSendRexPhone = null;
    target.verificationcodeview = null;
    target.tvResendRexcode = null;
    target.ivCommit = null;
    target.llFirst = null;
  }
}
