/*
 * Connects a SeacherResultActivity to the views of its layout: the constructor finds each view by
 * id, stores it in the matching activity field, and sends clicks on the three sort tabs and the
 * back button to the activity's OnClick. The one-argument form searches the activity's window
 * decor view. unbind nulls those fields and detaches the four click listeners, and a second unbind
 * throws.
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
import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class SeacherResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SeacherResultActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View tvSynthesizeView;

  private View tvSalesVolumeView;

  private View priceView;

  private View backView;

  public SeacherResultActivity_ViewBinding(SeacherResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeacherResultActivity_ViewBinding(final SeacherResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type stops binding with an exception naming the field, so
    // layout and fields must agree.
    target.editSeachshop = Utils.findRequiredViewAsType(source, R.id.edit_seachshop, "field 'editSeachshop'", ClearEditText.class);
    target.seacherList = Utils.findRequiredViewAsType(source, R.id.seacher_list, "field 'seacherList'", RecyclerView.class);
    target.likeList = Utils.findRequiredViewAsType(source, R.id.like_list, "field 'likeList'", RecyclerView.class);
    // The field and OnClick share one lookup; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'OnClick'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    tvSynthesizeView = view;
    // The debouncing listener ignores a repeat tap until the main thread has handled the previous
    // one, so a quick double tap starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'OnClick'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    tvSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'OnClick'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeacherResultActivity target = this.target;
    // After the first unbind target is null, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSeachshop = null;
    target.seacherList = null;
    target.likeList = null;
    target.tvSynthesize = null;
    target.tvSalesVolume = null;
    target.price = null;
    target.pullToRefresh = null;
    target.up = null;
    target.down = null;
    target.back = null;

    tvSynthesizeView.setOnClickListener(null);
    tvSynthesizeView = null;
    tvSalesVolumeView.setOnClickListener(null);
    tvSalesVolumeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
