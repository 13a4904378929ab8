/*
 * Wires a fragment's layout views to its fields and click handling, then undoes that wiring. The
 * constructor looks up each required view by resource id in the inflated source hierarchy, casts
 * it and stores it on the target fragment. It also gives the notice icon and the fab a debouncing
 * click listener that forwards to the fragment's OnClick. unbind is the matching teardown and may
 * run only once.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Edu_FragmentACopy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so that a second unbind call can be
   * detected.
   */
  private Edu_FragmentACopy target;

  /**
   * Held apart from target.ivNotice so unbind can still reach the view to remove its listener
   * after it has nulled the fragment's fields.
   */
  private View ivNoticeView;

  private View fabView;

  public Edu_FragmentACopy_ViewBinding(Edu_FragmentACopy target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent from source, and the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    // The listener captures the constructor's target parameter, so the fragment stays reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.noficNum = Utils.findRequiredViewAsType(source, R.id.nofic_num, "field 'noficNum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'OnClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Edu_FragmentACopy target = this.target;
    // A repeated unbind fails fast here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.noficNum = null;
    target.toolbar = null;
    target.recycle = null;
    target.pullToRefresh = null;
    target.fab = null;
    target.title = null;
    target.appbar_layout = null;

    // Listeners are removed through the saved views because the fragment fields were nulled just
    // above.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
