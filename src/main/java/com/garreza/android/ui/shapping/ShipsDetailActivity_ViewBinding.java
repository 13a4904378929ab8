/*
 * Binds the activity's views and click handlers. The constructor finds each required view under
 * the given root and assigns it to the activity's field; the one-argument form uses the window's
 * decor view as that root. The address row and the pay view each get a debouncing listener that
 * forwards to the activity's onClick. Those two views are also kept here so unbind can detach
 * their listeners after clearing every bound field.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShipsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind sees the null and throws.
     */
    private ShipsDetailActivity target;

    private View rlToCheckAddressView;
    private View ivPayView;

    public ShipsDetailActivity_ViewBinding(ShipsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShipsDetailActivity_ViewBinding(ShipsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // from the layout or the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.userNamePhone = Utils.findRequiredViewAsType(source, R.id.user_name_phone, "field 'userNamePhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_to_check_address, "field 'rlToCheckAddress' and method 'onClick'");
        target.rlToCheckAddress = Utils.castView(view, R.id.rl_to_check_address, "field 'rlToCheckAddress'", RelativeLayout.class);
        rlToCheckAddressView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so
        // rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
        target.recycleShips = Utils.findRequiredViewAsType(source, R.id.recycle_ships, "field 'recycleShips'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
        target.iv_swich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'iv_swich'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'onClick'");
        target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        ivPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_ziti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'll_ziti'", LinearLayout.class);
        target.tvSetAddressState = Utils.findRequiredViewAsType(source, R.id.tv_set_address_state, "field 'tvSetAddressState'", TextView.class);
    }

    @Override
    public void unbind() {
        ShipsDetailActivity target = this.target;
        // The target is checked and cleared before anything else, so the cleanup below runs at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.userNamePhone = null;
        target.tvAddress = null;
        target.rlToCheckAddress = null;
        target.switchBtn = null;
        target.recycleShips = null;
        target.tvPrice = null;
        target.tv_total = null;
        target.tv_yunfei = null;
        target.iv_swich = null;
        target.ivPay = null;
        target.ll_ziti = null;
        target.tvSetAddressState = null;

        // Listeners are removed from the kept views so those views no longer call back into the
        // activity.
        rlToCheckAddressView.setOnClickListener(null);
        rlToCheckAddressView = null;
        ivPayView.setOnClickListener(null);
        ivPayView = null;
    }
}
