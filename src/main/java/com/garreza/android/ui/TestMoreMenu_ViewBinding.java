/*
 * Binds TestMoreMenu's list field to its RecyclerView by id and clears it on unbind; no click
 * handlers are wired.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class TestMoreMenu_ViewBinding implements Unbinder {
  private TestMoreMenu target;

  public TestMoreMenu_ViewBinding(TestMoreMenu target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestMoreMenu_ViewBinding(TestMoreMenu target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestMoreMenu target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
