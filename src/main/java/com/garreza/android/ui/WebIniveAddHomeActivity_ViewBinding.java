/*
 * Wires WebIniveAddHomeActivity to its layout: four views go into the activity's fields, and the
 * accept and refuse views also forward debounced clicks to its OnClick method. The two private
 * View fields keep those clickable views, so unbind can take their listeners off after the
 * activity's fields are nulled; a second unbind throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebIniveAddHomeActivity_ViewBinding implements Unbinder {
  private WebIniveAddHomeActivity target;

  private View tvAcceptView;
  private View tvRefuseView;

  public WebIniveAddHomeActivity_ViewBinding(WebIniveAddHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; each listener keeps calling
   * OnClick on this activity until unbind removes it.
   */
  public WebIniveAddHomeActivity_ViewBinding(final WebIniveAddHomeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Throws IllegalStateException if tv_accept is absent under source; castView then throws if
    // that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'OnClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    // DebouncingOnClickListener drops a tap that comes before the main thread has re-enabled
    // clicks, so a fast double tap sends one answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'OnClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebIniveAddHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvContent = null;
    target.tvAccept = null;
    target.tvRefuse = null;

    // Taking the listeners off drops their captured reference to the activity.
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
