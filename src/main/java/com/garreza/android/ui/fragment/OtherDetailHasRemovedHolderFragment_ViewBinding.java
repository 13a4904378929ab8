/*
 * Looks up the removed-householder RecyclerView for the fragment from the inflated view, and
 * clears it on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class OtherDetailHasRemovedHolderFragment_ViewBinding implements Unbinder {
  private OtherDetailHasRemovedHolderFragment target;

  public OtherDetailHasRemovedHolderFragment_ViewBinding(
      OtherDetailHasRemovedHolderFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recycleHasRemovedHouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_has_removed_householder, "field 'recycleHasRemovedHouseholder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherDetailHasRemovedHolderFragment target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleHasRemovedHouseholder = null;
  }
}
