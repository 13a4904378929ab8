/*
 * Connects LogisticsActivity's six view fields to views in its layout and releases them again. The
 * constructor looks each one up by id under a root view, and unbind clears them; an instance can
 * be unbound only once.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    /**
     * Uses the window's decor view as the root, so the views must already be in the window's
     * hierarchy when this runs.
     */
    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or of another type; the quoted field name goes
        // into that error message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.imgShap = Utils.findRequiredViewAsType(source, R.id.img_shap, "field 'imgShap'", QMUIRadiusImageView.class);
        target.shapAllshap = Utils.findRequiredViewAsType(source, R.id.shap_allshap, "field 'shapAllshap'", TextView.class);
        target.shapAddresstype = Utils.findRequiredViewAsType(source, R.id.shap_addresstype, "field 'shapAddresstype'", TextView.class);
        target.shapAddress = Utils.findRequiredViewAsType(source, R.id.shap_address, "field 'shapAddress'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.imgShap = null;
        target.shapAllshap = null;
        target.shapAddresstype = null;
        target.shapAddress = null;
        target.list = null;
    }
}
