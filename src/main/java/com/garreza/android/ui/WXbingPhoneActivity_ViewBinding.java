/*
 * Binds WXbingPhoneActivity's avatar, name, phone and top bar views by id. Clicks on both
 * ntCommite and ntCommiteOne go to its single OnClick method, which tells them apart by identity.
 * unbind clears every field and both click listeners.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WXbingPhoneActivity_ViewBinding implements Unbinder {
  private WXbingPhoneActivity target;

  private View ntCommiteView;

  private View ntCommiteOneView;

  public WXbingPhoneActivity_ViewBinding(WXbingPhoneActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public WXbingPhoneActivity_ViewBinding(final WXbingPhoneActivity target, View source) {
    this.target = target;

    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", QMUIRadiusImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing id reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.nt_commite, "field 'ntCommite' and method 'OnClick'");
    target.ntCommite = Utils.castView(view, R.id.nt_commite, "field 'ntCommite'", ImageView.class);
    ntCommiteView = view;
    // Debouncing drops clicks that follow in quick succession before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Reuses the local view variable; the first button is already kept in ntCommiteView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.nt_commite_one, "field 'ntCommiteOne' and method 'OnClick'");
    target.ntCommiteOne = Utils.castView(view, R.id.nt_commite_one, "field 'ntCommiteOne'", ImageView.class);
    ntCommiteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    WXbingPhoneActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headimg = null;
    target.username = null;
    target.userphone = null;
    target.ntCommite = null;
    target.ntCommiteOne = null;
    target.topbar = null;

    // Both listeners are removed, so the views no longer reach the activity through them.
    ntCommiteView.setOnClickListener(null);
    ntCommiteView = null;
    ntCommiteOneView.setOnClickListener(null);
    ntCommiteOneView = null;
  }
}
