/*
 * Binds the views of ShopSeacherOneFragment from its inflated layout and releases them again. The
 * constructor looks up the clear icon and the two RecyclerViews by id and fails if any view is
 * missing or of the wrong type. It also routes clicks on the icon to the fragment's OnClick
 * through a debouncing listener. unbind clears every reference and may be called only once.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class ShopSeacherOneFragment_ViewBinding implements Unbinder {
  private ShopSeacherOneFragment target;

  /**
   * This field holds the clear icon view, so unbind can detach its click listener after the
   * fragment's field is nulled.
   */
  private View view7f0800b1;

  public ShopSeacherOneFragment_ViewBinding(final ShopSeacherOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cencel_history, "field 'cencelHistory' and method 'OnClick'");
    target.cencelHistory = Utils.castView(view, R.id.cencel_history, "field 'cencelHistory'", ImageView.class);
    view7f0800b1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick double
    // tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.seacherHistory = Utils.findRequiredViewAsType(source, R.id.seacher_history, "field 'seacherHistory'", RecyclerView.class);
    target.seacherHot = Utils.findRequiredViewAsType(source, R.id.seacher_hot, "field 'seacherHot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSeacherOneFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cencelHistory = null;
    target.seacherHistory = null;
    target.seacherHot = null;

    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
  }
}
