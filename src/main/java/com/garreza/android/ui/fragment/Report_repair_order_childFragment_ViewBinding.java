/*
 * Copies the two required views, the pull-to-refresh layout and the list, from the source view
 * into the fragment's fields. unbind clears both fields and drops the target. A second unbind call
 * throws IllegalStateException.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Report_repair_order_childFragment_ViewBinding implements Unbinder {
    private Report_repair_order_childFragment target;

    public Report_repair_order_childFragment_ViewBinding(Report_repair_order_childFragment target, View source) {
        this.target = target;

        target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Report_repair_order_childFragment target = this.target;
        // A null target means unbind already ran once, so a repeat call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull_to_refresh = null;
        target.listview = null;
    }
}
