/*
 * Wires Edu_FragmentB's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required id, casts it to the field's type and fills the field. For the
 * notice icon and both tab labels it also attaches a debouncing listener that forwards to
 * target.onClick. unbind drops those references by nulling every field and detaching the three
 * listeners; a second call throws because target is already null.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class Edu_FragmentB_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as already released.
   */
  private Edu_FragmentB target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View ivNoticeClickView;

  private View tvHotPostingClickView;

  private View tvMyNewPostingClickView;

  public Edu_FragmentB_ViewBinding(final Edu_FragmentB target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleViewInterest = Utils.findRequiredViewAsType(source, R.id.recycle_view_interest, "field 'recycleViewInterest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_posting, "field 'tvHotPosting' and method 'onClick'");
    target.tvHotPosting = Utils.castView(view, R.id.tv_hot_posting, "field 'tvHotPosting'", TextView.class);
    tvHotPostingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_new_posting, "field 'tvMyNewPosting' and method 'onClick'");
    target.tvMyNewPosting = Utils.castView(view, R.id.tv_my_new_posting, "field 'tvMyNewPosting'", TextView.class);
    tvMyNewPostingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num_red = Utils.findRequiredViewAsType(source, R.id.num_red, "field 'num_red'", TextView.class);
    target.recycleViewHotTopic = Utils.findRequiredViewAsType(source, R.id.recycle_view_hot_topic, "field 'recycleViewHotTopic'", RecyclerView.class);
    target.rlHotTopic = Utils.findRequiredViewAsType(source, R.id.rl_hot_topic, "field 'rlHotTopic'", RelativeLayout.class);
    target.recycleViewTopicList = Utils.findRequiredViewAsType(source, R.id.recycle_view_topic_list, "field 'recycleViewTopicList'", RecyclerView.class);
    target.recycle_activity_group = Utils.findRequiredViewAsType(source, R.id.recycle_activity_group, "field 'recycle_activity_group'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Edu_FragmentB target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonIcon = null;
    target.ivNotice = null;
    target.recycleViewInterest = null;
    target.tvHotPosting = null;
    target.tvMyNewPosting = null;
    target.num_red = null;
    target.recycleViewHotTopic = null;
    target.rlHotTopic = null;
    target.recycleViewTopicList = null;
    target.recycle_activity_group = null;

    // Removing the listeners means the views no longer hold the fragment through them.
    ivNoticeClickView.setOnClickListener(null);
    ivNoticeClickView = null;
    tvHotPostingClickView.setOnClickListener(null);
    tvHotPostingClickView = null;
    tvMyNewPostingClickView.setOnClickListener(null);
    tvMyNewPostingClickView = null;
  }
}
