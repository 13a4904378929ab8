/*
 * Wires Edu_FragmentE's views from an inflated layout: each id is looked up, cast and stored on
 * the fragment. The cover, collect icon and signup button get debounced click listeners that all
 * forward to the fragment's single OnClick. Those three clickable views are also kept here so
 * unbind() can detach their listeners. unbind() nulls the fragment's view fields and may run only
 * once per binding.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Edu_FragmentE_ViewBinding implements Unbinder {
  private Edu_FragmentE target;

  private View imgBgView;
  private View imgCollectView;
  private View btJumpView;

  public Edu_FragmentE_ViewBinding(final Edu_FragmentE target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'OnClick'");
    target.img_bg = Utils.castView(view, R.id.img_bg, "field 'img_bg'", ImageView.class);
    imgBgView = view;
    // DebouncingOnClickListener swallows a second click that arrives right after the first, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'OnClick'");
    target.img_collect = Utils.castView(view, R.id.img_collect, "field 'img_collect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_jump, "field 'bt_jump' and method 'OnClick'");
    target.bt_jump = Utils.castView(view, R.id.bt_jump, "field 'bt_jump'", Button.class);
    btJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Edu_FragmentE target = this.target;
    // A second unbind() throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bg = null;
    target.tv_title = null;
    target.tv_address = null;
    target.tv_time = null;
    target.img_collect = null;
    target.tv_num = null;
    target.bt_jump = null;

    imgBgView.setOnClickListener(null);
    imgBgView = null;
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    btJumpView.setOnClickListener(null);
    btJumpView = null;
  }
}
