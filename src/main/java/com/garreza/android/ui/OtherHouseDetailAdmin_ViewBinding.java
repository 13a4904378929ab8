/*
 * Connects OtherHouseDetailAdmin's annotated view fields to views found under a root view, and
 * sends clicks on the choose-home image to the activity's OnClick. The constructor fills every
 * field with a required lookup, and unbind sets them back to null and removes the click listener.
 * One binding serves one activity instance and can be unbound only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OtherHouseDetailAdmin_ViewBinding implements Unbinder {
  private OtherHouseDetailAdmin target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's own field has
   * been cleared.
   */
  private View view7f080160;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this
   * constructor runs.
   */
  public OtherHouseDetailAdmin_ViewBinding(OtherHouseDetailAdmin target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherHouseDetailAdmin_ViewBinding(final OtherHouseDetailAdmin target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks the view type against the declared field type and fails if the
    // id is missing from the layout.
    target.tvNowHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_house_address, "field 'tvNowHouseAddress'", TextView.class);
    target.tvNowHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_now_house_number, "field 'tvNowHouseNumber'", TextView.class);
    target.ivHouseAdminHead = Utils.findRequiredViewAsType(source, R.id.iv_house_admin_head, "field 'ivHouseAdminHead'", ImageView.class);
    target.tvHouseAdminname = Utils.findRequiredViewAsType(source, R.id.tv_house_adminname, "field 'tvHouseAdminname'", TextView.class);
    target.tvHouseAdminNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_admin_number, "field 'tvHouseAdminNumber'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.ivAuthstate = Utils.findRequiredViewAsType(source, R.id.iv_authstate, "field 'ivAuthstate'", ImageView.class);
    target.rlCheckshenfen = Utils.findRequiredViewAsType(source, R.id.rl_checkshenfen, "field 'rlCheckshenfen'", QMUIRelativeLayout.class);
    target.tvManagerHouseholds = Utils.findRequiredViewAsType(source, R.id.tv_manager_households, "field 'tvManagerHouseholds'", TextView.class);
    target.layoutMangehome = Utils.findRequiredViewAsType(source, R.id.layout_mangehome, "field 'layoutMangehome'", QMUIRelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The view is looked up once and then serves both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.img_choosehome, "field 'imgChoosehome' and method 'OnClick'");
    target.imgChoosehome = Utils.castView(view, R.id.img_choosehome, "field 'imgChoosehome'", ImageView.class);
    view7f080160 = view;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not send
    // two changeCurrentHouse requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.layoutHomeinfo = Utils.findRequiredViewAsType(source, R.id.layout_homeinfo, "field 'layoutHomeinfo'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherHouseDetailAdmin target = this.target;
    // A second call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowHouseAddress = null;
    target.tvNowHouseNumber = null;
    target.ivHouseAdminHead = null;
    target.tvHouseAdminname = null;
    target.tvHouseAdminNumber = null;
    target.ivRightArrow = null;
    target.ivAuthstate = null;
    target.rlCheckshenfen = null;
    target.tvManagerHouseholds = null;
    target.layoutMangehome = null;
    target.list = null;
    target.imgChoosehome = null;
    target.toolbar = null;
    target.layoutHomeinfo = null;

    // Removing the listener drops the inner class's reference to the activity, so the view no
    // longer keeps it in memory.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
  }
}
