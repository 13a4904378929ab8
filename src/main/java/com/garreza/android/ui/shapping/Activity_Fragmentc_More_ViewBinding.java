/*
 * Fills the ten view fields of the goods list activity from a source view and sends clicks on the
 * cart image to the activity's OnClick. The one-argument constructor uses the window's decor view
 * as the source. The cart image view is kept in its own field so that unbind can remove its click
 * listener. Unbind nulls every bound field and that listener, and it works only once.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Activity_Fragmentc_More_ViewBinding implements Unbinder {
  private Activity_Fragmentc_More target;

  /**
   * Kept only so unbind can detach the click listener installed in the constructor.
   */
  private View imgMenuView;

  @UiThread
  public Activity_Fragmentc_More_ViewBinding(Activity_Fragmentc_More target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Fragmentc_More_ViewBinding(final Activity_Fragmentc_More target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shapeList = Utils.findRequiredViewAsType(source, R.id.shape_list, "field 'shapeList'", RecyclerView.class);
    View view;
    // Lookup and type check are split here so the same view can be stored, cast to its field type
    // and given a listener; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", QMUIRadiusImageView.class);
    imgMenuView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps open the cart screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Fragmentc_More target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shapeList = null;
    target.imgMenu = null;
    target.pull_to_refresh = null;
    target.tv_num = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv_up = null;
    target.iv_down = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer refers to the target.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
