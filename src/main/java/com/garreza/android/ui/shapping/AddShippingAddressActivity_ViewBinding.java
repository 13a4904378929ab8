/*
 * Connects AddShippingAddressActivity's annotated fields to views found by id in a source view,
 * and routes clicks on the save button and on the region row to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the source, so the activity's layout
 * must already be set. unbind clears every field and detaches both listeners. The two clickable
 * views are also kept here so their listeners can still be removed after the target's fields are
 * nulled.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddShippingAddressActivity_ViewBinding implements Unbinder {
  private AddShippingAddressActivity target;

  private View llAddressDialogView;

  private View ivBtnSaveShippingAddressView;

  public AddShippingAddressActivity_ViewBinding(AddShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShippingAddressActivity_ViewBinding(final AddShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_dialog, "field 'llAddressDialog' and method 'onClick'");
    target.llAddressDialog = Utils.castView(view, R.id.ll_address_dialog, "field 'llAddressDialog'", LinearLayout.class);
    llAddressDialogView = view;
    // DebouncingOnClickListener ignores clicks that come right after another, so a quick double
    // tap on save sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_save_shipping_address, "field 'ivBtnSaveShippingAddress' and method 'onClick'");
    target.ivBtnSaveShippingAddress = Utils.castView(view, R.id.iv_btn_save_shipping_address, "field 'ivBtnSaveShippingAddress'", ImageButton.class);
    ivBtnSaveShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_chose_city = Utils.findRequiredViewAsType(source, R.id.tv_chose_city, "field 'tv_chose_city'", TextView.class);
  }

  @Override
  public void unbind() {
    AddShippingAddressActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llAddressDialog = null;
    target.etAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.ivBtnSaveShippingAddress = null;
    target.tv_chose_city = null;

    llAddressDialogView.setOnClickListener(null);
    llAddressDialogView = null;
    ivBtnSaveShippingAddressView.setOnClickListener(null);
    ivBtnSaveShippingAddressView = null;
  }
}
