/*
 * Connects PersonInfoActivity's annotated fields to views found under a root view. It sends clicks
 * on the two check boxes and the avatar to the activity's onClick through debouncing listeners.
 * unbind undoes all of this once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View cbManView;
  private View cbWomenView;
  private View ivAvatarView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // With no root given, the window's decor view is used, so every bound id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type; the quoted text names
    // the field in the error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_man, "field 'cbMan' and method 'onClick'");
    target.cbMan = Utils.castView(view, R.id.cb_man, "field 'cbMan'", CheckBox.class);
    // The click views are kept so that unbind can remove their listeners after the activity's
    // fields are cleared.
    cbManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_women, "field 'cbWomen' and method 'onClick'");
    target.cbWomen = Utils.castView(view, R.id.cb_women, "field 'cbWomen'", CheckBox.class);
    cbWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Nulling target makes unbind a one-time call; a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etLoginPhone = null;
    target.cbMan = null;
    target.cbWomen = null;
    target.iv_avatar = null;

    cbManView.setOnClickListener(null);
    cbManView = null;
    cbWomenView.setOnClickListener(null);
    cbWomenView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
  }
}
