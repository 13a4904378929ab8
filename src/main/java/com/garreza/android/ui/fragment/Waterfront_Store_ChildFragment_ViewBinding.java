/*
 * Binds the two RecyclerViews of Waterfront_Store_ChildFragment by id and fails if either is
 * missing or not a RecyclerView. unbind clears both fields and the held fragment, and throws
 * IllegalStateException on a second call.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Waterfront_Store_ChildFragment_ViewBinding implements Unbinder {
  private Waterfront_Store_ChildFragment target;

  public Waterfront_Store_ChildFragment_ViewBinding(Waterfront_Store_ChildFragment target, View source) {
    this.target = target;

    target.rc_featured = Utils.findRequiredViewAsType(source, R.id.rc_featured, "field 'rc_featured'", RecyclerView.class);
    target.rc_recommend = Utils.findRequiredViewAsType(source, R.id.rc_recommend, "field 'rc_recommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Waterfront_Store_ChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_featured = null;
    target.rc_recommend = null;
  }
}
