/*
 * Connects InviteDetailsActivity's annotated fields to views in its layout and routes the save and
 * share clicks to its OnClick method. The constructor looks up each id in the given root view,
 * casts it to the field's type, and keeps the two clickable views so unbind can remove their
 * listeners. unbind clears every field it set and both listeners, leaving the activity with null
 * views, and it may run only once.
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

public class InviteDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which also marks the binding as cleared.
     */
    private InviteDetailsActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view it was set on.
     */
    private View saveNoitcView;
    private View shareView;

    public InviteDetailsActivity_ViewBinding(InviteDetailsActivity target) {
        // Binds against the activity's whole window decor view, so every id must exist somewhere
        // in the content set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public InviteDetailsActivity_ViewBinding(final InviteDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so layout and field changes must be made together.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
        target.zuofei = Utils.findRequiredViewAsType(source, R.id.zuofei, "field 'zuofei'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);

        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
        target.tvTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tvTxt2'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);

        // Clickable views are first found as plain views so that one reference can be stored, cast
        // to the field type and given the listener.
        view = Utils.findRequiredView(source, R.id.save_noitc, "field 'saveNoitc' and method 'OnClick'");
        target.saveNoitc = Utils.castView(view, R.id.save_noitc, "field 'saveNoitc'", ImageView.class);
        saveNoitcView = view;
        // The debouncing listener drops taps that arrive in quick succession, then forwards the
        // view to the activity's OnClick, which tells save and share apart by identity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'OnClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvYidao = Utils.findRequiredViewAsType(source, R.id.tv_yidao, "field 'tvYidao'", TextView.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);

        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvTime22 = Utils.findRequiredViewAsType(source, R.id.tv_time22, "field 'tvTime22'", TextView.class);
        target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
        target.imgCode2 = Utils.findRequiredViewAsType(source, R.id.img_code2, "field 'imgCode2'", ImageView.class);
        target.typeName2 = Utils.findRequiredViewAsType(source, R.id.type_name2, "field 'typeName2'", TextView.class);

        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteDetailsActivity target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.zuofei = null;
        target.titleLayout = null;
        target.tvName = null;
        target.layout3 = null;


        target.timeLayout = null;
        target.tvTxt2 = null;
        target.tvAddress = null;
        target.typeName = null;
        target.tvTime = null;
        target.imgCode = null;
        target.saveNoitc = null;
        target.share = null;
        target.tvYidao = null;
        target.btnLayout = null;

        target.tvName2 = null;
        target.tvTime22 = null;
        target.tvAddress2 = null;
        target.imgCode2 = null;
        target.typeName2 = null;

        target.tvTime2 = null;
        target.shareLayout = null;

        // Listeners are removed through the stored views rather than the activity fields, which
        // are already null at this point.
        saveNoitcView.setOnClickListener(null);
        saveNoitcView = null;
        shareView.setOnClickListener(null);
        shareView = null;

    }
}
