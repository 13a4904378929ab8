/*
 * Binds a fragment's screen layout to its fields and click handling. The constructor looks up each
 * required view by resource id in the inflated source hierarchy, casts it to the field's type and
 * stores it on the target fragment. Nine of those views also get a debouncing click listener that
 * forwards to the fragment's single OnClick method. unbind is the matching teardown, allowed once
 * per binding: it nulls every field the constructor set and removes the nine listeners, so the
 * fragment no longer holds the view tree.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * One instance serves one fragment. It keeps only the fragment reference and the views that carry
 * listeners, since those are all unbind needs to undo the setup.
 */
public class Edu_FragmentA_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind nulls it, which marks the binding as spent.
   */
  private Edu_FragmentA target;

  /**
   * This field and the eight below each hold a view that was given a click listener. They are kept
   * apart from the fragment's own fields because unbind nulls those fields first and must still be
   * able to detach the listeners.
   */
  private View tvWhatGoodMoneyView;

  private View tvMoreRushBuyView;

  private View tvMoreDinerView;

  private View tvMoreActiveView;

  private View tvMoreTuijianView;

  private View ivNoticeView;

  private View immediatelyGetView;

  private View btOderView;

  private View ivAdviceView;

  /**
   * Every lookup is required. If an id is missing from source, Butter Knife throws with the quoted
   * field description, and a view of the wrong class fails its cast the same way. A layout change
   * that drops or retypes a view therefore breaks construction instead of leaving a null field.
   */
  public Edu_FragmentA_ViewBinding(Edu_FragmentA target, View source) {
    this.target = target;

    View view;
    target.ivHomeImg = Utils.findRequiredViewAsType(source, R.id.iv_home_img, "field 'ivHomeImg'", ImageView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Clickable views are fetched first as plain View and then cast. The untyped reference is the
    // one that receives the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_what_good_money, "field 'tvWhatGoodMoney' and method 'OnClick'");
    target.tvWhatGoodMoney = Utils.castView(view, R.id.tv_what_good_money, "field 'tvWhatGoodMoney'", TextView.class);
    tvWhatGoodMoneyView = view;
    // Each clickable view routes to the same target.OnClick and passes itself, so OnClick has to
    // tell the views apart by the clicked view. The debouncing base class collapses rapid repeat
    // clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the constructor parameter captured by the anonymous listener, not the
        // field, so the listener keeps the fragment reachable until unbind detaches it.
        target.OnClick(clickedView);
      }
    });
    target.recycleViewService = Utils.findRequiredViewAsType(source, R.id.recycle_view_service, "field 'recycleViewService'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivToRight = Utils.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tvText2'", TextView.class);
    target.tvRushBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_time, "field 'tvRushBuyTime'", TextView.class);
    target.tvRushBuyHour = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_hour, "field 'tvRushBuyHour'", TextView.class);
    target.tvRushBuyMinter = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_minter, "field 'tvRushBuyMinter'", TextView.class);
    target.tvRushBuySecond = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_second, "field 'tvRushBuySecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy' and method 'OnClick'");
    target.tvMoreRushBuy = Utils.castView(view, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy'", TextView.class);
    tvMoreRushBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.recycleViewRushBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_rush_buy, "field 'recycleViewRushBuy'", RecyclerView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tvText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_diner, "field 'tvMoreDiner' and method 'OnClick'");
    target.tvMoreDiner = Utils.castView(view, R.id.tv_more_diner, "field 'tvMoreDiner'", TextView.class);
    tvMoreDinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // These three views are bound as plain View with no cast, so any view class under these ids is
    // accepted.
    target.viewBreakfast = Utils.findRequiredView(source, R.id.view_breakfast, "field 'viewBreakfast'");
    target.llBreakfast = Utils.findRequiredViewAsType(source, R.id.ll_breakfast, "field 'llBreakfast'", LinearLayout.class);
    target.viewNoon = Utils.findRequiredView(source, R.id.view_noon, "field 'viewNoon'");
    target.llNoon = Utils.findRequiredViewAsType(source, R.id.ll_noon, "field 'llNoon'", LinearLayout.class);
    target.viewDinner = Utils.findRequiredView(source, R.id.view_dinner, "field 'viewDinner'");
    target.llDinner = Utils.findRequiredViewAsType(source, R.id.ll_dinner, "field 'llDinner'", LinearLayout.class);
    target.recycleViewEat = Utils.findRequiredViewAsType(source, R.id.recycle_view_eat, "field 'recycleViewEat'", RecyclerView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_4, "field 'tvText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_active, "field 'tvMoreActive' and method 'OnClick'");
    target.tvMoreActive = Utils.castView(view, R.id.tv_more_active, "field 'tvMoreActive'", TextView.class);
    tvMoreActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    target.recycleViewActive = Utils.findRequiredViewAsType(source, R.id.recycle_view_active, "field 'recycleViewActive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_tuijian, "field 'tvMoreTuijian' and method 'OnClick'");
    target.tvMoreTuijian = Utils.castView(view, R.id.tv_more_tuijian, "field 'tvMoreTuijian'", TextView.class);
    tvMoreTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.recycleViewGoodRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_good_recommend, "field 'recycleViewGoodRecommend'", RecyclerView.class);
    // The field's declared type is the app's own scroll view class, so the layout must use that
    // class under this id or the cast fails.
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyNestedScrollView.class);
    target.pull_to_refresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
    target.ivWeatherStatus = Utils.findRequiredViewAsType(source, R.id.iv_weather_status, "field 'ivWeatherStatus'", ImageView.class);
    target.tvCityTemperature = Utils.findRequiredViewAsType(source, R.id.tv_city_temperature, "field 'tvCityTemperature'", TextView.class);
    // The resource id and the field name differ here. The description string names the field, so a
    // lookup error points at imm_ediately_get.
    view = Utils.findRequiredView(source, R.id.immediately_get, "field 'imm_ediately_get' and method 'OnClick'");
    target.imm_ediately_get = Utils.castView(view, R.id.immediately_get, "field 'imm_ediately_get'", TextView.class);
    immediatelyGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvTrafficRefuseNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_refuse_number, "field 'tvTrafficRefuseNumber'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_oder, "field 'BtOder' and method 'OnClick'");
    // This clickable view is cast to RelativeLayout rather than a text or image view, because a
    // click listener works on any View.
    target.BtOder = Utils.castView(view, R.id.bt_oder, "field 'BtOder'", RelativeLayout.class);
    btOderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loadMoreLoadingView = Utils.findRequiredViewAsType(source, R.id.load_more_loading_view, "field 'loadMoreLoadingView'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.loadMoreLoadFailView = Utils.findRequiredViewAsType(source, R.id.load_more_load_fail_view, "field 'loadMoreLoadFailView'", FrameLayout.class);
    target.loadMoreLoadEndView = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreLoadEndView'", FrameLayout.class);
    // noficNum is a plain TextView with no listener, so unbind only nulls it and keeps no separate
    // reference.
    target.noficNum = Utils.findRequiredViewAsType(source, R.id.nofic_num, "field 'noficNum'", TextView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.rl_rush_buy = Utils.findRequiredViewAsType(source, R.id.rl_rush_buy, "field 'rl_rush_buy'", RelativeLayout.class);
    target.rl_beauty_recommond = Utils.findRequiredViewAsType(source, R.id.rl_beauty_recommond, "field 'rl_beauty_recommond'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_advice, "field 'iv_advice' and method 'OnClick'");
    target.iv_advice = Utils.castView(view, R.id.iv_advice, "field 'iv_advice'", ImageView.class);
    ivAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tiedouLayout = Utils.findRequiredViewAsType(source, R.id.tiedou_layout, "field 'tiedouLayout'", RelativeLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    // This is the last lookup; once the constructor returns, every field that unbind clears is
    // set.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is nulled. The field then acts as a one-shot guard
    // while the local still reaches the fragment for clearing.
    Edu_FragmentA target = this.target;
    // A second call fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the fragment stops referencing
    // the old view hierarchy. Any binding added to the constructor needs a matching line here.
    target.ivHomeImg = null;
    target.tvGoodMoney = null;
    target.tvText = null;
    target.tvWhatGoodMoney = null;
    target.recycleViewService = null;
    target.ivImg = null;
    target.ivToRight = null;
    target.tvText2 = null;
    target.tvRushBuyTime = null;
    target.tvRushBuyHour = null;
    target.tvRushBuyMinter = null;
    target.tvRushBuySecond = null;
    target.tvMoreRushBuy = null;
    target.recycleViewRushBuy = null;
    target.tvText3 = null;
    target.tvMoreDiner = null;
    target.viewBreakfast = null;
    target.llBreakfast = null;
    target.viewNoon = null;
    target.llNoon = null;
    target.viewDinner = null;
    target.llDinner = null;
    target.recycleViewEat = null;
    target.tvText4 = null;
    target.tvMoreActive = null;
    target.rlActive = null;
    target.recycleViewActive = null;
    target.tvMoreTuijian = null;
    target.recycleViewGoodRecommend = null;
    target.homeScrollView = null;
    target.pull_to_refresh = null;
    target.ivMap = null;
    target.tvMap = null;
    target.tvTitle = null;
    target.ivNotice = null;
    target.rlHomeTitle = null;
    target.ivWeatherStatus = null;
    target.tvCityTemperature = null;
    target.imm_ediately_get = null;
    target.tvTrafficRefuseNumber = null;
    target.tvnum = null;
    target.BtOder = null;
    target.banner = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.loadingProgress = null;
    target.loadingText = null;
    target.loadMoreLoadingView = null;
    target.tvPrompt = null;
    target.loadMoreLoadFailView = null;
    target.loadMoreLoadEndView = null;
    target.noficNum = null;
    target.tvBanner = null;
    target.rl_rush_buy = null;
    target.rl_beauty_recommond = null;
    target.iv_advice = null;
    target.tiedouLayout = null;
    target.ivTag = null;
    target.list = null;

    // Listeners are removed last, through the saved views, because the fragment fields above are
    // already null. Removing a listener also drops the fragment reference it captured.
    tvWhatGoodMoneyView.setOnClickListener(null);
    tvWhatGoodMoneyView = null;
    tvMoreRushBuyView.setOnClickListener(null);
    tvMoreRushBuyView = null;
    tvMoreDinerView.setOnClickListener(null);
    tvMoreDinerView = null;
    tvMoreActiveView.setOnClickListener(null);
    tvMoreActiveView = null;
    tvMoreTuijianView.setOnClickListener(null);
    tvMoreTuijianView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    immediatelyGetView.setOnClickListener(null);
    immediatelyGetView = null;
    btOderView.setOnClickListener(null);
    btOderView = null;
    ivAdviceView.setOnClickListener(null);
    // After this line the binding holds no views and no fragment, and a further unbind throws.
    ivAdviceView = null;
  }
}
