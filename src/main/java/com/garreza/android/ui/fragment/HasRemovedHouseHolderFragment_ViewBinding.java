/*
 * Binds the fragment's RecyclerView field from the inflated layout and clears it again on unbind;
 * a second unbind call throws IllegalStateException because the target reference is already null.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class HasRemovedHouseHolderFragment_ViewBinding implements Unbinder {
  private HasRemovedHouseHolderFragment target;

  public HasRemovedHouseHolderFragment_ViewBinding(HasRemovedHouseHolderFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a RecyclerView, so a layout
    // change fails at bind time.
    target.recycleHasRemovedHouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_has_removed_householder, "field 'recycleHasRemovedHouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HasRemovedHouseHolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleHasRemovedHouseholder = null;
  }
}
