/*
 * Wires YSY_Activity to its layout: six views go into the activity's fields, and the talk, sound
 * and hang-up views each get a debounced listener that hands the tapped view to OnClick. Those
 * three views are also kept in private fields, since unbind nulls the activity's fields before it
 * detaches the listeners. A missing id or a view of another class throws IllegalStateException
 * during construction.
 */
package com.garreza.android.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class YSY_Activity_ViewBinding implements Unbinder {
  private YSY_Activity target;

  private View tvTalkView;
  private View tvSoundView;
  private View tvHangupView;

  public YSY_Activity_ViewBinding(YSY_Activity target) {
    // Searches under the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public YSY_Activity_ViewBinding(final YSY_Activity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // This SurfaceView is the one YSY_Activity passes to PlayerEZVIZ in initView, so binding has
    // to happen before that call.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_talk, "field 'tvTalk' and method 'OnClick'");
    target.tvTalk = Utils.castView(view, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    tvTalkView = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks, so one
    // quick double tap toggles talk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound, "field 'tvSound' and method 'OnClick'");
    target.tvSound = Utils.castView(view, R.id.tv_sound, "field 'tvSound'", TextView.class);
    tvSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangup, "field 'tvHangup' and method 'OnClick'");
    target.tvHangup = Utils.castView(view, R.id.tv_hangup, "field 'tvHangup'", TextView.class);
    tvHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YSY_Activity target = this.target;
    // target is set to null just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.surfaceView = null;
    target.tvStatus = null;
    target.tvTalk = null;
    target.tvSound = null;
    target.tvHangup = null;

    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
    tvHangupView.setOnClickListener(null);
    tvHangupView = null;
  }
}
