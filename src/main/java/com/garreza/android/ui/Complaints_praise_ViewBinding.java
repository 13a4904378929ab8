/*
 * Connects Complaints_praise's fields to views found by id in the given root, and routes clicks on
 * the commit button and on both tabs to its OnClick method. Every lookup is required, so a missing
 * id or a wrong type fails while the binding is built. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which ignores a click that arrives right after another. The three
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * target's fields. unbind works only once; a second call throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Complaints_praise_ViewBinding implements Unbinder {
  private Complaints_praise target;

  /**
   * Held only so unbind can clear their click listeners.
   */
  private View btnCommitClickView;
  private View typeName1ClickView;
  private View typeName2ClickView;

  public Complaints_praise_ViewBinding(Complaints_praise target) {
    // Binding to the decor view lets any id in the window's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public Complaints_praise_ViewBinding(final Complaints_praise target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.recycleViewObject = Utils.findRequiredViewAsType(source, R.id.recycle_view_object, "field 'recycleViewObject'", RecyclerView.class);
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycle_view_content, "field 'recycleViewContent'", RecyclerView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    // Found as a plain View first, so the same instance can be cast into the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to OnClick, which compares it by identity against btnCommit,
        // typeName1 and typeName2.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_name1, "field 'typeName1' and method 'OnClick'");
    target.typeName1 = Utils.castView(view, R.id.type_name1, "field 'typeName1'", TextView.class);
    typeName1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_name2, "field 'typeName2' and method 'OnClick'");
    target.typeName2 = Utils.castView(view, R.id.type_name2, "field 'typeName2'", TextView.class);
    typeName2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field names differ from the ids here: type1 is bound from id type, and type2 from id
    // type2.
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
  }

  @Override
  public void unbind() {
    Complaints_praise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // the fields again.
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleViewObject = null;
    target.recycleViewContent = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.btnCommit = null;
    target.typeName1 = null;
    target.typeName2 = null;
    target.type1 = null;
    target.type2 = null;

    // Removing the listeners drops the anonymous listener objects that hold a reference to the
    // activity.
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    typeName1ClickView.setOnClickListener(null);
    typeName1ClickView = null;
    typeName2ClickView.setOnClickListener(null);
    typeName2ClickView = null;
  }
}
