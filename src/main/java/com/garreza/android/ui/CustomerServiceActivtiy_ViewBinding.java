/*
 * Connects the customer service layout's top bar, phone text and call button to the activity's
 * fields and sends call-button clicks to OnClick. The one-argument constructor looks the views up
 * in the window's decor view, so the content view must already be set. unbind clears the fields
 * and detaches the listener, and throws if called a second time.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CustomerServiceActivtiy_ViewBinding implements Unbinder {
  private CustomerServiceActivtiy target;

  private View tvCallView;

  public CustomerServiceActivtiy_ViewBinding(CustomerServiceActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivtiy_ViewBinding(final CustomerServiceActivtiy target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'OnClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // Debounced, so a click arriving right after a handled one is dropped and the dialer is not
    // opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPhone = null;
    target.tvCall = null;

    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
