/*
 * Connects Share_postersActivity's six view fields to views found by id under a root view. Clicks
 * on the save label go to the activity's OnClick through a debouncing listener. unbind nulls every
 * field, removes the listener and throws if called again.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Share_postersActivity_ViewBinding implements Unbinder {
  private Share_postersActivity target;

  private View tvSaveLocaView;

  public Share_postersActivity_ViewBinding(Share_postersActivity target) {
    // Roots lookups at the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public Share_postersActivity_ViewBinding(final Share_postersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.PeiSendlist = Utils.findRequiredViewAsType(source, R.id.PeiSendlist, "field 'PeiSendlist'", RecyclerView.class);
    target.DiscountsList = Utils.findRequiredViewAsType(source, R.id.Discounts_list, "field 'DiscountsList'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    // The save label is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_save_loca, "field 'tvSaveLoca' and method 'OnClick'");
    target.tvSaveLoca = Utils.castView(view, R.id.tv_save_loca, "field 'tvSaveLoca'", TextView.class);
    // Stored separately because unbind has to reach this view after the activity's field is
    // nulled.
    tvSaveLocaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvOldproce = Utils.findRequiredViewAsType(source, R.id.tv_oldproce, "field 'tvOldproce'", TextView.class);
  }

  @Override
  public void unbind() {
    Share_postersActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.PeiSendlist = null;
    target.DiscountsList = null;
    target.parentLayout = null;
    target.tvSaveLoca = null;
    target.tvOldproce = null;

    // Removes the listener so a late click cannot reach OnClick after the bindings are cleared.
    tvSaveLocaView.setOnClickListener(null);
    tvSaveLocaView = null;
  }
}
