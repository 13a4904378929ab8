/*
 * Connects the invite layout's views to CraetInviteActivity's fields and routes clicks on
 * tv_commit to its OnClick; unbind undoes both. The one-argument constructor searches the window's
 * decor view, so it can only work after the layout has been set. Each required lookup throws if
 * the id is missing or the view has another type, naming the field in the message. The target and
 * the commit view are kept so that unbind can clear the fields and detach the listener.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CraetInviteActivity_ViewBinding implements Unbinder {
  private CraetInviteActivity target;

  /**
   * Held apart from target.tvCommit so unbind can still reach the view after that field has been
   * nulled.
   */
  private View tvCommitView;

  public CraetInviteActivity_ViewBinding(CraetInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CraetInviteActivity_ViewBinding(final CraetInviteActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rgPurpose = Utils.findRequiredViewAsType(source, R.id.rg_purpose, "field 'rgPurpose'", RadioGroup.class);
    target.rgValid = Utils.findRequiredViewAsType(source, R.id.rg_valid, "field 'rgValid'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'OnClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener ignores a click that arrives right after one it has handled, which
    // keeps a quick double tap from reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CraetInviteActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvAddress = null;
    target.etName = null;
    target.rgGender = null;
    target.rgPurpose = null;
    target.rgValid = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
