/*
 * Connects the top bar and room list fields of MyHousEstateActivity to views found by id in the
 * activity window, and nulls them on unbind. unbind clears the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyHousEstateActivity_ViewBinding implements Unbinder {
  private MyHousEstateActivity target;

  public MyHousEstateActivity_ViewBinding(MyHousEstateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHousEstateActivity_ViewBinding(MyHousEstateActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Throws if the list id is missing or is not a RecyclerView, before the activity can use it.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyHousEstateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
