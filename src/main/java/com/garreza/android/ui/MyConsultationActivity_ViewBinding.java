/*
 * Finds the top bar, pull-to-refresh layout and record list by id in the activity's view tree and
 * stores them in its fields; unbind sets all three back to null.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class MyConsultationActivity_ViewBinding implements Unbinder {
  private MyConsultationActivity target;

  public MyConsultationActivity_ViewBinding(MyConsultationActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultationActivity_ViewBinding(MyConsultationActivity target, View source) {
    this.target = target;

    // The topbar field is bound from the toolbar id; each lookup must find a view of the stated
    // class or Utils reports the named field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyConsultationActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pull_to_refresh = null;
    target.listview = null;
  }
}
