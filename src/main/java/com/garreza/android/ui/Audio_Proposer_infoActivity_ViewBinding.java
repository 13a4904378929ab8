/*
 * Connects Audio_Proposer_infoActivity to its layout. The constructor finds each required view by
 * id under the source view, casts it to the field's type and stores it in the activity. It then
 * gives img_comment, ceacle and img_back click listeners that forward to the activity's OnClick.
 * unbind reverses this exactly once, clearing the activity's fields and detaching the three
 * listeners.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class Audio_Proposer_infoActivity_ViewBinding implements Unbinder {
    private Audio_Proposer_infoActivity target;

    /**
     * The clickable views are kept here so unbind can still detach their listeners after the
     * activity's fields are nulled.
     */
    private View imgCommentView;
    private View ceacleView;
    private View imgBackView;

    public Audio_Proposer_infoActivity_ViewBinding(Audio_Proposer_infoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be in the window or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public Audio_Proposer_infoActivity_ViewBinding(final Audio_Proposer_infoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description names both the field and
        // the method so that error points at the failing binding.
        view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'OnClick'");
        target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
        imgCommentView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // findRequiredViewAsType also throws if the view found has a different type than the field
        // expects.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", QMUILinearLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
        target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", RelativeLayout.class);
        target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ceacle, "field 'ceacle' and method 'OnClick'");
        target.ceacle = Utils.castView(view, R.id.ceacle, "field 'ceacle'", ImageView.class);
        ceacleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    }

    @Override
    public void unbind() {
        Audio_Proposer_infoActivity target = this.target;
        // Guards against a second unbind; clearing this.target right after the check makes every
        // later call fail the same way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgComment = null;
        target.tvInfo = null;
        target.layout = null;
        target.tvUsername = null;
        target.tvUserphone = null;
        target.userinfo = null;
        target.image = null;
        target.img1 = null;
        target.tvAddress = null;
        target.headimg = null;
        target.tvTypename = null;
        target.ceacle = null;
        target.imgBack = null;
        target.typeName = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        imgCommentView.setOnClickListener(null);
        imgCommentView = null;
        ceacleView.setOnClickListener(null);
        ceacleView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
