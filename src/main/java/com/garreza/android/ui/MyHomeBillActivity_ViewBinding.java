/*
 * Connects MyHomeBillActivity's annotated fields to views in its layout and routes clicks on the
 * address row and commit button to its OnClick method. The constructor looks up each view by id
 * and casts it to the field's type. unbind reverses that, clearing the fields and both click
 * listeners. An instance can be unbound once; a second call throws.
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

public class MyHomeBillActivity_ViewBinding implements Unbinder {
  private MyHomeBillActivity target;

  /**
   * Kept so unbind can detach each listener from exactly the view it was set on, after the
   * target's fields are cleared.
   */
  private View rlToAddressClickView;
  private View btCommitClickView;

  public MyHomeBillActivity_ViewBinding(MyHomeBillActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeBillActivity_ViewBinding(final MyHomeBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ivTagAddress = Utils.findRequiredViewAsType(source, R.id.iv_tag_address, "field 'ivTagAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTagRight = Utils.findRequiredViewAsType(source, R.id.iv_tag_right, "field 'ivTagRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'OnClick'");
    target.rlToAddress = Utils.castView(view, R.id.rl_to_address, "field 'rlToAddress'", RelativeLayout.class);
    rlToAddressClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.recycleViewRepairType = Utils.findRequiredViewAsType(source, R.id.recycle_view_repair_type, "field 'recycleViewRepairType'", RecyclerView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allProice = Utils.findRequiredViewAsType(source, R.id.all_proice, "field 'allProice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", ImageView.class);
    btCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomeBillActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTagAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivTagRight = null;
    target.rlToAddress = null;
    target.recycleViewRepairType = null;
    target.userphone = null;
    target.all = null;
    target.allProice = null;
    target.btCommit = null;

    // Listeners are removed through the saved views because target.rlToAddress and target.btCommit
    // are already null at this point.
    rlToAddressClickView.setOnClickListener(null);
    rlToAddressClickView = null;
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
  }
}
