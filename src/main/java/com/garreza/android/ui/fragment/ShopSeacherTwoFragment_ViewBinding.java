/*
 * Connects ShopSeacherTwoFragment's result list to the view with id participle_list and fails if
 * that view is missing or is not a RecyclerView. unbind clears that field and the held fragment,
 * and throws if it is called twice.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class ShopSeacherTwoFragment_ViewBinding implements Unbinder {
  private ShopSeacherTwoFragment target;

  public ShopSeacherTwoFragment_ViewBinding(ShopSeacherTwoFragment target, View source) {
    this.target = target;

    target.participleList = Utils.findRequiredViewAsType(source, R.id.participle_list, "field 'participleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSeacherTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participleList = null;
  }
}
