/*
 * Finds four views of ForgetPassworldActivity, casts them to their field types, and routes taps on
 * the code button and back image through debouncing click listeners to the activity's OnClick.
 * unbind nulls the fields and removes both listeners; it may run only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ForgetPassworldActivity_ViewBinding implements Unbinder {
  private ForgetPassworldActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View getrexcodeClickView;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View backClickView;

  public ForgetPassworldActivity_ViewBinding(ForgetPassworldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassworldActivity_ViewBinding(ForgetPassworldActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    // Lookup and cast are split so one found view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.getrexcode, "field 'getrexcode' and method 'OnClick'");
    target.getrexcode = Utils.castView(view, R.id.getrexcode, "field 'getrexcode'", AppCompatButton.class);
    getrexcodeClickView = view;
    // The debouncing listener drops a tap that follows too quickly after an earlier one, so a
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPassworldActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.getrexcode = null;
    target.back = null;
    target.imgLayout = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    getrexcodeClickView.setOnClickListener(null);
    getrexcodeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
