/*
 * Binds seven views of AdminInfoErrActivity and connects the confirm button to the activity's
 * commit method; unbind undoes both. The button is also kept in a field of this class, so unbind
 * can remove the listener set here after it nulls the activity's fields. The one-argument
 * constructor searches the window's decor view, and a second unbind throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdminInfoErrActivity_ViewBinding implements Unbinder {
  private AdminInfoErrActivity target;

  /**
   * Holds the confirm button once binding is done so unbind can detach its listener; it is null
   * after unbind.
   */
  private View view2131231164;

  public AdminInfoErrActivity_ViewBinding(AdminInfoErrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminInfoErrActivity_ViewBinding(final AdminInfoErrActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.etAdminName = Utils.findRequiredViewAsType(source, R.id.et_admin_name, "field 'etAdminName'", EditText.class);
    target.etAdminPhone = Utils.findRequiredViewAsType(source, R.id.et_admin_phone, "field 'etAdminPhone'", EditText.class);
    target.etOtherInfo = Utils.findRequiredViewAsType(source, R.id.et_other_info, "field 'etOtherInfo'", EditText.class);
    target.tvEtListener = Utils.findRequiredViewAsType(source, R.id.tv_et_listener, "field 'tvEtListener'", TextView.class);
    // The view is first fetched without a type because it serves both as the owner of the click
    // listener and, cast to ImageButton, as the activity field.
    view = Utils.findRequiredView(source, R.id.iv_btn_invate_sure, "field 'iv_btn_invate_sure' and method 'commit'");
    target.iv_btn_invate_sure = Utils.castView(view, R.id.iv_btn_invate_sure, "field 'iv_btn_invate_sure'", ImageButton.class);
    view2131231164 = view;
    // The debouncing listener calls doClick and ignores rapid repeated taps, so commit is not run
    // several times by one quick burst of touches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    AdminInfoErrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCheckInfo = null;
    target.etAdminName = null;
    target.etAdminPhone = null;
    target.etOtherInfo = null;
    target.tvEtListener = null;
    target.iv_btn_invate_sure = null;

    // Removing the listener drops the anonymous class's reference to the activity; this must
    // happen before the field is nulled, or the view could no longer be reached.
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
  }
}
