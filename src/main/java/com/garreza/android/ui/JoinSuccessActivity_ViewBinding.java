/*
 * Butter Knife binder for JoinSuccessActivity: it assigns the top bar, share button, image and
 * text views from the layout to the activity's fields and routes share-button clicks to the
 * activity's OnClick. The share view is also kept in its own field, so unbind can detach the click
 * listener after it nulls the activity's fields.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JoinSuccessActivity_ViewBinding implements Unbinder {
  private JoinSuccessActivity target;

  /**
   * Held separately because target.tv_share is nulled before the listener is removed.
   */
  private View tvShareView;

  public JoinSuccessActivity_ViewBinding(JoinSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinSuccessActivity_ViewBinding(final JoinSuccessActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // Found as a plain View first so the same reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous one has
    // finished dispatching, so a rapid double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinSuccessActivity target = this.target;
    // Calling unbind twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_share = null;
    target.img_bg = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_join_num = null;

    // Removing the listener drops the anonymous class, which holds the captured target.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
