/*
 * Binds the recycle_address list into ShipAddressFragment and clears that field again on unbind.
 */
package com.garreza.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class ShipAddressFragment_ViewBinding implements Unbinder {

    private com.garreza.android.ui.fragment.ShipAddressFragment target;

    public ShipAddressFragment_ViewBinding(final com.garreza.android.ui.fragment.ShipAddressFragment target, View source) {
        this.target = target;

        target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recycle_address, "field 'recycleAddress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        com.garreza.android.ui.fragment.ShipAddressFragment target = this.target;
        // A second unbind throws, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAddress = null;
    }
}
