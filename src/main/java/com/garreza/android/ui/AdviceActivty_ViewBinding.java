/*
 * Butter Knife view binding for AdviceActivty. The constructor looks up each annotated view by id
 * under a root view and assigns it into the activity's fields. It also routes commit-button clicks
 * to the activity's OnClick through a debouncing listener. unbind reverses all of this and may be
 * called only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdviceActivty_ViewBinding implements Unbinder {
  private AdviceActivty target;

  private View viewBtnCommit;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * layout.
   */
  public AdviceActivty_ViewBinding(AdviceActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivty_ViewBinding(final AdviceActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recycleViewAdviceType = Utils.findRequiredViewAsType(source, R.id.recycle_view_advice_type, "field 'recycleViewAdviceType'", RecyclerView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The button is looked up once and cast for the field. The raw view is also kept in
    // viewBtnCommit so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdviceActivty target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recycleViewAdviceType = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.etPhone = null;
    target.btnCommit = null;

    // Removing the listener drops the button's reference to the activity held by the anonymous
    // class.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
