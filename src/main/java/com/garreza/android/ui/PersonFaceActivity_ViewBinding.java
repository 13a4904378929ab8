/*
 * Binds PersonFaceActivity's nine view fields and routes clicks on the open and bt_commit images
 * to its OnClick method. Those two views are also kept in fields of the binding, so unbind can
 * remove their listeners after clearing the activity's fields. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which suppresses repeated clicks in quick succession before calling
 * doClick. Every lookup is required, so a missing id or a view of another type fails while
 * binding.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PersonFaceActivity_ViewBinding implements Unbinder {
    private PersonFaceActivity target;

    /**
     * Kept so unbind can detach this view's click listener after the activity's own field has been
     * nulled.
     */
    private View view7f0802e1;
    private View view7f08007e;

    public PersonFaceActivity_ViewBinding(PersonFaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonFaceActivity_ViewBinding(final PersonFaceActivity target, View source) {
        this.target = target;

        // A shared local for the two views that need both a field assignment and a listener.
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the
        // untyped view is also needed for the listener. The description string names both the
        // field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'OnClick'");
        target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
        view7f0802e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, so OnClick can tell the two images apart by
                // identity.
                target.OnClick(v);
            }
        });
        target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", ImageView.class);
        view7f08007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.onUpLayout = Utils.findRequiredViewAsType(source, R.id.on_up_layout, "field 'onUpLayout'", LinearLayout.class);
        target.offUpLayout = Utils.findRequiredViewAsType(source, R.id.off_up_layout, "field 'offUpLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonFaceActivity target = this.target;
        // Guards against a second unbind, which would otherwise find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.img = null;
        target.open = null;
        target.headimg = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.btCommit = null;
        target.onUpLayout = null;
        target.offUpLayout = null;

        // Removing the listeners stops these views from referencing the activity through the
        // captured target after unbind.
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f08007e.setOnClickListener(null);
        view7f08007e = null;
    }
}
