/*
 * Binds JoinActivity's top bar, list and join button from its layout and routes join taps, through
 * a debouncing listener, to the activity's OnClick. The join view is kept so unbind can remove its
 * listener after nulling the three fields, and unbind throws if it is called a second time.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JoinActivity_ViewBinding implements Unbinder {
    private JoinActivity target;
    private View btJoinView;

    public JoinActivity_ViewBinding(JoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JoinActivity_ViewBinding(final JoinActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list_join = Utils.findRequiredViewAsType(source, R.id.list_join, "field 'list_join'", RecyclerView.class);
        // The button is found as a plain view first so one reference can be cast to Button, stored
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'OnClick'");
        target.bt_join = Utils.castView(view, R.id.bt_join, "field 'bt_join'", Button.class);
        btJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JoinActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.list_join = null;
        target.bt_join = null;

        btJoinView.setOnClickListener(null);
        btJoinView = null;

    }
}
