/*
 * Looks up the three views that AddHouseActivityThree needs and assigns them to its fields, and
 * unbind sets those fields back to null. The one-argument constructor searches the activity
 * window's decor view. unbind works only once: it clears the stored target, so a second call
 * throws IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddHouseActivityThree_ViewBinding implements Unbinder {
  private AddHouseActivityThree target;

  public AddHouseActivityThree_ViewBinding(AddHouseActivityThree target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of another type makes Utils throw here,
   * before the activity uses any field.
   */
  public AddHouseActivityThree_ViewBinding(AddHouseActivityThree target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.tvAddhouseGroup = Utils.findRequiredViewAsType(source, R.id.tv_addhouse_group, "field 'tvAddhouseGroup'", TextView.class);
    target.recycleCheckGroup = Utils.findRequiredViewAsType(source, R.id.recycle_check_group, "field 'recycleCheckGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddHouseActivityThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAddhouseGroup = null;
    target.recycleCheckGroup = null;
  }
}
