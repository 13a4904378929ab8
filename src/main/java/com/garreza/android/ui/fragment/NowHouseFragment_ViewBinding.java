/*
 * Connects the twelve @BindView fields of NowHouseFragment to views in an inflated layout and
 * later clears them. The constructor looks up each id in source with findRequiredViewAsType,
 * passing a description that names the field to report when the view is missing or has another
 * type. unbind nulls the same fields and drops the target reference, so a second call throws
 * instead of running twice.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class NowHouseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings are already cleared.
   */
  private NowHouseFragment target;

  public NowHouseFragment_ViewBinding(NowHouseFragment target, View source) {
    this.target = target;

    // The order of lookups does not matter, because each call reads a different id from the same
    // source view.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvNowHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_house_address, "field 'tvNowHouseAddress'", TextView.class);
    target.tvNowHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_now_house_number, "field 'tvNowHouseNumber'", TextView.class);
    target.ivHouseAdminHead = Utils.findRequiredViewAsType(source, R.id.iv_house_admin_head, "field 'ivHouseAdminHead'", ImageView.class);
    target.tvHouseAdminname = Utils.findRequiredViewAsType(source, R.id.tv_house_adminname, "field 'tvHouseAdminname'", TextView.class);
    target.tvHouseAdminNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_admin_number, "field 'tvHouseAdminNumber'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.ivAuthstate = Utils.findRequiredViewAsType(source, R.id.iv_authstate, "field 'ivAuthstate'", ImageView.class);
    target.rlCheckshenfen = Utils.findRequiredViewAsType(source, R.id.rl_checkshenfen, "field 'rlCheckshenfen'", QMUIRelativeLayout.class);
    target.tvManagerHouseholds = Utils.findRequiredViewAsType(source, R.id.tv_manager_households, "field 'tvManagerHouseholds'", TextView.class);
    target.layoutMangehome = Utils.findRequiredViewAsType(source, R.id.layout_mangehome, "field 'layoutMangehome'", QMUIRelativeLayout.class);
    target.layoutHomeinfo = Utils.findRequiredViewAsType(source, R.id.layout_homeinfo, "field 'layoutHomeinfo'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    NowHouseFragment target = this.target;
    // A second unbind call fails here instead of silently clearing fields of an already-released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references into the old view
    // hierarchy.
    target.list = null;
    target.tvNowHouseAddress = null;
    target.tvNowHouseNumber = null;
    target.ivHouseAdminHead = null;
    target.tvHouseAdminname = null;
    target.tvHouseAdminNumber = null;
    target.ivRightArrow = null;
    target.ivAuthstate = null;
    target.rlCheckshenfen = null;
    target.tvManagerHouseholds = null;
    target.layoutMangehome = null;
    target.layoutHomeinfo = null;
  }
}
