/*
 * Fills InformActivity's topbar, list and pull_to_refresh fields by view id and clears them again
 * on unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class InformActivity_ViewBinding implements Unbinder {
    private InformActivity target;

    public InformActivity_ViewBinding(InformActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformActivity_ViewBinding(InformActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when a view is missing or has
        // the wrong type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InformActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so later calls see the bindings as gone.
        this.target = null;

        target.topbar = null;
        target.list = null;
        target.pull_to_refresh = null;
    }
}
