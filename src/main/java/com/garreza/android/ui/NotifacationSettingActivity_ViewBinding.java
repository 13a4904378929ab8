/*
 * Binds NotifacationSettingActivity's top bar and five switch buttons to views looked up by id,
 * and clears all six fields when unbound. Binding happens once in the constructor, and unbind may
 * run only once per binder.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NotifacationSettingActivity_ViewBinding implements Unbinder {
  private NotifacationSettingActivity target;

  public NotifacationSettingActivity_ViewBinding(NotifacationSettingActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotifacationSettingActivity_ViewBinding(NotifacationSettingActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message, so a layout edit that drops one of these ids breaks the screen at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.switchBtnSystem = Utils.findRequiredViewAsType(source, R.id.switch_btn_system, "field 'switchBtnSystem'", SwitchButton.class);
    target.switchBtnBeauty = Utils.findRequiredViewAsType(source, R.id.switch_btn_beauty, "field 'switchBtnBeauty'", SwitchButton.class);
    target.switchBtnService = Utils.findRequiredViewAsType(source, R.id.switch_btn_service, "field 'switchBtnService'", SwitchButton.class);
    target.switchBtnActivity = Utils.findRequiredViewAsType(source, R.id.switch_btn_activity, "field 'switchBtnActivity'", SwitchButton.class);
    target.switchBtnEach = Utils.findRequiredViewAsType(source, R.id.switch_btn_each, "field 'switchBtnEach'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotifacationSettingActivity target = this.target;
    // A second unbind call fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder keeps no reference to the activity afterwards.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code reading them after
    // unbind will see null.
    target.topbar = null;
    target.switchBtnSystem = null;
    target.switchBtnBeauty = null;
    target.switchBtnService = null;
    target.switchBtnActivity = null;
    target.switchBtnEach = null;
  }
}
