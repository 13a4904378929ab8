/*
 * Finds BindPhoneActivity's four view fields under the source view and forwards clicks on
 * iv_send_rexcode to its onClick through a debouncing listener. unbind nulls those fields and
 * removes the listener; calling it twice throws IllegalStateException.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * Kept so unbind can clear the listener after the activity field is nulled.
     */
    private View ivSendRexcodeView;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The description names both the field and the method, so a missing id reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.iv_send_rexcode, "field 'ivSendRexcode' and method 'onClick'");
        target.ivSendRexcode = Utils.castView(view, R.id.iv_send_rexcode, "field 'ivSendRexcode'", ImageView.class);
        ivSendRexcodeView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // this.target is cleared right after this check, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.ivSendRexcode = null;

        ivSendRexcodeView.setOnClickListener(null);
        ivSendRexcodeView = null;
    }
}
