/*
 * Binds the single topbar field of NoCheckInStoreDetailsActivity by id and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.garreza.android.ui.shapping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoCheckInStoreDetailsActivity_ViewBinding implements Unbinder {
    private NoCheckInStoreDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must be set before construction.
     */
    public NoCheckInStoreDetailsActivity_ViewBinding(NoCheckInStoreDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoCheckInStoreDetailsActivity_ViewBinding(NoCheckInStoreDetailsActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        NoCheckInStoreDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
    }
}
