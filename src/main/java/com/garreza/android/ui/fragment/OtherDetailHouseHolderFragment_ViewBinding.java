/*
 * Binds the admin avatar, name and number views and the member RecyclerView into the fragment from
 * the inflated view, and nulls them again on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class OtherDetailHouseHolderFragment_ViewBinding implements Unbinder {
  private OtherDetailHouseHolderFragment target;

  public OtherDetailHouseHolderFragment_ViewBinding(OtherDetailHouseHolderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // hold all four ids.
    target.ivHouseAdminHead = Utils.findRequiredViewAsType(source, R.id.iv_house_admin_head, "field 'ivHouseAdminHead'", ImageView.class);
    target.tvHouseAdminname = Utils.findRequiredViewAsType(source, R.id.tv_house_adminname, "field 'tvHouseAdminname'", TextView.class);
    target.tvHouseAdminNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_admin_number, "field 'tvHouseAdminNumber'", TextView.class);
    target.recycleAllhouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_allhouseholder, "field 'recycleAllhouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherDetailHouseHolderFragment target = this.target;
    // After the first unbind target is null, so a repeat call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind reaches the check above.
    this.target = null;

    target.ivHouseAdminHead = null;
    target.tvHouseAdminname = null;
    target.tvHouseAdminNumber = null;
    target.recycleAllhouseholder = null;
  }
}
