/*
 * Connects an inflated view tree to the fields of a ChoosePayTypeActivity. The constructor looks
 * up each required view by id, casts it and stores it on the activity. It also wires the Alipay
 * row, the WeChat row and the confirm image to the activity's shared OnClick handler. Those three
 * views are kept here so that unbind can clear the activity's fields, detach their listeners and
 * drop the references. unbind works once per binding; a second call throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChoosePayTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChoosePayTypeActivity target;

  /**
   * The clickable views are held here as well as on the activity because unbind nulls the activity
   * fields first and still needs these references to remove the listeners.
   */
  private View rlAliPayView;

  private View rlWechatPayView;

  private View ivSurePayView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window.
   */
  public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePayTypeActivity_ViewBinding(final ChoosePayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so the layout and these fields must change together.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCanDikou = Utils.findRequiredViewAsType(source, R.id.tv_can_dikou, "field 'tvCanDikou'", TextView.class);
    target.tvDikouInfo = Utils.findRequiredViewAsType(source, R.id.tv_dikou_info, "field 'tvDikouInfo'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    // The view is fetched untyped first so that one instance can be both cast into the field and
    // given the listener; the description names the method too, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'OnClick'");
    target.rlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    // The debouncing listener drops further clicks that arrive before the current one is handled,
    // so a quick double tap calls OnClick once; all three views share that handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'rlWechatPay' and method 'OnClick'");
    target.rlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'rlWechatPay'", RelativeLayout.class);
    rlWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure_pay, "field 'ivSurePay' and method 'OnClick'");
    target.ivSurePay = Utils.castView(view, R.id.iv_sure_pay, "field 'ivSurePay'", ImageView.class);
    ivSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    target.cbZgb = Utils.findRequiredViewAsType(source, R.id.cb_zgb, "field 'cbZgb'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChoosePayTypeActivity target = this.target;
    // this.target is the only state recording whether the bindings are live, so a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.userphone = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.tvBalance = null;
    target.tvCanDikou = null;
    target.tvDikouInfo = null;
    target.switchBtn = null;
    target.rlAliPay = null;
    target.rlWechatPay = null;
    target.ivSurePay = null;
    target.tvTime = null;
    target.allprice = null;
    target.cbZgb = null;
    target.cbWx = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWechatPayView.setOnClickListener(null);
    rlWechatPayView = null;
    ivSurePayView.setOnClickListener(null);
    ivSurePayView = null;
  }
}
