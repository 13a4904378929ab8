/*
 * Looks up CheckNowHouseActivity's toolbar and house list by id from a root view, and clears both
 * references in unbind.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckNowHouseActivity_ViewBinding implements Unbinder {
  private CheckNowHouseActivity target;

  public CheckNowHouseActivity_ViewBinding(CheckNowHouseActivity target) {
    // Uses the activity's window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CheckNowHouseActivity_ViewBinding(CheckNowHouseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.recycleCheckNowHouse = Utils.findRequiredViewAsType(source, R.id.recycle_check_now_house, "field 'recycleCheckNowHouse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckNowHouseActivity target = this.target;
    // A second unbind is rejected with an exception because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycleCheckNowHouse = null;
  }
}
