/*
 * Fills the activity's view fields from views found by id under a root view, and sends clicks on
 * the choice label and the submit button to the activity's OnClick. unbind clears those fields and
 * listeners and may run only once.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ApplyForRefundMoneyActivity_ViewBinding implements Unbinder {
  private ApplyForRefundMoneyActivity target;

  private View tvChooseView;

  private View btnSubmitView;

  public ApplyForRefundMoneyActivity_ViewBinding(ApplyForRefundMoneyActivity target) {
    // With no root given, the window's decor view is searched, so every id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForRefundMoneyActivity_ViewBinding(final ApplyForRefundMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'OnClick'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    tvChooseView = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so a fast double
    // tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_user_reason = Utils.findRequiredViewAsType(source, R.id.et_user_reason, "field 'et_user_reason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForRefundMoneyActivity target = this.target;
    // The nulled target is the marker, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_choose = null;
    target.topbar = null;
    target.et_user_reason = null;
    target.tvTextLimit = null;
    target.btn_submit = null;

    // Removing the listeners drops the views' references to the activity through the click
    // lambdas.
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
