/*
 * Binds ResetPassworldActivity's five views from a root view and routes clicks on the back image
 * and the commit button to the activity's OnClick. The clicks go through ButterKnife's debouncing
 * listener. unbind nulls the fields, detaches both listeners, and throws if the binding was
 * already cleared.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ResetPassworldActivity_ViewBinding implements Unbinder {
  private ResetPassworldActivity target;

  /**
   * Saved click targets let unbind detach the listeners after the activity's fields have been
   * nulled.
   */
  private View backClickView;

  private View btCommitClickView;

  @UiThread
  public ResetPassworldActivity_ViewBinding(ResetPassworldActivity target) {
    // The decor view is used as root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassworldActivity_ViewBinding(final ResetPassworldActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so one reference fills the field and carries the listener; a
    // missing or mistyped view throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores a further click arriving before the main thread runs again,
    // so a double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PasswordEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassworldActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.imgLayout = null;
    target.btCommit = null;

    // Uses the saved views because target.back and target.btCommit were already set to null above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
  }
}
