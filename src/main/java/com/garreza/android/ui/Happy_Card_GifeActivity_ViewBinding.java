/*
 * ButterKnife binding for the claim screen: it looks up each annotated view by id in the given
 * root, assigns it to the activity's fields, and wires bt_commit's clicks to the activity's
 * OnClick. unbind reverses this once and nulls every field.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Happy_Card_GifeActivity_ViewBinding implements Unbinder {
  private Happy_Card_GifeActivity target;

  private View btCommitView;

  /**
   * Uses the window's decor view as the root, so every bound id must be somewhere in the
   * activity's inflated layout.
   */
  public Happy_Card_GifeActivity_ViewBinding(Happy_Card_GifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_Card_GifeActivity_ViewBinding(final Happy_Card_GifeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected type, so a layout
    // change that drops one of these views fails at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.vpViewpage = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'vpViewpage'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.singleHappy = Utils.findRequiredViewAsType(source, R.id.single_happy, "field 'singleHappy'", LinearLayout.class);
    target.moreHappy = Utils.findRequiredViewAsType(source, R.id.more_happy, "field 'moreHappy'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", RelativeLayout.class);
    btCommitView = view;
    // The debouncing listener drops clicks that arrive before the previous one is re-enabled, so a
    // quick double tap posts one claim.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Happy_Card_GifeActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.vpViewpage = null;
    target.tvTitle = null;
    target.list = null;
    target.singleHappy = null;
    target.moreHappy = null;
    target.btCommit = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
