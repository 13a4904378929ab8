/*
 * Binds NeighboursActivity's seven view fields, from the top bar to the photo grid, by id under a
 * root view, and clears them on unbind. The target is held only between those two calls.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NeighboursActivity_ViewBinding implements Unbinder {
    private NeighboursActivity target;

    /**
     * Roots the lookups at the window's decor view, so the activity's layout must already be set.
     */
    public NeighboursActivity_ViewBinding(NeighboursActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NeighboursActivity_ViewBinding(NeighboursActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.itemTvSelfMention = Utils.findRequiredViewAsType(source, R.id.item_tv_self_mention, "field 'itemTvSelfMention'", TextView.class);
        // etInputReason must resolve to an EditText and snplMomentAddPhotos to a
        // BGASortableNinePhotoLayout; a view of another class makes the lookup throw.
        target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
        target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
        target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
        target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
    }

    @Override
    public void unbind() {
        NeighboursActivity target = this.target;
        // Fails on a second call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same seven fields the constructor set.
        target.toolbar = null;
        target.itemTvSelfMention = null;
        target.etInputReason = null;
        target.tvTextLimit = null;
        target.tvAllLimit = null;
        target.snplMomentAddPhotos = null;
        target.imgNum = null;
    }
}
