/*
 * Butter Knife binding for Login_FragmentB. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field. It also wires five of the views to the
 * fragment's single OnClick method through debouncing listeners. It keeps its own references to
 * those clickable views so unbind can detach their listeners after clearing the fragment's fields.
 * The constructor must run before the fragment touches its views, and unbind may run only once.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class Login_FragmentB_ViewBinding implements Unbinder {
  private Login_FragmentB target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View tvSwitchView;
  private View getrexcodeView;
  private View loginWeixinView;
  private View appServiceView;
  private View appServiceOneView;

  public Login_FragmentB_ViewBinding(final Login_FragmentB target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    // Looked up once as a plain View, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'OnClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread has
    // re-enabled clicks after an earlier one, so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getrexcode, "field 'getrexcode' and method 'OnClick'");
    target.getrexcode = Utils.castView(view, R.id.getrexcode, "field 'getrexcode'", AppCompatButton.class);
    getrexcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // checkboxLayout and checkBox are bound as fields only; their behaviour is set up in the
    // fragment itself.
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
    Login_FragmentB target = this.target;
    // A second unbind fails fast here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.tvSwitch = null;
    target.getrexcode = null;
    target.checkboxLayout = null;
    target.checkBox = null;
    target.loginWeixin = null;
    target.appService = null;
    target.appServiceOne = null;

    // Clearing each listener drops its hold on the fragment, so the views no longer keep the
    // fragment reachable.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    getrexcodeView.setOnClickListener(null);
    getrexcodeView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    appServiceView.setOnClickListener(null);
    appServiceView = null;
    appServiceOneView.setOnClickListener(null);
    appServiceOneView = null;
  }
}
