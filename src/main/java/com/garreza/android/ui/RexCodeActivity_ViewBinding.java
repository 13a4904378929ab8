/*
 * Connects RexCodeActivity's bound fields to views found in a source view, and routes clicks on
 * the back and countdown views to its onClick. The one-argument constructor uses the window's
 * decor view as the source. Every lookup is required, so a missing id or a wrong view type fails
 * at bind time with the quoted field description. unbind clears the fields and the two listeners,
 * and a second call throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.CountdownView;
import com.education.widget.VerificationCodeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class RexCodeActivity_ViewBinding implements Unbinder {
  private RexCodeActivity target;

  /**
   * Holds the back view so unbind can detach its listener after target.back is nulled.
   */
  private View view7f080064;

  /**
   * Holds the countdown view for the same reason as the back view.
   */
  private View view7f080514;

  public RexCodeActivity_ViewBinding(RexCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RexCodeActivity_ViewBinding(final RexCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080064 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_rexcode, "field 'tvRexcode' and method 'onClick'");
    target.tvRexcode = Utils.castView(view, R.id.tv_rexcode, "field 'tvRexcode'", CountdownView.class);
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    RexCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvPhone = null;
    target.verificationcodeview = null;
    target.tvRexcode = null;
    target.imgLayout = null;

    // Listeners are removed through the held views, because the target fields were already nulled
    // above.
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
