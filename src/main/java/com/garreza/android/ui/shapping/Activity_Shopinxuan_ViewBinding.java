/*
 * Binds Activity_Shopinxuan's views for ButterKnife: it finds each view by id in the source view,
 * checks its type, stores it in the activity's field, and sends clicks on the menu image to
 * OnClick through a debouncing listener. unbind clears those fields and that listener, and it may
 * be called only once.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Activity_Shopinxuan_ViewBinding implements Unbinder {
  private Activity_Shopinxuan target;

  private View imgMenuView;

  public Activity_Shopinxuan_ViewBinding(Activity_Shopinxuan target) {
    // With no explicit source, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Shopinxuan_ViewBinding(final Activity_Shopinxuan target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shapeList = Utils.findRequiredViewAsType(source, R.id.shape_list, "field 'shapeList'", RecyclerView.class);
    // The view is kept in imgMenuView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", QMUIRadiusImageView.class);
    imgMenuView = view;
    // The debouncing listener drops rapid repeated clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    Activity_Shopinxuan target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shapeList = null;
    target.imgMenu = null;
    target.pull_to_refresh = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv_up = null;
    target.iv_down = null;

    // Detaches the click listener, so the image no longer refers to the released activity.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
