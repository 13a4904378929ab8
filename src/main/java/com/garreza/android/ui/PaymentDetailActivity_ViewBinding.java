/*
 * Looks up the thirteen views of PaymentDetailActivity's layout and assigns them to the activity's
 * bound fields, then nulls the same fields on unbind. Every lookup is required, so a layout that
 * lacks one of these ids, or holds a view of another type under it, fails when binding runs. It
 * does not wait until the field is first used. No click listeners are set here; the back button is
 * wired by the activity itself.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity. It is set to null there to mark the binding as
     * released.
     */
    private PaymentDetailActivity target;

    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The string passed with each lookup names the field in the error raised when a view is
     * missing or of the wrong type.
     */
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHappyPrice = Utils.findRequiredViewAsType(source, R.id.tv_happy_price, "field 'tvHappyPrice'", TextView.class);
        target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
        target.tvPayinfo = Utils.findRequiredViewAsType(source, R.id.tv_payinfo, "field 'tvPayinfo'", TextView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddresss = Utils.findRequiredViewAsType(source, R.id.tv_addresss, "field 'tvAddresss'", TextView.class);
        target.tvUsernamePhone = Utils.findRequiredViewAsType(source, R.id.tv_username_phone, "field 'tvUsernamePhone'", TextView.class);
        target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
        target.happyAward = Utils.findRequiredViewAsType(source, R.id.happy_award, "field 'happyAward'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentDetailActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is cleared so the activity stops holding references to its views after
        // unbind.
        target.topbar = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.tvHappyPrice = null;
        target.tvZhifubao = null;
        target.tvPaytype = null;
        target.tvPayinfo = null;
        target.tvOrderid = null;
        target.tvTime = null;
        target.tvAddresss = null;
        target.tvUsernamePhone = null;
        target.payTypeName = null;
        target.happyAward = null;
    }
}
