/*
 * Binds the family-invite layout's views to InvateHolderActivity and routes tv_invite clicks to
 * its OnClick, with unbind reversing both. The short constructor searches the window's decor view,
 * so setContentView must have run first. A missing or mistyped view throws, with the field name in
 * the message. The invite view is held separately so its listener can be removed after the
 * target's fields are cleared, and a second unbind throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvateHolderActivity_ViewBinding implements Unbinder {
  private InvateHolderActivity target;

  private View tvInviteView;

  public InvateHolderActivity_ViewBinding(InvateHolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvateHolderActivity_ViewBinding(final InvateHolderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'OnClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    // The debounce drops a click that comes right after a handled one, so a double tap within that
    // moment reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvateHolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.tvInvite = null;

    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
