/*
 * Binds views from Order_Record_DetilaActivity's layout into the activity's fields, routes the
 * commit button's clicks to the activity's OnClick, and undoes both in unbind. A constructor looks
 * up each view by resource id under a root view. It assigns each view straight into the target's
 * package-visible fields, so the activity reads them without doing its own lookups. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind may be called only once; afterwards the target holds no view
 * references and the commit button has no listener.
 */
package com.garreza.android.ui;

import android.view.View;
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

public class Order_Record_DetilaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how it detects a
   * second call.
   */
  private Order_Record_DetilaActivity target;

  /**
   * Keeps the commit button so unbind can remove the click listener given to it. No other view is
   * kept here because no other view gets a listener.
   */
  private View view2131230846;

  /**
   * Uses the activity's decor view as the search root, so every required id must be somewhere in
   * the window's view tree.
   */
  public Order_Record_DetilaActivity_ViewBinding(Order_Record_DetilaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains this
   * layout's ids.
   */
  public Order_Record_DetilaActivity_ViewBinding(final Order_Record_DetilaActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has another class,
    // and the message names the quoted field. A layout change that drops or retypes a view
    // therefore fails here at bind time rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.processLayout = Utils.findRequiredViewAsType(source, R.id.process_layout, "field 'processLayout'", QMUILinearLayout.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The commit button is fetched untyped first because the same view is both stored in a field
    // and given a listener. The description string names both uses, so an error points at the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'OnClick'");
    // castView checks that the view really is a QMUILinearLayout, so changing the element type in
    // the layout also requires changing btCommit's type.
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", QMUILinearLayout.class);
    view2131230846 = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches OnClick once. The tapped view is passed on, so OnClick
    // can tell which id was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Three groups of views follow, under the ing, wait and finsh prefixes. Each group has its own
    // LinearLayout container field: layoutRepottIngOne, layoutRepottWaitOne and
    // layoutRepottFinshOne.
    target.ingTime1 = Utils.findRequiredViewAsType(source, R.id.ing_time1, "field 'ingTime1'", TextView.class);
    target.ingName = Utils.findRequiredViewAsType(source, R.id.ing_name, "field 'ingName'", TextView.class);
    target.ingDec = Utils.findRequiredViewAsType(source, R.id.ing_dec, "field 'ingDec'", TextView.class);
    target.ingTime2 = Utils.findRequiredViewAsType(source, R.id.ing_time2, "field 'ingTime2'", TextView.class);
    target.ingName2 = Utils.findRequiredViewAsType(source, R.id.ing_name2, "field 'ingName2'", TextView.class);
    target.ingAddress = Utils.findRequiredViewAsType(source, R.id.ing_address, "field 'ingAddress'", TextView.class);
    target.ingUsernamePhone = Utils.findRequiredViewAsType(source, R.id.ing_username_phone, "field 'ingUsernamePhone'", TextView.class);
    target.layoutRepottIngOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_ing_one, "field 'layoutRepottIngOne'", LinearLayout.class);
    target.tvWaitTime1 = Utils.findRequiredViewAsType(source, R.id.tv_wait_time1, "field 'tvWaitTime1'", TextView.class);
    target.tvWaitName = Utils.findRequiredViewAsType(source, R.id.tv_wait_name, "field 'tvWaitName'", TextView.class);
    target.tvWaitTime2 = Utils.findRequiredViewAsType(source, R.id.tv_wait_time2, "field 'tvWaitTime2'", TextView.class);
    target.tvWaitName2 = Utils.findRequiredViewAsType(source, R.id.tv_wait_name2, "field 'tvWaitName2'", TextView.class);
    target.tvWaitAddress = Utils.findRequiredViewAsType(source, R.id.tv_wait_address, "field 'tvWaitAddress'", TextView.class);
    target.tvWaitUsernamePhone = Utils.findRequiredViewAsType(source, R.id.tv_wait_username_phone, "field 'tvWaitUsernamePhone'", TextView.class);
    target.layoutRepottWaitOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_wait_one, "field 'layoutRepottWaitOne'", LinearLayout.class);
    target.tvFinshTime1 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time1, "field 'tvFinshTime1'", TextView.class);
    target.tvFinshDec = Utils.findRequiredViewAsType(source, R.id.tv_finsh_dec, "field 'tvFinshDec'", TextView.class);
    target.tvFinshContent = Utils.findRequiredViewAsType(source, R.id.tv_finsh_content, "field 'tvFinshContent'", TextView.class);
    target.tvFinshImg1 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_img1, "field 'tvFinshImg1'", QMUIRadiusImageView.class);
    target.tvFinshImg2 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_img2, "field 'tvFinshImg2'", QMUIRadiusImageView.class);
    target.tvFinshImg3 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_img3, "field 'tvFinshImg3'", QMUIRadiusImageView.class);
    // imglist is a LinearLayout and is separate from the RecyclerView imgList bound above. The two
    // field names differ only in letter case.
    target.imglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'imglist'", LinearLayout.class);
    target.tvFinshComment = Utils.findRequiredViewAsType(source, R.id.tv_finsh_comment, "field 'tvFinshComment'", TextView.class);
    target.layoutOwer = Utils.findRequiredViewAsType(source, R.id.layout_ower, "field 'layoutOwer'", LinearLayout.class);
    target.tvFinshTime2 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time2, "field 'tvFinshTime2'", TextView.class);
    target.tvFinshTime3 = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time3, "field 'tvFinshTime3'", TextView.class);
    target.tvFinshAddress = Utils.findRequiredViewAsType(source, R.id.tv_finsh_address, "field 'tvFinshAddress'", TextView.class);
    // Unlike the other fields, tvaddressuser does not mirror its id tv_address_user, so searching
    // for the id's text will not find this field.
    target.tvaddressuser = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tvaddressuser'", TextView.class);
    target.tvUsernamePhone = Utils.findRequiredViewAsType(source, R.id.tv_username_phone, "field 'tvUsernamePhone'", TextView.class);
    target.layoutRepottFinshOne = Utils.findRequiredViewAsType(source, R.id.layout_repott_finsh_one, "field 'layoutRepottFinshOne'", LinearLayout.class);
  }

  /**
   * Reads target, clears it, then throws if it was already null, so the fields are nulled exactly
   * once. After this, any activity code that reads a bound field gets null.
   */
  @Override
  public void unbind() {
    Order_Record_DetilaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views, and the context they hold, be collected even while the
    // activity object stays referenced.
    target.topbar = null;
    target.processLayout = null;
    target.imgList = null;
    target.ordernum = null;
    target.time = null;
    target.typeName = null;
    target.content = null;
    target.phone = null;
    target.btCommit = null;
    target.ingTime1 = null;
    target.ingName = null;
    target.ingDec = null;
    target.ingTime2 = null;
    target.ingName2 = null;
    target.ingAddress = null;
    target.ingUsernamePhone = null;
    target.layoutRepottIngOne = null;
    target.tvWaitTime1 = null;
    target.tvWaitName = null;
    target.tvWaitTime2 = null;
    target.tvWaitName2 = null;
    target.tvWaitAddress = null;
    target.tvWaitUsernamePhone = null;
    target.layoutRepottWaitOne = null;
    target.tvFinshTime1 = null;
    target.tvFinshDec = null;
    target.tvFinshContent = null;
    target.tvFinshImg1 = null;
    target.tvFinshImg2 = null;
    target.tvFinshImg3 = null;
    target.imglist = null;
    target.tvFinshComment = null;
    target.layoutOwer = null;
    target.tvFinshTime2 = null;
    target.tvFinshTime3 = null;
    target.tvFinshAddress = null;
    target.tvaddressuser = null;
    target.tvUsernamePhone = null;
    target.layoutRepottFinshOne = null;

    // The listener is an anonymous class that captures target. Leaving it attached would keep the
    // activity reachable from the button view.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
