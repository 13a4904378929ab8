/*
 * Wires a Report_repairActivity to its layout: the constructor looks up each required view from a
 * root view and stores it in the activity's fields. It also routes clicks on the address row and
 * the commit button to the activity's single OnClick method. unbind reverses all of this, clearing
 * the fields and detaching both click listeners, and may be called only once per binding.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Report_repairActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Report_repairActivity target;

  /**
   * Kept so unbind can remove the address row's click listener after the activity's own field has
   * been nulled.
   */
  private View rlToAddressClickView;

  private View btnCommitClickView;

  @UiThread
  public Report_repairActivity_ViewBinding(Report_repairActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_repairActivity_ViewBinding(final Report_repairActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    rlToAddressClickView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has run again after the first, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycleViewRepairType = Utils.findRequiredViewAsType(source, R.id.recycle_view_repair_type, "field 'recycleViewRepairType'", RecyclerView.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // Both clickable views share the one OnClick handler, which has to tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.myphone = Utils.findRequiredViewAsType(source, R.id.myphone, "field 'myphone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_repairActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleViewRepairType = null;
    target.etInputAddress = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.mPhotosSnpl = null;
    target.btnCommit = null;
    target.tvUserphone = null;
    target.myphone = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    rlToAddressClickView.setOnClickListener(null);
    rlToAddressClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
