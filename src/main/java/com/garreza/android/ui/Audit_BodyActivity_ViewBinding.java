/*
 * Binds Audit_BodyActivity's six view fields from the given source view. Clicks on
 * tv_change_phone, cv_test_countdown and tv_comment are routed to the activity's OnClick. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and the
 * three listeners, and it may run only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.CountdownView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Audit_BodyActivity_ViewBinding implements Unbinder {
    private Audit_BodyActivity target;

    /**
     * References to the three clickable views, held only so unbind can remove their listeners.
     */
    private View tvChangePhoneView;
    private View cvTestCountdownView;
    private View tvCommentView;

    public Audit_BodyActivity_ViewBinding(Audit_BodyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Audit_BodyActivity_ViewBinding(final Audit_BodyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the id is missing or the view has
        // another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'OnClick'");
        target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
        tvChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cv_test_countdown, "field 'cvTestCountdown' and method 'OnClick'");
        target.cvTestCountdown = Utils.castView(view, R.id.cv_test_countdown, "field 'cvTestCountdown'", CountdownView.class);
        cvTestCountdownView = view;
        // Clicks on the countdown view also go through OnClick, which then calls getRexCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.codePhone = Utils.findRequiredViewAsType(source, R.id.code_phone, "field 'codePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'OnClick'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", ImageView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Audit_BodyActivity target = this.target;
        // A second unbind fails fast because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvChangePhone = null;
        target.phoneNumber = null;
        target.cvTestCountdown = null;
        target.codePhone = null;
        target.tvComment = null;

        // Listeners are detached so the views stop referencing the activity through the anonymous
        // classes.
        tvChangePhoneView.setOnClickListener(null);
        tvChangePhoneView = null;
        cvTestCountdownView.setOnClickListener(null);
        cvTestCountdownView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
    }
}
