/*
 * Binds the six views of WuYe_NoficIntroduceActivity, including the WebView, the title row and the
 * scroll view, from a view tree by id. unbind nulls the same fields. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content must already be set when it
 * runs.
 */
package com.garreza.android.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WuYe_NoficIntroduceActivity_ViewBinding implements Unbinder {
  private WuYe_NoficIntroduceActivity target;

  public WuYe_NoficIntroduceActivity_ViewBinding(WuYe_NoficIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuYe_NoficIntroduceActivity_ViewBinding(WuYe_NoficIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.scale_scor = Utils.findRequiredViewAsType(source, R.id.scale_scor, "field 'scale_scor'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WuYe_NoficIntroduceActivity target = this.target;
    // A second unbind hits this check and throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above holds even if clearing a field
    // fails.
    this.target = null;

    target.topbar = null;
    target.webview = null;
    target.title_layout = null;
    target.title = null;
    target.tv_times = null;
    target.scale_scor = null;
  }
}
