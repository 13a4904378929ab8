/*
 * Binds the top bar and web view of Happy_CardIntroduceActivity from the window's decor view,
 * throwing an IllegalStateException naming the field if either is missing or of the wrong type.
 * unbind nulls both fields and can be called only once; a second call throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Happy_CardIntroduceActivity_ViewBinding implements Unbinder {
  private Happy_CardIntroduceActivity target;

  public Happy_CardIntroduceActivity_ViewBinding(Happy_CardIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardIntroduceActivity_ViewBinding(Happy_CardIntroduceActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    Happy_CardIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webview = null;
  }
}
