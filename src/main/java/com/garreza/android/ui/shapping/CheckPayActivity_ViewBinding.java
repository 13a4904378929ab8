/*
 * Puts CheckPayActivity's eight views into its fields by id and makes tvPay the only clickable
 * one: its debounced listener passes the tapped view to OnClick. The four radio buttons and their
 * group are bound as plain fields, so choosing a payment method needs no code here. unbind nulls
 * the fields, then takes the listener off the kept tvPay view, and throws if called twice.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckPayActivity_ViewBinding implements Unbinder {
  private CheckPayActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvPay has been nulled.
   */
  private View tvPayView;

  public CheckPayActivity_ViewBinding(CheckPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckPayActivity_ViewBinding(final CheckPayActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbBeauty = Utils.findRequiredViewAsType(source, R.id.rb_beauty, "field 'rbBeauty'", RadioButton.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rb_cash, "field 'rbCash'", RadioButton.class);
    // Throws IllegalStateException if tv_pay is missing, naming the quoted field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // A second tap that comes before the main thread re-enables clicks is dropped, so a double tap
    // sends one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPayMoney = null;
    target.rgPayType = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.rbBeauty = null;
    target.rbCash = null;
    target.tvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
