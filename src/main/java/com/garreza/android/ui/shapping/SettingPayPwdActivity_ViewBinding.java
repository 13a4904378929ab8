/*
 * Connects a SettingPayPwdActivity to its layout: the toolbar and both password fields are found
 * by id and stored in the activity, and the commit image is stored too, with its clicks sent to
 * OnClick. unbind nulls the four fields and detaches that one listener; calling it twice throws.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  private SettingPayPwdActivity target;

  /**
   * Kept so unbind can still reach the commit view after the activity field is nulled.
   */
  private View imgCommitView;

  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", PasswordEditText.class);
    // A missing id or a wrong view type fails here with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.img_commit, "field 'imgCommit' and method 'OnClick'");
    target.imgCommit = Utils.castView(view, R.id.img_commit, "field 'imgCommit'", ImageView.class);
    imgCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.imgCommit = null;

    imgCommitView.setOnClickListener(null);
    imgCommitView = null;
  }
}
