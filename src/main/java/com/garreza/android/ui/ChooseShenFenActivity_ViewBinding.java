/*
 * Binds the top bar, the tag list and the confirm button of a ChooseShenFenActivity from a view
 * tree. Clicks on the confirm button reach the activity's OnClick through a debouncing listener.
 * unbind clears those fields and removes the listener, and it throws if called a second time.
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

public class ChooseShenFenActivity_ViewBinding implements Unbinder {
  private ChooseShenFenActivity target;

  /**
   * Kept separately so that unbind can still detach the listener after nulling the activity's
   * field.
   */
  private View btnSureSwitchShenfenView;

  public ChooseShenFenActivity_ViewBinding(ChooseShenFenActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseShenFenActivity_ViewBinding(final ChooseShenFenActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // A missing or wrongly typed view fails here with a message naming both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen' and method 'OnClick'");
    target.btnSureSwitchShenfen = Utils.castView(view, R.id.btn_sure_switch_shenfen, "field 'btnSureSwitchShenfen'", LinearLayout.class);
    btnSureSwitchShenfenView = view;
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
    ChooseShenFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnSureSwitchShenfen = null;
    target.list = null;

    btnSureSwitchShenfenView.setOnClickListener(null);
    btnSureSwitchShenfenView = null;
  }
}
