/*
 * ButterKnife binding for the account list screen: it assigns the four annotated views found under
 * the given root to the activity's fields and clears them on unbind. There are no click bindings,
 * because the activity registers its listeners itself.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class Happy_Card_OrActivity_ViewBinding implements Unbinder {
  private Happy_Card_OrActivity target;

  /**
   * Looks the views up under the window's decor view, which holds the activity's inflated layout.
   */
  public Happy_Card_OrActivity_ViewBinding(Happy_Card_OrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_Card_OrActivity_ViewBinding(Happy_Card_OrActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Each lookup throws if the id is missing or has the wrong view type.
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Happy_Card_OrActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvBanner = null;
    target.list = null;
    target.pullToRefresh = null;
  }
}
