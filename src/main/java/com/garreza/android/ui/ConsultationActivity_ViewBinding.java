/*
 * Connects ConsultationActivity's annotated fields and its OnClick handler to the views of its
 * layout. The constructor looks up each view by id and assigns it to the activity's field, failing
 * if a required view is missing or of the wrong type. It also attaches click listeners to the
 * submit button and the two type tabs. unbind reverses this and may be called only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ConsultationActivity_ViewBinding implements Unbinder {
  private ConsultationActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btnCommitClickView;

  private View typeName1ClickView;

  private View typeName2ClickView;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole window content.
   */
  public ConsultationActivity_ViewBinding(ConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationActivity_ViewBinding(final ConsultationActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description, so a missing or mistyped view raises an
    // error that names that field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    target.rlToAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'OnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks
    // before they reach OnClick, where the view decides which branch runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.img_num = Utils.findRequiredViewAsType(source, R.id.img_nums, "field 'img_num'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ConsultationActivity target = this.target;
    // A second call throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.mPhotosSnpl = null;
    target.btnCommit = null;
    target.typeName1 = null;
    target.typeName2 = null;
    target.img_num = null;
    target.editPhone = null;

    // Removing the listeners drops their references back to the activity, which they reach through
    // the captured target.
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    typeName1ClickView.setOnClickListener(null);
    typeName1ClickView = null;
    typeName2ClickView.setOnClickListener(null);
    typeName2ClickView = null;
  }
}
