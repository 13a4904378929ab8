/*
 * Butter Knife binding for Login_FragmentC. The constructor finds the phone field and the code
 * button, assigns them to the fragment, and routes the button's debounced clicks to OnClick.
 * unbind may run only once; it clears both fields and removes the listener.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.ClearEditText;

public class Login_FragmentC_ViewBinding implements Unbinder {
  private Login_FragmentC target;

  /**
   * Held here so unbind can still remove the listener after the fragment's button field is nulled.
   */
  private View getrexcodeView;

  public Login_FragmentC_ViewBinding(final Login_FragmentC target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.getrexcode, "field 'getrexcode' and method 'OnClick'");
    target.getrexcode = Utils.castView(view, R.id.getrexcode, "field 'getrexcode'", AppCompatButton.class);
    getrexcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_FragmentC target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.getrexcode = null;

    getrexcodeView.setOnClickListener(null);
    getrexcodeView = null;
  }
}
