/*
 * Binds the list, header, title bar, scroll view and clickable controls of
 * AdvertorialDetailActivity, and sends clicks on five views to the activity's one onClick(View).
 * The clicked view arrives as p0, so onClick has to tell the controls apart by that view. Each
 * clickable view is also kept in a private field here so unbind can detach its listener. Four of
 * them are activity fields too, while the view with id con is bound only for its click. unbind may
 * run once after the constructor, because a second call throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.MyCheckBox;

public class AdvertorialDetailActivity_ViewBinding implements Unbinder {
  private AdvertorialDetailActivity target;

  /**
   * These five fields each hold one clickable view for unbind; their declaration order differs
   * from the binding order, but each pairs with exactly one listener.
   */
  private View view2131230820;

  private View view2131230824;

  private View view2131230828;

  private View view2131230830;

  private View view2131230996;

  public AdvertorialDetailActivity_ViewBinding(AdvertorialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertorialDetailActivity_ViewBinding(final AdvertorialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required and typed, so a missing id or another view class throws here. Two
    // of the controls must be MyCheckBox.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ll_head_home = Utils.findRequiredViewAsType(source, R.id.ll_head_home, "field 'll_head_home'", LinearLayout.class);
    target.ad_detail_title = Utils.findRequiredViewAsType(source, R.id.ad_detail_title, "field 'ad_detail_title'", RelativeLayout.class);
    target.nsv_home = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsv_home'", NestedScrollView.class);
    // The untyped result is reused both as the listener owner and, after the cast, as the activity
    // field.
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_star, "field 'cbAdDetailStar' and method 'onClick'");
    target.cbAdDetailStar = Utils.castView(view, R.id.cb_ad_detail_star, "field 'cbAdDetailStar'", MyCheckBox.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets one onClick method serve all five controls.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment' and method 'onClick'");
    target.tvAdDetailComment = Utils.castView(view, R.id.tv_ad_detail_comment, "field 'tvAdDetailComment'", TextView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect' and method 'onClick'");
    target.cbAdDetailCollect = Utils.castView(view, R.id.cb_ad_detail_collect, "field 'cbAdDetailCollect'", MyCheckBox.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_detail_share, "field 'ivAdDetailShare' and method 'onClick'");
    target.ivAdDetailShare = Utils.castView(view, R.id.iv_ad_detail_share, "field 'ivAdDetailShare'", ImageView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // con has no activity field, so view2131230828 is its only reference; its listener is still
    // cleared in unbind like the others.
    view = Utils.findRequiredView(source, R.id.con, "method 'onClick'");
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the nine activity fields first, then detaches the five listeners through the views kept
   * in this class.
   */
  @Override
  public void unbind() {
    AdvertorialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ll_head_home = null;
    target.ad_detail_title = null;
    target.nsv_home = null;
    target.cbAdDetailStar = null;
    target.tvAdDetailComment = null;
    target.tv_title = null;
    target.cbAdDetailCollect = null;
    target.ivAdDetailShare = null;

    // Clearing each listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the activity reachable through that listener.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
