/*
 * Binds the activity's views by id, sends clicks on the comment area to OnClick, and clears all of
 * these in unbind.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;

  private View llCommentView;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluateActivity_ViewBinding(final AddEvaluateActivity target, View source) {
    this.target = target;

    // A missing view makes the lookup throw, naming the field in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.ckName = Utils.findRequiredViewAsType(source, R.id.ck_name, "field 'ckName'", CheckBox.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'OnClick'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    // The debouncing listener drops a quick repeat click, so one tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddEvaluateActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;
    target.ckName = null;
    target.btCommit = null;
    target.llComment = null;

    // Removes the click listener so the view no longer calls back into the activity.
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
