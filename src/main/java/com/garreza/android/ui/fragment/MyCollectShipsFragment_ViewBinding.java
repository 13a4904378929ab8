/*
 * Binds MyCollectShipsFragment's list and pull-to-refresh fields to views found by id in source,
 * and nulls them in unbind, which throws if called a second time.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class MyCollectShipsFragment_ViewBinding implements Unbinder {
    private MyCollectShipsFragment target;

    public MyCollectShipsFragment_ViewBinding(MyCollectShipsFragment target, View source) {
        this.target = target;

        target.recycleCollectShips = Utils.findRequiredViewAsType(source, R.id.recycle_collect_ships, "field 'recycleCollectShips'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectShipsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleCollectShips = null;
        // The fragment's delayed refresh and onFinish check for this null before using the view.
        target.pullToRefresh = null;
    }
}
