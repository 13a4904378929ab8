/*
 * Butter Knife binder for LoginActivity: it assigns the back button, pager and image layout from
 * the layout to the activity's fields, routing back-button clicks to the activity's OnClick.
 * unbind nulls the fields, detaches that click listener and throws if called twice.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.education.widget.NoScrollViewPager;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the click listener after target.back is cleared.
   */
  private View backView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced, so taps that arrive before the previous one has been handled do not reach OnClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.viewpage = null;
    target.imgLayout = null;

    // Detaching the listener drops the captured target along with it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
