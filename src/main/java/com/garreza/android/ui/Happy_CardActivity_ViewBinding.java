/*
 * Binds Happy_CardActivity's layout views into the activity's fields and routes clicks on six of
 * them to the activity's OnClick method. The constructor looks up each view by id in the source
 * view. If a view is missing or of the wrong type, it throws an IllegalStateException that names
 * the field. The clickable views are also kept in this object's own fields so that unbind can
 * clear the activity's fields and detach every listener it set.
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
import com.garreza.android.widget.MyNestedScrollView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class Happy_CardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private Happy_CardActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image; the other View fields
   * below serve the same purpose for their views.
   */
  private View imgBackView;

  private View imgInfoView;

  private View happyCardLogView;

  private View happyHistoryLogView;

  private View layoutOrientationCardView;

  private View tvOkView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's whole window hierarchy.
   */
  public Happy_CardActivity_ViewBinding(Happy_CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Happy_CardActivity_ViewBinding(final Happy_CardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the found view through the typed cast into the
    // activity field and the listener attachment.
    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", LinearLayout.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyNestedScrollView.class);
    target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the handler, so a missing view reports what depends
    // on it; castView then checks the type separately, naming only the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click is
    // released, so quick repeated taps call OnClick once; the view passed in lets OnClick tell the
    // six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo' and method 'OnClick'");
    target.imgInfo = Utils.castView(view, R.id.img_info, "field 'imgInfo'", ImageView.class);
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The three lists and the refresh layout are only bound here, not wired; their behaviour is
    // set up by the activity.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", QMUIPullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.happy_card_log, "field 'happyCardLog' and method 'OnClick'");
    target.happyCardLog = Utils.castView(view, R.id.happy_card_log, "field 'happyCardLog'", TextView.class);
    happyCardLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_history_log, "field 'happyHistoryLog' and method 'OnClick'");
    target.happyHistoryLog = Utils.castView(view, R.id.happy_history_log, "field 'happyHistoryLog'", TextView.class);
    happyHistoryLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orientation_card, "field 'layoutOrientationCard' and method 'OnClick'");
    target.layoutOrientationCard = Utils.castView(view, R.id.layout_orientation_card, "field 'layoutOrientationCard'", LinearLayout.class);
    layoutOrientationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvSginIn = Utils.findRequiredViewAsType(source, R.id.tv_sgin_in, "field 'tvSginIn'", TextView.class);
    target.tvHappyPrice = Utils.findRequiredViewAsType(source, R.id.tv_happy_price, "field 'tvHappyPrice'", TextView.class);
    target.tvHappyCommprice = Utils.findRequiredViewAsType(source, R.id.tv_happy_Commprice, "field 'tvHappyCommprice'", TextView.class);
    target.tvHappyOrienteprice = Utils.findRequiredViewAsType(source, R.id.tv_happy_orienteprice, "field 'tvHappyOrienteprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    // tv_ok is cast to ImageView, so the layout must declare an ImageView or subclass under this
    // id, or binding throws.
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", ImageView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Happy_CardActivity target = this.target;
    // This check makes unbind single-use, because after the first call this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.homeScrollView = null;
    target.rlHomeTitle = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imgInfo = null;
    target.list = null;
    target.list2 = null;
    target.list3 = null;
    target.pullToRefresh = null;
    target.happyCardLog = null;
    target.happyHistoryLog = null;
    target.layoutOrientationCard = null;
    target.tvSginIn = null;
    target.tvHappyPrice = null;
    target.tvHappyCommprice = null;
    target.tvHappyOrienteprice = null;
    target.tvOk = null;

    // Each anonymous listener holds the final target, so removing it from the view drops that
    // reference to the activity along with the stored view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
    happyCardLogView.setOnClickListener(null);
    happyCardLogView = null;
    happyHistoryLogView.setOnClickListener(null);
    happyHistoryLogView = null;
    layoutOrientationCardView.setOnClickListener(null);
    layoutOrientationCardView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
