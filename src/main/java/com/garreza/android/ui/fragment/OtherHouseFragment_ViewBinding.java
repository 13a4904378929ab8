/*
 * Binds the fragment's house-list RecyclerView from the inflated view and clears it on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class OtherHouseFragment_ViewBinding implements Unbinder {
  private OtherHouseFragment target;

  public OtherHouseFragment_ViewBinding(OtherHouseFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recycleOtherHouse = Utils.findRequiredViewAsType(source, R.id.recycle_other_house, "field 'recycleOtherHouse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherHouseFragment target = this.target;
    // A repeat unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleOtherHouse = null;
  }
}
