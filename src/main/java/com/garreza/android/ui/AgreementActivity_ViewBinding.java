/*
 * Butter Knife view binding for AgreementActivity. It looks up the top bar and WebView by id and
 * assigns them into the activity's fields, with no click handlers. unbind nulls both fields and
 * throws if called twice.
 */
package com.garreza.android.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The decor view serves as the lookup root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // The id tv_content must refer to a WebView, or the lookup throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
  }
}
