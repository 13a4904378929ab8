/*
 * Connects CallerGoActivity's annotated fields to views under a root view and routes clicks on the
 * address row and the commit image to its OnClick method. The constructor does all lookups and
 * listener setup at once, and unbind undoes them exactly once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CallerGoActivity_ViewBinding implements Unbinder {
  private CallerGoActivity target;

  private View rlToAddressClick;
  private View imgCommitClick;

  /**
   * With no root given, the activity window's decor view is searched.
   */
  public CallerGoActivity_ViewBinding(CallerGoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallerGoActivity_ViewBinding(final CallerGoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has a different type, so the
    // layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    // The clicked view is kept so unbind can remove its listener.
    rlToAddressClick = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_commit, "field 'imgCommit' and method 'OnClick'");
    target.imgCommit = Utils.castView(view, R.id.img_commit, "field 'imgCommit'", ImageView.class);
    imgCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CallerGoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvUserphone = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.imgCommit = null;
    target.list = null;

    // Listeners are removed so the views no longer reference the activity.
    rlToAddressClick.setOnClickListener(null);
    rlToAddressClick = null;
    imgCommitClick.setOnClickListener(null);
    imgCommitClick = null;
  }
}
