/*
 * Assigns the ten annotated views of ChildCommunityDetailActivity from a root view and clears them
 * in unbind. It only looks up views and registers no listeners.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.RoundRLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChildCommunityDetailActivity_ViewBinding implements Unbinder {
  private ChildCommunityDetailActivity target;

  public ChildCommunityDetailActivity_ViewBinding(ChildCommunityDetailActivity target) {
    // Defaults the root to the activity's window decor view, so the activity's layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ChildCommunityDetailActivity_ViewBinding(ChildCommunityDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has a different type. For example, info_layout must be a RoundRLayout and round_img a
    // QMUIRadiusImageView.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_time222 = Utils.findRequiredViewAsType(source, R.id.tv_time222, "field 'tv_time222'", TextView.class);
    target.round_img = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'round_img'", QMUIRadiusImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.info_layout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'info_layout'", RoundRLayout.class);
  }

  @Override
  public void unbind() {
    ChildCommunityDetailActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity no longer references its views after
    // unbinding.
    target.topbar = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_time2 = null;
    target.tv_address = null;
    target.tv_nums = null;
    target.tv_time222 = null;
    target.round_img = null;
    target.list = null;
    target.info_layout = null;
  }
}
