/*
 * Butter Knife binding for RefundDetailsActivity. It looks up 17 required views under a root view,
 * casts each to its declared type and writes it into the activity's fields. It attaches no
 * listeners, because the undo button's handler is set in initView. unbind may be called once and
 * then nulls every field.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses it to refuse a second call.
     */
    private RefundDetailsActivity target;

    /**
     * The window's decor view serves as the lookup root, so the layout must already be inflated.
     */
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming its field if the id is missing or the view has
        // another type, so a layout change that drops one of these ids breaks the screen at
        // startup.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.btn_undo = Utils.findRequiredViewAsType(source, R.id.btn_undo, "field 'btn_undo'", Button.class);
        target.tvStatusname = Utils.findRequiredViewAsType(source, R.id.tv_statusname, "field 'tvStatusname'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.shapsName = Utils.findRequiredViewAsType(source, R.id.shaps_name, "field 'shapsName'", TextView.class);
        target.shapType = Utils.findRequiredViewAsType(source, R.id.shap_type, "field 'shapType'", TextView.class);
        target.shapStatus = Utils.findRequiredViewAsType(source, R.id.shap_status, "field 'shapStatus'", TextView.class);
        target.shapPrice = Utils.findRequiredViewAsType(source, R.id.shap_price, "field 'shapPrice'", TextView.class);
        target.shapCoent = Utils.findRequiredViewAsType(source, R.id.shap_coent, "field 'shapCoent'", TextView.class);
        target.shapName = Utils.findRequiredViewAsType(source, R.id.shap_name, "field 'shapName'", TextView.class);
        target.shapOrderid = Utils.findRequiredViewAsType(source, R.id.shap_orderid, "field 'shapOrderid'", TextView.class);
        target.btShenqing = Utils.findRequiredViewAsType(source, R.id.bt_shenqing, "field 'btShenqing'", LinearLayout.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
        target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity no longer points at its views after unbinding.
        target.topbar = null;
        target.btn_undo = null;
        target.tvStatusname = null;
        target.tvContent = null;
        target.shapsName = null;
        target.shapType = null;
        target.shapStatus = null;
        target.shapPrice = null;
        target.shapCoent = null;
        target.shapName = null;
        target.shapOrderid = null;
        target.btShenqing = null;
        target.imgType = null;
        target.llTime = null;
        target.tvPrice = null;
        target.layoutPrice = null;
        target.timeDay = null;
    }
}
