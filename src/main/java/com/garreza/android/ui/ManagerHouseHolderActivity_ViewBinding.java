/*
 * Binds the five annotated view fields of ManagerHouseHolderActivity by resource id and nulls them
 * again in unbind. No click listeners are wired, so unbind only has to clear fields.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManagerHouseHolderActivity_ViewBinding implements Unbinder {
  private ManagerHouseHolderActivity target;

  /**
   * Looks views up under the window's decor view, so it must be created after the content view is
   * set.
   */
  public ManagerHouseHolderActivity_ViewBinding(ManagerHouseHolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerHouseHolderActivity_ViewBinding(ManagerHouseHolderActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail with an error naming the quoted
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.ivBtnHouseholderAddress = Utils.findRequiredViewAsType(source, R.id.iv_btn_householder_address, "field 'ivBtnHouseholderAddress'", ImageButton.class);
    target.tvHouseholderAddress = Utils.findRequiredViewAsType(source, R.id.tv_householder_address, "field 'tvHouseholderAddress'", TextView.class);
    target.tabManagerHouseholder = Utils.findRequiredViewAsType(source, R.id.tab_manager_householder, "field 'tabManagerHouseholder'", SlidingTabLayout.class);
    target.vpManagerHouseholder = Utils.findRequiredViewAsType(source, R.id.vp_manager_householder, "field 'vpManagerHouseholder'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerHouseHolderActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBtnHouseholderAddress = null;
    target.tvHouseholderAddress = null;
    target.tabManagerHouseholder = null;
    target.vpManagerHouseholder = null;
  }
}
