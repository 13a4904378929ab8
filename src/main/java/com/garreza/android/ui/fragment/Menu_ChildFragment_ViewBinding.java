/*
 * Connects Menu_ChildFragment's nine bound view fields to views in the inflated layout, then
 * clears them again. The constructor looks each view up by id in source and assigns it straight to
 * the fragment's package-private field. unbind nulls them all and may run only once.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Menu_ChildFragment_ViewBinding implements Unbinder {
    private Menu_ChildFragment target;

    public Menu_ChildFragment_ViewBinding(Menu_ChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class; the
        // quoted field name appears in that error.
        target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
        target.shaplist = Utils.findRequiredViewAsType(source, R.id.shaplist, "field 'shaplist'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    }

    @Override
    public void unbind() {
        Menu_ChildFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull_to_refresh = null;
        target.shaplist = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.iv_up = null;
        target.iv_down = null;
        target.tv_number = null;
        target.img_menu = null;
    }
}
