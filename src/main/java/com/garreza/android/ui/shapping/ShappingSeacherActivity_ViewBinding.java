/*
 * Connects ShappingSeacherActivity's three view fields to views found by id under a root view.
 * Clicks on the back view go to the activity's OnClick through a debouncing listener. unbind
 * clears the fields and the listener and may be called once.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.ClearEditText;
import com.education.widget.NoScrollViewPager;

public class ShappingSeacherActivity_ViewBinding implements Unbinder {
  private ShappingSeacherActivity target;

  private View tvBackView;

  public ShappingSeacherActivity_ViewBinding(ShappingSeacherActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShappingSeacherActivity_ViewBinding(final ShappingSeacherActivity target, View source) {
    this.target = target;

    View view;
    target.editSeachshop = Utils.findRequiredViewAsType(source, R.id.edit_seachshop, "field 'editSeachshop'", ClearEditText.class);
    // The required lookups throw when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'OnClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Kept so unbind can detach the listener.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ShappingSeacherActivity target = this.target;
    // A second unbind throws here instead of failing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editSeachshop = null;
    target.tvBack = null;
    target.viewpage = null;

    // Detaches the listener so the view no longer calls back into the cleared activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
