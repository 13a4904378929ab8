/*
 * Binds OtherHouseDetailActivity's top bar, RecyclerView and switch-house button fields from a
 * root view and routes the button's clicks to toSwitchHouse. unbind reverses both and may be
 * called only once. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. A missing id or a view of the wrong class makes the constructor throw, and
 * the message names the quoted field.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OtherHouseDetailActivity_ViewBinding implements Unbinder {
  private OtherHouseDetailActivity target;

  /**
   * Holds the switch-house button so unbind can detach its click listener.
   */
  private View view2131231167;

  public OtherHouseDetailActivity_ViewBinding(OtherHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherHouseDetailActivity_ViewBinding(final OtherHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recycleOtherHouseDetail = Utils.findRequiredViewAsType(source, R.id.recycle_other_house_detail, "field 'recycleOtherHouseDetail'", RecyclerView.class);
    // The view is fetched untyped because it both fills ivBtnSwitchhouse, after castView checks it
    // is an ImageButton, and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_switchhouse, "field 'ivBtnSwitchhouse' and method 'toSwitchHouse'");
    target.ivBtnSwitchhouse = Utils.castView(view, R.id.iv_btn_switchhouse, "field 'ivBtnSwitchhouse'", ImageButton.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes no view, because toSwitchHouse takes no parameters.
        target.toSwitchHouse();
      }
    });
  }

  @Override
  public void unbind() {
    OtherHouseDetailActivity target = this.target;
    // A second unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recycleOtherHouseDetail = null;
    target.ivBtnSwitchhouse = null;

    view2131231167.setOnClickListener(null);
    view2131231167 = null;
  }
}
