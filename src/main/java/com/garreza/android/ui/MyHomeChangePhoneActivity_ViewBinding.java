/*
 * Connects the top bar, title label and web view fields of MyHomeChangePhoneActivity to views
 * found by id in the activity window. unbind clears them again and throws if called a second time.
 * No click handling is attached.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class MyHomeChangePhoneActivity_ViewBinding implements Unbinder {
  private MyHomeChangePhoneActivity target;

  public MyHomeChangePhoneActivity_ViewBinding(MyHomeChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeChangePhoneActivity_ViewBinding(MyHomeChangePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or names a view of another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'webview'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    MyHomeChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.title = null;
    target.webview = null;
  }
}
