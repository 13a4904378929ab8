/*
 * Binds SwitchShenFenActivity's annotated fields to views by id and wires the confirm button to
 * its OnClick method; unbind reverses all of it.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SwitchShenFenActivity_ViewBinding implements Unbinder {
  private SwitchShenFenActivity target;

  private View btnSureSwitchShenfenView;

  public SwitchShenFenActivity_ViewBinding(SwitchShenFenActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchShenFenActivity_ViewBinding(final SwitchShenFenActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // If the id is missing, findRequiredView throws, and its message includes this description.
    view = Utils.findRequiredView(source, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen' and method 'OnClick'");
    target.btnSureSwitchShenfen = Utils.castView(view, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen'", LinearLayout.class);
    btnSureSwitchShenfenView = view;
    // Debouncing drops clicks that arrive in quick succession before they reach OnClick.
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
    SwitchShenFenActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnSureSwitchShenfen = null;
    target.list = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnSureSwitchShenfenView.setOnClickListener(null);
    btnSureSwitchShenfenView = null;
  }
}
