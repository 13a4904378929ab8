/*
 * Connects the fragment's two @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and casts it, failing on a missing view or a
 * wrong type. unbind nulls the fields, and a second call throws.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class MyCollectShopsFragment_ViewBinding implements Unbinder {
  private MyCollectShopsFragment target;

  public MyCollectShopsFragment_ViewBinding(MyCollectShopsFragment target, View source) {
    this.target = target;

    target.recycleCollectShops = Utils.findRequiredViewAsType(source, R.id.recycle_collect_shops, "field 'recycleCollectShops'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectShopsFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here, not later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleCollectShops = null;
    target.pullToRefresh = null;
  }
}
