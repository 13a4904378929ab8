/*
 * Butter Knife view binder for Report_Finsh_CommetActivity. The constructor looks up each required
 * view under the root by id, assigns it to the activity's fields, and routes clicks on the commit
 * layout to the activity's OnClick. unbind may run once: it drops the target, nulls every bound
 * field and detaches the click listener, and a second call throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Report_Finsh_CommetActivity_ViewBinding implements Unbinder {
  private Report_Finsh_CommetActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's field has been nulled.
   */
  private View layoutCommitView;

  public Report_Finsh_CommetActivity_ViewBinding(Report_Finsh_CommetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Report_Finsh_CommetActivity_ViewBinding(final Report_Finsh_CommetActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
    target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
    target.imgnum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgnum'", TextView.class);
    target.layoutItem1 = Utils.findRequiredViewAsType(source, R.id.layout_item1, "field 'layoutItem1'", RelativeLayout.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // The description names both the field and the handler method, so an error for a missing
    // commit view points at both.
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layoutCommit' and method 'OnClick'");
    target.layoutCommit = Utils.castView(view, R.id.layout_commit, "field 'layoutCommit'", LinearLayout.class);
    layoutCommitView = view;
    // A debouncing listener, so rapid repeat taps on commit do not each reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Report_Finsh_CommetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etInputReason = null;
    target.tvTextLimit = null;
    target.tvAllLimit = null;
    target.imgnum = null;
    target.layoutItem1 = null;
    target.mPhotosSnpl = null;
    target.layoutCommit = null;

    // Detaching the listener stops the view from holding a reference to the unbound activity.
    layoutCommitView.setOnClickListener(null);
    layoutCommitView = null;
  }
}
