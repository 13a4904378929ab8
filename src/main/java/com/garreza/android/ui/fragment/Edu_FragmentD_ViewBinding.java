/*
 * Binds the fields of a fragment to views in an inflated layout and sends clicks on 21 of those
 * views to the fragment's single OnClick method. The constructor searches the source view by
 * resource id and casts each match to the field's declared widget type. It assigns each result to
 * the fragment and, for the clickable ones, keeps a private reference and installs a debouncing
 * listener. unbind reverses all of it: it nulls the fragment's fields, detaches every listener
 * through the kept references, and drops those references. The constructor runs once, and unbind
 * may succeed only once after it, because the cleared target makes a second call throw.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Implements the library's Unbinder contract, so whoever creates this binding keeps the instance
 * and calls unbind when the fragment's views are torn down. From then on the fragment no longer
 * points at them.
 */
public class Edu_FragmentD_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays non-null from construction until unbind, and
   * unbind's null check relies on that to reject a repeat call.
   */
  private Edu_FragmentD target;

  /**
   * Each of these 21 fields holds the exact view a listener was set on. unbind needs them to clear
   * listeners after the fragment's own fields are already nulled. There is one field per listener
   * installed in the constructor, so adding a clickable view means adding a field here, a block in
   * the constructor and a pair of lines in unbind.
   */
  private View ivNoticeClickView;
  private View tvPersonNameClickView;
  private View rlMyRepairRecordClickView;
  private View ivMeServiceIcon3ClickView;
  private View ivMeMyServiceIcon1ClickView;
  private View ivMeMyServiceIcon2ClickView;
  private View ivMeMyServiceIcon3ClickView;
  private View ivMeMyServiceIcon4ClickView;
  private View ivMeMyServiceIcon6ClickView;
  private View ivMeMyServiceIcon8ClickView;
  private View ivMeMyServiceIcon9ClickView;
  private View settingImgClickView;
  private View rvHomePriceClickView;
  private View imgLoginClickView;
  private View allOrderClickView;
  private View rlMeObligationClickView;
  private View rlMeShipmentsClickView;
  private View rlMePaymentClickView;
  private View rlMeEvaluateClickView;
  private View rlComplainAndPraiseClickView;
  private View rlCustomerClickView;

  /**
   * Every lookup is required: if source has no view with the id, or the view is not of the
   * requested class, the library raises an exception. The quoted description strings are passed
   * only to name the field, and the method where relevant, in that failure message. The layout
   * must therefore contain all of these ids for binding to succeed.
   */
  public Edu_FragmentD_ViewBinding(final Edu_FragmentD target, View source) {
    this.target = target;

    // Reused for each clickable view because such a view is needed twice: cast to its widget type
    // for the fragment field, and kept as a plain View for the listener and its private reference.
    View view;
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    // Clickable views are looked up untyped first and cast on the next line. The single lookup
    // then serves the field, the listener and the stored reference. The description mentions the
    // method too, since a missing view breaks both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeClickView = view;
    // The library's debouncing listener swallows a click that arrives while clicks are disabled
    // after a previous one. It re-enables them on a later main-thread post, so a quick double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is forwarded, so every bound view shares one handler. OnClick
        // must tell the 21 sources apart by the view it receives.
        target.OnClick(clicked);
      }
    });
    // Views fetched with the typed lookup get no listener and no private reference, so unbind only
    // has to null their fragment field.
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName' and method 'OnClick'");
    target.tvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    tvPersonNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // This run of order icons and count labels is display-only. None of the eight views here is
    // made clickable, unlike the order rows bound further down.
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.ivMeOrderIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_1, "field 'ivMeOrderIcon1'", ImageView.class);
    target.tvMeOrderIconNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_1, "field 'tvMeOrderIconNumber1'", TextView.class);
    target.ivMeOrderIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_2, "field 'ivMeOrderIcon2'", ImageView.class);
    target.tvMeOrderIconNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_2, "field 'tvMeOrderIconNumber2'", TextView.class);
    target.ivMeOrderIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_3, "field 'ivMeOrderIcon3'", ImageView.class);
    target.tvMeOrderIconNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_3, "field 'tvMeOrderIconNumber3'", TextView.class);
    target.ivMeOrderIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_me_order_icon_4, "field 'ivMeOrderIcon4'", ImageView.class);
    target.tvMeOrderIconNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_me_order_icon_number_4, "field 'tvMeOrderIconNumber4'", TextView.class);
    target.ivMeServiceIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_me_service_icon_1, "field 'ivMeServiceIcon1'", ImageView.class);
    // Clickability is mixed within groups. Here a layout row is clickable while the service icons
    // numbered 1, 2 and 4 around it are plain lookups; of those service icons only number 3, bound
    // next, gets a listener.
    view = Utils.findRequiredView(source, R.id.rl_my_repair_record, "field 'rlMyRepairRecord' and method 'OnClick'");
    target.rlMyRepairRecord = Utils.castView(view, R.id.rl_my_repair_record, "field 'rlMyRepairRecord'", RelativeLayout.class);
    rlMyRepairRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivMeServiceIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_me_service_icon_2, "field 'ivMeServiceIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_service_icon_3, "field 'ivMeServiceIcon3' and method 'OnClick'");
    target.ivMeServiceIcon3 = Utils.castView(view, R.id.iv_me_service_icon_3, "field 'ivMeServiceIcon3'", ImageView.class);
    ivMeServiceIcon3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivMeServiceIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_me_service_icon_4, "field 'ivMeServiceIcon4'", ImageView.class);
    // Of the "my service" icons numbered 1 to 10, only 1, 2, 3, 4, 6, 8 and 9 receive listeners.
    // Numbers 5, 7 and 10 are bound as plain fields, so a tap on them reaches no handler from this
    // class.
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1' and method 'OnClick'");
    target.ivMeMyServiceIcon1 = Utils.castView(view, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1'", ImageView.class);
    ivMeMyServiceIcon1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2' and method 'OnClick'");
    target.ivMeMyServiceIcon2 = Utils.castView(view, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2'", ImageView.class);
    ivMeMyServiceIcon2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3' and method 'OnClick'");
    target.ivMeMyServiceIcon3 = Utils.castView(view, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3'", ImageView.class);
    ivMeMyServiceIcon3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4' and method 'OnClick'");
    target.ivMeMyServiceIcon4 = Utils.castView(view, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4'", ImageView.class);
    ivMeMyServiceIcon4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Bound without a listener. Making it clickable would need the same three pieces as its
    // neighbours: a kept reference field, a listener block and the matching lines in unbind.
    target.ivMeMyServiceIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_5, "field 'ivMeMyServiceIcon5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6' and method 'OnClick'");
    target.ivMeMyServiceIcon6 = Utils.castView(view, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6'", ImageView.class);
    ivMeMyServiceIcon6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivMeMyServiceIcon7 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_7, "field 'ivMeMyServiceIcon7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8' and method 'OnClick'");
    target.ivMeMyServiceIcon8 = Utils.castView(view, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8'", ImageView.class);
    ivMeMyServiceIcon8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9' and method 'OnClick'");
    target.ivMeMyServiceIcon9 = Utils.castView(view, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9'", ImageView.class);
    ivMeMyServiceIcon9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivMeMyServiceIcon10 = Utils.findRequiredViewAsType(source, R.id.iv_me_my_service_icon_10, "field 'ivMeMyServiceIcon10'", ImageView.class);
    target.recycleViewGoodRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_good_recommend, "field 'recycleViewGoodRecommend'", RecyclerView.class);
    // The cast targets the app's own scroll view subclass, so the layout must declare that class
    // for this id. A plain scroll view there would fail the type check at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    // The private reference field name differs in case from the fragment's field name settingimg.
    // The two are linked only by being assigned from the same lookup here.
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingimg' and method 'OnClick'");
    target.settingimg = Utils.castView(view, R.id.setting_img, "field 'settingimg'", ImageView.class);
    settingImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_home_price, "field 'rvHomePrice' and method 'OnClick'");
    target.rvHomePrice = Utils.castView(view, R.id.rv_home_price, "field 'rvHomePrice'", RelativeLayout.class);
    rvHomePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.userLoginOk = Utils.findRequiredViewAsType(source, R.id.user_login_ok, "field 'userLoginOk'", LinearLayout.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.user_login, "field 'userLogin'", RelativeLayout.class);
    // Like settingimg, the fragment field here is spelled imglogin while the kept reference is
    // imgLoginClickView. Searches by name need both spellings.
    view = Utils.findRequiredView(source, R.id.img_login, "field 'imglogin' and method 'OnClick'");
    target.imglogin = Utils.castView(view, R.id.img_login, "field 'imglogin'", ImageView.class);
    imgLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'OnClick'");
    target.allOrder = Utils.castView(view, R.id.all_order, "field 'allOrder'", TextView.class);
    allOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tv_numtiedou = Utils.findRequiredViewAsType(source, R.id.tv_numtiedou, "field 'tv_numtiedou'", TextView.class);
    target.num_red = Utils.findRequiredViewAsType(source, R.id.num_red, "field 'num_red'", TextView.class);
    // The four order rows bound from here on are clickable containers, separate from the
    // display-only icons and count labels bound earlier.
    view = Utils.findRequiredView(source, R.id.rl_me_obligation, "field 'rlMeObligation' and method 'OnClick'");
    target.rlMeObligation = Utils.castView(view, R.id.rl_me_obligation, "field 'rlMeObligation'", RelativeLayout.class);
    rlMeObligationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_shipments, "field 'rlMeShipments' and method 'OnClick'");
    target.rlMeShipments = Utils.castView(view, R.id.rl_me_shipments, "field 'rlMeShipments'", RelativeLayout.class);
    rlMeShipmentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_payment, "field 'rlMePayment' and method 'OnClick'");
    target.rlMePayment = Utils.castView(view, R.id.rl_me_payment, "field 'rlMePayment'", RelativeLayout.class);
    rlMePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_evaluate, "field 'rlMeEvaluate' and method 'OnClick'");
    target.rlMeEvaluate = Utils.castView(view, R.id.rl_me_evaluate, "field 'rlMeEvaluate'", RelativeLayout.class);
    rlMeEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    // The fragment fields from here on use underscore names, while their kept references use camel
    // case. Both still follow the same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.rl_complain_and_praise, "field 'rl_complain_and_praise' and method 'OnClick'");
    target.rl_complain_and_praise = Utils.castView(view, R.id.rl_complain_and_praise, "field 'rl_complain_and_praise'", RelativeLayout.class);
    rlComplainAndPraiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The last of the 21 clickable views. Its reference is cleared last in unbind as well, though
    // nothing depends on that order.
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rl_customer' and method 'OnClick'");
    target.rl_customer = Utils.castView(view, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    rlCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the fragment stops holding views from a
   * destroyed layout and those views stop holding the fragment through listeners.
   */
  @Override
  public void unbind() {
    Edu_FragmentD target = this.target;
    // A second call finds the target already cleared and throws instead of touching fields twice.
    // Callers must keep track of whether they have unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry is rejected rather
    // than repeating a partial unbind.
    this.target = null;

    // Every field assigned in the constructor, clickable or not, is nulled. Any fragment code that
    // reads these fields after unbind will hit null.
    target.viewHead = null;
    target.ivNotice = null;
    target.rlSetting = null;
    target.ivPersonIcon = null;
    target.tvPersonName = null;
    target.tvCommunityName = null;
    target.ivMeOrderIcon1 = null;
    target.tvMeOrderIconNumber1 = null;
    target.ivMeOrderIcon2 = null;
    target.tvMeOrderIconNumber2 = null;
    target.ivMeOrderIcon3 = null;
    target.tvMeOrderIconNumber3 = null;
    target.ivMeOrderIcon4 = null;
    target.tvMeOrderIconNumber4 = null;
    target.ivMeServiceIcon1 = null;
    target.rlMyRepairRecord = null;
    target.ivMeServiceIcon2 = null;
    target.ivMeServiceIcon3 = null;
    target.ivMeServiceIcon4 = null;
    target.ivMeMyServiceIcon1 = null;
    target.ivMeMyServiceIcon2 = null;
    target.ivMeMyServiceIcon3 = null;
    target.ivMeMyServiceIcon4 = null;
    target.ivMeMyServiceIcon5 = null;
    target.ivMeMyServiceIcon6 = null;
    target.ivMeMyServiceIcon7 = null;
    target.ivMeMyServiceIcon8 = null;
    target.ivMeMyServiceIcon9 = null;
    target.ivMeMyServiceIcon10 = null;
    target.recycleViewGoodRecommend = null;
    target.scrollView = null;
    target.settingimg = null;
    target.rvHomePrice = null;
    target.userLoginOk = null;
    target.userLogin = null;
    target.imglogin = null;
    target.allOrder = null;
    target.tv_numtiedou = null;
    target.num_red = null;
    target.rlMeObligation = null;
    target.rlMeShipments = null;
    target.rlMePayment = null;
    target.rlMeEvaluate = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.rl_complain_and_praise = null;
    target.rl_customer = null;

    // Listeners are removed through the kept references because the fragment's fields were nulled
    // just above. Each anonymous listener captures the target fragment, so leaving it attached
    // would keep the fragment reachable from the view. Each reference is nulled right after its
    // listener is cleared.
    ivNoticeClickView.setOnClickListener(null);
    ivNoticeClickView = null;
    tvPersonNameClickView.setOnClickListener(null);
    tvPersonNameClickView = null;
    rlMyRepairRecordClickView.setOnClickListener(null);
    rlMyRepairRecordClickView = null;
    ivMeServiceIcon3ClickView.setOnClickListener(null);
    ivMeServiceIcon3ClickView = null;
    ivMeMyServiceIcon1ClickView.setOnClickListener(null);
    ivMeMyServiceIcon1ClickView = null;
    ivMeMyServiceIcon2ClickView.setOnClickListener(null);
    ivMeMyServiceIcon2ClickView = null;
    ivMeMyServiceIcon3ClickView.setOnClickListener(null);
    ivMeMyServiceIcon3ClickView = null;
    ivMeMyServiceIcon4ClickView.setOnClickListener(null);
    ivMeMyServiceIcon4ClickView = null;
    ivMeMyServiceIcon6ClickView.setOnClickListener(null);
    ivMeMyServiceIcon6ClickView = null;
    ivMeMyServiceIcon8ClickView.setOnClickListener(null);
    ivMeMyServiceIcon8ClickView = null;
    ivMeMyServiceIcon9ClickView.setOnClickListener(null);
    ivMeMyServiceIcon9ClickView = null;
    settingImgClickView.setOnClickListener(null);
    settingImgClickView = null;
    rvHomePriceClickView.setOnClickListener(null);
    rvHomePriceClickView = null;
    imgLoginClickView.setOnClickListener(null);
    imgLoginClickView = null;
    allOrderClickView.setOnClickListener(null);
    allOrderClickView = null;
    rlMeObligationClickView.setOnClickListener(null);
    rlMeObligationClickView = null;
    rlMeShipmentsClickView.setOnClickListener(null);
    rlMeShipmentsClickView = null;
    rlMePaymentClickView.setOnClickListener(null);
    rlMePaymentClickView = null;
    rlMeEvaluateClickView.setOnClickListener(null);
    rlMeEvaluateClickView = null;
    rlComplainAndPraiseClickView.setOnClickListener(null);
    rlComplainAndPraiseClickView = null;
    rlCustomerClickView.setOnClickListener(null);
    rlCustomerClickView = null;
  }
}
