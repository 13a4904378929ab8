/*
 * Wires ShipsOneDetailActivity's @BindView fields to views in its layout and routes clicks on the
 * address row and the delivery label to the activity's Click method. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks each id up through
 * ButterKnife's Utils, which fails when a required view is absent or of the wrong type. unbind
 * clears the view fields and detaches the two click listeners; calling it a second time throws
 * IllegalStateException.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShipsOneDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It is set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  private ShipsOneDetailActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them.
   */
  private View rlToCheckAddressClick;
  private View tvCheckedPeisongClick;

  public ShipsOneDetailActivity_ViewBinding(ShipsOneDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipsOneDetailActivity_ViewBinding(ShipsOneDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvSetAddressState = Utils.findRequiredViewAsType(source, R.id.tv_set_address_state, "field 'tvSetAddressState'", TextView.class);
    // Reused for the two views that need both a field and a click listener; the other views are
    // fetched and cast in one call.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_to_check_address, "field 'rlToCheckAddress' and method 'Click'");
    // castView checks that the view found is a RelativeLayout, and the message names the field if
    // it is not.
    target.rlToCheckAddress = Utils.castView(view, R.id.rl_to_check_address, "field 'rlToCheckAddress'", RelativeLayout.class);
    rlToCheckAddressClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // handled, so a quick double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    target.tvGetShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_ship_address, "field 'tvGetShipAddress'", TextView.class);
    target.ivShip = Utils.findRequiredViewAsType(source, R.id.iv_ship, "field 'ivShip'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checked_peisong, "field 'tvCheckedPeisong' and method 'Click'");
    target.tvCheckedPeisong = Utils.castView(view, R.id.tv_checked_peisong, "field 'tvCheckedPeisong'", TextView.class);
    tvCheckedPeisongClick = view;
    // Both click listeners go to the same Click method, which uses the view passed in to decide
    // which action to run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.llShowCheckPeisong = Utils.findRequiredViewAsType(source, R.id.ll_show_check_peisong, "field 'llShowCheckPeisong'", LinearLayout.class);
    target.ll_self_address_show = Utils.findRequiredViewAsType(source, R.id.ll_self_address_show, "field 'll_self_address_show'", LinearLayout.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.tvPeisongPrice = Utils.findRequiredViewAsType(source, R.id.tv_peisong_price, "field 'tvPeisongPrice'", TextView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_selft_time = Utils.findRequiredViewAsType(source, R.id.tv_selft_time, "field 'tv_selft_time'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_peisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tv_peisong'", TextView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipsOneDetailActivity target = this.target;
    // Read into a local and checked first, so a second call stops here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userNamePhone = null;
    target.tvAddress = null;
    target.iv = null;
    target.tvSetAddressState = null;
    target.rlToCheckAddress = null;
    target.switchBtn = null;
    target.llZiti = null;
    target.tvGetShipAddress = null;
    target.ivShip = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvCheckedPeisong = null;
    target.llShowCheckPeisong = null;
    target.ll_self_address_show = null;
    target.tvExpressFee = null;
    target.tvPeisongPrice = null;
    target.rlShow = null;
    target.tvTotal = null;
    target.tvYunfei = null;
    target.tv = null;
    target.tvAmount = null;
    target.tv_selft_time = null;
    target.tv_shop_name = null;
    target.tv_peisong = null;
    target.ivPay = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    rlToCheckAddressClick.setOnClickListener(null);
    rlToCheckAddressClick = null;
    tvCheckedPeisongClick.setOnClickListener(null);
    tvCheckedPeisongClick = null;
  }
}
