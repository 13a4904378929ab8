/*
 * Butter Knife binding that links PaySuccessActivity's annotated fields and click handler to views
 * in its layout. The constructor looks up each required id under the given root, casts it and
 * writes it into the activity's fields. It then attaches debouncing click listeners to see_order
 * and see_shaplist that both forward to OnClick. unbind reverses this once and clears every field
 * and listener.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is what lets unbind detect a second call.
     */
    private PaySuccessActivity target;

    /**
     * These are kept only so unbind can detach their click listeners.
     */
    private View seeOrderView;
    private View seeShaplistView;

    /**
     * Uses the window's decor view as the root for the id lookups, so setContentView must already
     * have run.
     */
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from this description if the layout lacks the
        // id.
        view = Utils.findRequiredView(source, R.id.see_order, "field 'seeOrder' and method 'OnClick'");
        target.seeOrder = Utils.castView(view, R.id.see_order, "field 'seeOrder'", TextView.class);
        seeOrderView = view;
        // Rapid repeated taps are suppressed before reaching OnClick, which keeps a double tap
        // from starting two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_shaplist, "field 'seeShaplist' and method 'OnClick'");
        target.seeShaplist = Utils.castView(view, R.id.see_shaplist, "field 'seeShaplist'", TextView.class);
        seeShaplistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Looks up and casts in one call. These views get no listeners, since only the two buttons
        // are handled by OnClick.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // Calling unbind twice throws rather than clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeOrder = null;
        target.seeShaplist = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.toolbar = null;

        // The listeners capture target, so they are detached to drop the views' hold on the
        // activity.
        seeOrderView.setOnClickListener(null);
        seeOrderView = null;
        seeShaplistView.setOnClickListener(null);
        seeShaplistView = null;
    }
}
