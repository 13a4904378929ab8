/*
 * Binds the commit image of ShenHeSuccessActivity and sends its debounced clicks to the activity's
 * OnClick. unbind clears the field and removes the listener; called a second time, it throws
 * IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class ShenHeSuccessActivity_ViewBinding implements Unbinder {
  private ShenHeSuccessActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's commit field has been
   * nulled.
   */
  private View view15e4;

  public ShenHeSuccessActivity_ViewBinding(ShenHeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenHeSuccessActivity_ViewBinding(final ShenHeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no commit view; the text names both the field and the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", ImageView.class);
    view15e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenHeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;

    view15e4.setOnClickListener(null);
    view15e4 = null;
  }
}
