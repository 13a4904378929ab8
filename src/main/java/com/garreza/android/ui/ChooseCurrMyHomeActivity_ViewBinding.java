/*
 * Binds ChooseCurrMyHomeActivity's toolbar, list and commit button by view id, and routes commit
 * clicks to its OnClick. Each lookup fails with the quoted field name if the view is missing or
 * has the wrong type. unbind clears the fields and the click listener, and a second unbind throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChooseCurrMyHomeActivity_ViewBinding implements Unbinder {
  private ChooseCurrMyHomeActivity target;

  /**
   * Kept so unbind can detach the click listener after target.btcommit has been nulled.
   */
  private View btCommitView;

  public ChooseCurrMyHomeActivity_ViewBinding(ChooseCurrMyHomeActivity target) {
    // With no source view given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCurrMyHomeActivity_ViewBinding(final ChooseCurrMyHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btcommit' and method 'OnClick'");
    target.btcommit = Utils.castView(view, R.id.bt_commit, "field 'btcommit'", RelativeLayout.class);
    btCommitView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap sends one switch
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCurrMyHomeActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.btcommit = null;

    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
