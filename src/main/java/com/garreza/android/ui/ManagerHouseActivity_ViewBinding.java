/*
 * Binds the annotated fields of ManagerHouseActivity by resource id, and wires the manager icon
 * and the add button to its OnClick method. unbind reverses all of it. The two clickable views are
 * kept in fields of their own so unbind can detach their listeners after the activity's fields are
 * nulled.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManagerHouseActivity_ViewBinding implements Unbinder {
  private ManagerHouseActivity target;

  private View ivManagerView;

  private View ivBtnAddnewhomeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public ManagerHouseActivity_ViewBinding(ManagerHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerHouseActivity_ViewBinding(final ManagerHouseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an error naming the quoted field if the id is missing or
    // the view has the wrong type.
    target.ivHouldertype = Utils.findRequiredViewAsType(source, R.id.iv_houldertype, "field 'ivHouldertype'", ImageView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", RelativeLayout.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    // Looked up as a plain view first so the same reference can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'ivManager' and method 'OnClick'");
    target.ivManager = Utils.castView(view, R.id.iv_manager, "field 'ivManager'", ImageView.class);
    ivManagerView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.currHome = Utils.findRequiredViewAsType(source, R.id.curr_home, "field 'currHome'", LinearLayout.class);
    target.layoutOtherhome = Utils.findRequiredViewAsType(source, R.id.layout_otherhome, "field 'layoutOtherhome'", TextView.class);
    target.recycleManagerHouseOtherhouse = Utils.findRequiredViewAsType(source, R.id.recycle_manager_house_otherhouse, "field 'recycleManagerHouseOtherhouse'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_addnewhome, "field 'ivBtnAddnewhome' and method 'OnClick'");
    target.ivBtnAddnewhome = Utils.castView(view, R.id.iv_btn_addnewhome, "field 'ivBtnAddnewhome'", LinearLayout.class);
    ivBtnAddnewhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerHouseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHouldertype = null;
    target.typename = null;
    target.layoutImg = null;
    target.tvHouseAddress = null;
    target.tvHouseNumber = null;
    target.ivManager = null;
    target.currHome = null;
    target.layoutOtherhome = null;
    target.recycleManagerHouseOtherhouse = null;
    target.topbar = null;
    target.ivBtnAddnewhome = null;

    // Detaches the click listeners so the views no longer reach the activity's OnClick.
    ivManagerView.setOnClickListener(null);
    ivManagerView = null;
    ivBtnAddnewhomeView.setOnClickListener(null);
    ivBtnAddnewhomeView = null;
  }
}
