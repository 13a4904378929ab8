/*
 * Binds the swipe-refresh layout and the order list into Shipments_Fragment, and nulls both again
 * on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Shipments_Fragment_ViewBinding implements Unbinder {

    private com.garreza.android.ui.fragment.Shipments_Fragment target;

    public Shipments_Fragment_ViewBinding(final com.garreza.android.ui.fragment.Shipments_Fragment target, View source) {
        this.target = target;

        target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
        target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        com.garreza.android.ui.fragment.Shipments_Fragment target = this.target;
        // The target is nulled before the fields are cleared, so a repeated unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swl_obligation = null;
        target.rv_obligation = null;
    }
}
