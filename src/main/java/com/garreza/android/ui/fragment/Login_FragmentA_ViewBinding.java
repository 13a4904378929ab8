/*
 * Binds Login_FragmentA's ten view fields from the inflated layout and routes clicks on six of
 * them to target.OnClick. The six clickable views are also kept in this object so unbind can
 * detach their listeners after the fragment's fields are cleared. unbind nulls every field and
 * listener, and a second call throws IllegalStateException.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.ClearEditText;
import com.education.widget.PasswordEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class Login_FragmentA_ViewBinding implements Unbinder {
  private Login_FragmentA target;

  /**
   * These references exist because unbind nulls the fragment's fields first and still needs the
   * views to remove their click listeners.
   */
  private View tvSwitchView;
  private View tvResetPassworldView;
  private View btLoginView;
  private View loginWeixinView;
  private View appServiceView;
  private View appServiceOneView;

  public Login_FragmentA_ViewBinding(final Login_FragmentA target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the raw view also receives a click listener; the message
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'OnClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on a bound view reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetpassworld, "field 'tvResetPassworld' and method 'OnClick'");
    target.tvResetPassworld = Utils.castView(view, R.id.tv_resetpassworld, "field 'tvResetPassworld'", TextView.class);
    tvResetPassworldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two input fields have no click handler, so lookup and cast happen in one call and no
    // view reference is kept.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'OnClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", AppCompatButton.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkboxLayout'", QMUILinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'OnClick'");
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service, "field 'appService' and method 'OnClick'");
    target.appService = Utils.castView(view, R.id.app_service, "field 'appService'", TextView.class);
    appServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_service_one, "field 'appServiceOne' and method 'OnClick'");
    target.appServiceOne = Utils.castView(view, R.id.app_service_one, "field 'appServiceOne'", TextView.class);
    appServiceOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_FragmentA target = this.target;
    // Guards against double unbinding; target is cleared next, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitch = null;
    target.tvResetPassworld = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.btLogin = null;
    target.checkboxLayout = null;
    target.checkBox = null;
    target.loginWeixin = null;
    target.appService = null;
    target.appServiceOne = null;

    // Listeners are removed through the stored views because the matching target fields were
    // already nulled above.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    tvResetPassworldView.setOnClickListener(null);
    tvResetPassworldView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    appServiceView.setOnClickListener(null);
    appServiceView = null;
    appServiceOneView.setOnClickListener(null);
    appServiceOneView = null;
  }
}
