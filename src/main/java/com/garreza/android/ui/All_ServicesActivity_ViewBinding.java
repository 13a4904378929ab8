/*
 * Binds each view field of All_ServicesActivity to its view in the layout and clears them all on
 * unbind. Construction must happen before any of those fields are read. tv_top_sure is not bound
 * here, because the activity looks it up itself.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.drag.DragForScrollView;
import com.garreza.android.widget.drag.DragGridView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class All_ServicesActivity_ViewBinding implements Unbinder {
    private All_ServicesActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the layout must be set before
     * this runs.
     */
    public All_ServicesActivity_ViewBinding(All_ServicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call fails if the id is missing under source or the view has
     * another type, which shows layout mismatches at bind time.
     */
    public All_ServicesActivity_ViewBinding(All_ServicesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.dragGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'dragGridView'", DragGridView.class);
        target.sv_index = Utils.findRequiredViewAsType(source, R.id.sv_index, "field 'sv_index'", DragForScrollView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableclerView, "field 'expandableListView'", RecyclerView.class);
        target.tv_konwe = Utils.findRequiredViewAsType(source, R.id.tv_konwe, "field 'tv_konwe'", TextView.class);
        target.lin_nomore = Utils.findRequiredViewAsType(source, R.id.lin_nomore, "field 'lin_nomore'", LinearLayout.class);
        target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    }

    @Override
    public void unbind() {
        All_ServicesActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call; after unbinding,
        // every bound field of the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.dragGridView = null;
        target.sv_index = null;
        target.expandableListView = null;
        target.tv_konwe = null;
        target.lin_nomore = null;
        target.ll_image = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv_add = null;
    }
}
