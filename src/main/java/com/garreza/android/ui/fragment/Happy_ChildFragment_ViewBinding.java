/*
 * Binds Happy_ChildFragment's page label, name, list and image by id, checking presence and type,
 * and unbind() nulls those four fields once, throwing on a second call.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Happy_ChildFragment_ViewBinding implements Unbinder {
  private Happy_ChildFragment target;

  public Happy_ChildFragment_ViewBinding(Happy_ChildFragment target, View source) {
    this.target = target;

    target.pagenum = Utils.findRequiredViewAsType(source, R.id.pagenum, "field 'pagenum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The layout id list is stored in the field named vlist.
    target.vlist = Utils.findRequiredViewAsType(source, R.id.list, "field 'vlist'", RecyclerView.class);
    target.cbAddhouse = Utils.findRequiredViewAsType(source, R.id.cb_addhouse, "field 'cbAddhouse'", ImageView.class);
  }

  @Override
  public void unbind() {
    Happy_ChildFragment target = this.target;
    // target is cleared first, so any later unbind() fails on the check above instead of touching
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagenum = null;
    target.name = null;
    target.vlist = null;
    target.cbAddhouse = null;
  }
}
