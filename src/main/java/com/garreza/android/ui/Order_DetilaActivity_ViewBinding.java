/*
 * Binds an order-detail activity to its layout. The constructor looks up each view by resource id,
 * stores it in the matching activity field, and puts debounced click listeners on four views that
 * all forward to the activity's OnClick. unbind() reverses this: it clears every field and removes
 * those four listeners. The binder's only state is the activity reference and the four clickable
 * views. A binder is meant to be built once and unbound once; a second unbind throws.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Order_DetilaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private Order_DetilaActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to detach listeners after those fields are nulled.
   */
  private View boundBtCommit;

  private View boundTvFinshImg1;

  private View boundTvFinshImg2;

  private View boundTvFinshImg3;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found. The activity's content must already be set, or the required lookups fail.
   */
  public Order_DetilaActivity_ViewBinding(Order_DetilaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. Each required lookup fails with an
   * exception if its id is absent or the view has the wrong type, and the quoted description is
   * what that error reports.
   */
  public Order_DetilaActivity_ViewBinding(final Order_DetilaActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.processLayout = Utils.findRequiredViewAsType(source, R.id.process_layout, "field 'processLayout'", QMUILinearLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so that one instance is both cast into the field
    // and kept for the listener. castView then checks that it really is a QMUILinearLayout.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", QMUILinearLayout.class);
    boundBtCommit = view;
    // The listener captures the final constructor parameter, not this.target. The button and the
    // three images all call the same OnClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.layoutRepottWaitOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_wait_one, "field 'layoutRepottWaitOne'", LinearLayout.class);
    target.layoutRepottIngOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_ing_one, "field 'layoutRepottIngOne'", LinearLayout.class);
    target.layoutRepottFinshOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_finsh_one, "field 'layoutRepottFinshOne'", LinearLayout.class);
    target.tvWaitTime1 = Utils.findRequiredViewAsType(source, R.id.tv_wait_time1, "field 'tvWaitTime1'", TextView.class);
    target.tvWaitName = Utils.findRequiredViewAsType(source, R.id.tv_wait_name, "field 'tvWaitName'", TextView.class);
    target.tvWaitTime2 = Utils.findRequiredViewAsType(source, R.id.tv_wait_time2, "field 'tvWaitTime2'", TextView.class);
    target.tvWaitName2 = Utils.findRequiredViewAsType(source, R.id.tv_wait_name2, "field 'tvWaitName2'", TextView.class);
    target.tvWaitAddress = Utils.findRequiredViewAsType(source, R.id.tv_wait_address, "field 'tvWaitAddress'", TextView.class);
    target.tvWaitUsernamePhone = Utils.findRequiredViewAsType(source, R.id.tv_wait_username_phone, "field 'tvWaitUsernamePhone'", TextView.class);
    target.ingTime1 = Utils.findRequiredViewAsType(source, R.id.ing_time1, "field 'ingTime1'", TextView.class);
    target.ingName = Utils.findRequiredViewAsType(source, R.id.ing_name, "field 'ingName'", TextView.class);
    target.ingDec = Utils.findRequiredViewAsType(source, R.id.ing_dec, "field 'ingDec'", TextView.class);
    target.ingTime2 = Utils.findRequiredViewAsType(source, R.id.ing_time2, "field 'ingTime2'", TextView.class);
    target.ingName2 = Utils.findRequiredViewAsType(source, R.id.ing_name2, "field 'ingName2'", TextView.class);
    target.ingAddress = Utils.findRequiredViewAsType(source, R.id.ing_address, "field 'ingAddress'", TextView.class);
    target.ingUsernamePhone = Utils.findRequiredViewAsType(source, R.id.ing_username_phone, "field 'ingUsernamePhone'", TextView.class);
    target.tvFinshTime1 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time1, "field 'tvFinshTime1'", TextView.class);
    target.tvFinshDec = Utils.findRequiredViewAsType(source, R.id.tv_finsh_dec, "field 'tvFinshDec'", TextView.class);
    target.tvFinshContent = Utils.findRequiredViewAsType(source, R.id.tv_finsh_content, "field 'tvFinshContent'", TextView.class);
    // Same pattern as the commit button: find once, cast to QMUIRadiusImageView, remember the
    // view, attach a debounced forwarder to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_finsh_img1, "field 'tvFinshImg1' and method 'OnClick'");
    target.tvFinshImg1 = Utils.castView(view, R.id.tv_finsh_img1, "field 'tvFinshImg1'", QMUIRadiusImageView.class);
    boundTvFinshImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Second of the three image views, wired exactly like the first.
    view = Utils.findRequiredView(source, R.id.tv_finsh_img2, "field 'tvFinshImg2' and method 'OnClick'");
    target.tvFinshImg2 = Utils.castView(view, R.id.tv_finsh_img2, "field 'tvFinshImg2'", QMUIRadiusImageView.class);
    boundTvFinshImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Third image view; its listener also routes to the shared OnClick.
    view = Utils.findRequiredView(source, R.id.tv_finsh_img3, "field 'tvFinshImg3' and method 'OnClick'");
    target.tvFinshImg3 = Utils.castView(view, R.id.tv_finsh_img3, "field 'tvFinshImg3'", QMUIRadiusImageView.class);
    boundTvFinshImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The remaining views are plain lookups with no listeners, so unbind only has to null their
    // fields.
    target.tvFinshComment = Utils.findRequiredViewAsType(source, R.id.tv_finsh_comment, "field 'tvFinshComment'", TextView.class);
    target.layoutOwer = Utils.findRequiredViewAsType(source, R.id.layout_ower, "field 'layoutOwer'", LinearLayout.class);
    target.tvFinshTime2 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time2, "field 'tvFinshTime2'", TextView.class);
    target.tvFinshTime3 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time3, "field 'tvFinshTime3'", TextView.class);
    target.tvFinshAddress = Utils.findRequiredViewAsType(source, R.id.tv_finsh_address, "field 'tvFinshAddress'", TextView.class);
    target.tvUsernamePhone = Utils.findRequiredViewAsType(source, R.id.tv_username_phone, "field 'tvUsernamePhone'", TextView.class);
    // imglist (R.id.imglist, a LinearLayout) is a different field from imgList (R.id.img_list, a
    // RecyclerView). The two names differ only in case.
    target.imglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'imglist'", LinearLayout.class);
    target.imgcommit = Utils.findRequiredViewAsType(source, R.id.img_commit, "field 'imgcommit'", ImageView.class);
    target.tvaddressuser = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tvaddressuser'", TextView.class);
    target.tvFinshName = Utils.findRequiredViewAsType(source, R.id.tv_finsh_name, "field 'tvFinshName'", TextView.class);
    target.imgFinshPrecoss = Utils.findRequiredViewAsType(source, R.id.img_finsh_precoss, "field 'imgFinshPrecoss'", ImageView.class);
    target.tvFinshName2 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_name2, "field 'tvFinshName2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local lets the field be cleared at once while the activity's
    // fields are still reset through the local copy.
    Order_DetilaActivity target = this.target;
    // A second call finds target null and throws, instead of failing later with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to these views after
    // unbinding.
    target.topbar = null;
    target.processLayout = null;
    target.imgList = null;
    target.ordernum = null;
    target.time = null;
    target.typeName = null;
    target.content = null;
    target.phone = null;
    target.btCommit = null;
    target.layoutRepottWaitOne = null;
    target.layoutRepottIngOne = null;
    target.layoutRepottFinshOne = null;
    target.tvWaitTime1 = null;
    target.tvWaitName = null;
    target.tvWaitTime2 = null;
    target.tvWaitName2 = null;
    target.tvWaitAddress = null;
    target.tvWaitUsernamePhone = null;
    target.ingTime1 = null;
    target.ingName = null;
    target.ingDec = null;
    target.ingTime2 = null;
    target.ingName2 = null;
    target.ingAddress = null;
    target.ingUsernamePhone = null;
    target.tvFinshTime1 = null;
    target.tvFinshDec = null;
    target.tvFinshContent = null;
    target.tvFinshImg1 = null;
    target.tvFinshImg2 = null;
    target.tvFinshImg3 = null;
    target.tvFinshComment = null;
    target.layoutOwer = null;
    target.tvFinshTime2 = null;
    target.tvFinshTime3 = null;
    target.tvFinshAddress = null;
    target.tvUsernamePhone = null;
    target.imglist = null;
    target.imgcommit = null;
    target.tvaddressuser = null;
    target.tvFinshName = null;
    target.imgFinshPrecoss = null;
    target.tvFinshName2 = null;

    // The stored views are used here because the activity's btCommit and image fields were nulled
    // above. Removing each listener before dropping the reference stops later clicks from reaching
    // the activity.
    boundBtCommit.setOnClickListener(null);
    boundBtCommit = null;
    boundTvFinshImg1.setOnClickListener(null);
    boundTvFinshImg1 = null;
    boundTvFinshImg2.setOnClickListener(null);
    boundTvFinshImg2 = null;
    // Last clickable view. After this the binder holds no views and no activity, so it cannot be
    // reused.
    boundTvFinshImg3.setOnClickListener(null);
    boundTvFinshImg3 = null;
  }
}
