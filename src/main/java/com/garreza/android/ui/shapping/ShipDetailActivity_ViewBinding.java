/*
 * Connects ShipDetailActivity to its layout in one pass over the view tree. The constructor stores
 * 41 views into the activity's fields and gives 11 of them a click listener, and unbind reverses
 * both steps. The 11 private View fields exist only so that unbind can still reach those views
 * after the activity's fields are cleared. Views are looked up by id under the given root, and a
 * missing id or a view of another class throws at once, so the layout and these field types must
 * change together.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds ShipDetailActivity's view fields and routes its clickable views to onClick.
 */
public class ShipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the flag that makes a second unbind throw.
   */
  private ShipDetailActivity target;

  /**
   * Kept only for unbind, which must remove the listener from each clickable view. The activity's
   * own field for the same view is nulled first, so it cannot serve for this.
   */
  private View ivShareView;
  private View rlShowGuigeDialogView;
  private View ivBackView;
  private View rlShowPeisongDialogView;
  private View llAddToShipcardView;
  private View llBuyNowView;
  private View cbCollectView;
  private View ivToShopView;
  private View llToshopView;
  private View llShopCardView;
  private View llToMoreView;

  public ShipDetailActivity_ViewBinding(ShipDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The one-argument constructor passes the window's
   * decor view, and other callers may pass any view that contains these ids.
   */
  public ShipDetailActivity_ViewBinding(final ShipDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the looked-up view from findRequiredView through
    // castView to the listener and the private field.
    View view;
    // findRequiredView throws IllegalStateException when no view under source has this id; the
    // quoted text only shapes that error's message.
    view = Utils.findRequiredView(source, R.id.rl_show_guige_dialog, "field 'rlShowGuigeDialog' and method 'onClick'");
    // castView throws when the view is not a RelativeLayout, naming the field in the message.
    target.rlShowGuigeDialog = Utils.castView(view, R.id.rl_show_guige_dialog, "field 'rlShowGuigeDialog'", RelativeLayout.class);
    rlShowGuigeDialogView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // task has run on the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 11 listeners call the same method with the tapped view, so onClick has to compare p0
        // with the bound fields to know which view fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType, like this one, get no listener and no private
    // field; unbind only nulls them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvShipDesc = Utils.findRequiredViewAsType(source, R.id.tv_ship_desc, "field 'tvShipDesc'", TextView.class);
    target.tvShipPrice = Utils.findRequiredViewAsType(source, R.id.tv_ship_price, "field 'tvShipPrice'", TextView.class);
    target.tvMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_mark_price, "field 'tvMarkPrice'", TextView.class);
    // Each view is looked up on its own, so reordering these blocks changes nothing except which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_shop_card, "field 'll_shop_card' and method 'onClick'");
    target.ll_shop_card = Utils.castView(view, R.id.ll_shop_card, "field 'll_shop_card'", LinearLayout.class);
    llShopCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopCardNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_card_num, "field 'tvShopCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_to_shipcard, "field 'llAddToShipcard' and method 'onClick'");
    target.llAddToShipcard = Utils.castView(view, R.id.ll_add_to_shipcard, "field 'llAddToShipcard'", LinearLayout.class);
    llAddToShipcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_now, "field 'llBuyNow' and method 'onClick'");
    target.llBuyNow = Utils.castView(view, R.id.ll_buy_now, "field 'llBuyNow'", LinearLayout.class);
    llBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvGuigeType = Utils.findRequiredViewAsType(source, R.id.tv_guige_type, "field 'tvGuigeType'", TextView.class);
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_peisong_dialog, "field 'rlShowPeisongDialog' and method 'onClick'");
    target.rlShowPeisongDialog = Utils.castView(view, R.id.rl_show_peisong_dialog, "field 'rlShowPeisongDialog'", RelativeLayout.class);
    rlShowPeisongDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout: the view with id rl_tuijian must be one, or a subclass of it, or
    // binding throws.
    target.rlTuijian = Utils.findRequiredViewAsType(source, R.id.rl_tuijian, "field 'rlTuijian'", LinearLayout.class);
    target.recycleShopRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_shop_recommend, "field 'recycleShopRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", TabLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", QMUIRadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_shop, "field 'ivToShop' and method 'onClick'");
    target.ivToShop = Utils.castView(view, R.id.iv_to_shop, "field 'ivToShop'", ImageView.class);
    ivToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    // MyNestedScrollView is the app's own class; the id must resolve to that class or a subclass
    // of it.
    target.shipDetailScroll = Utils.findRequiredViewAsType(source, R.id.ship_detail_scroll, "field 'shipDetailScroll'", MyNestedScrollView.class);
    target.recycleOst = Utils.findRequiredViewAsType(source, R.id.recycle_ost, "field 'recycleOst'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // For this CheckBox the platform toggles the checked state before the click listener runs, so
    // onClick reads the state after the tap.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onClick'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    // fl_load and ll_no_more are plain containers here; showing or hiding them is left to the
    // activity.
    target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.recycleDiary = Utils.findRequiredViewAsType(source, R.id.recycle_diary, "field 'recycleDiary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_more, "field 'll_to_more' and method 'onClick'");
    target.ll_to_more = Utils.castView(view, R.id.ll_to_more, "field 'll_to_more'", LinearLayout.class);
    llToMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollectState = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tvCollectState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toshop, "field 'll_toshop' and method 'onClick'");
    target.ll_toshop = Utils.castView(view, R.id.ll_toshop, "field 'll_toshop'", LinearLayout.class);
    llToshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_diary = Utils.findRequiredViewAsType(source, R.id.rl_diary, "field 'rl_diary'", RelativeLayout.class);
    // Bound as a TextView, so the view with id ll_shop_undercarriage's layout entry
    // ll_ship_undercarriage must be a TextView.
    target.ll_ship_undercarriage = Utils.findRequiredViewAsType(source, R.id.ll_ship_undercarriage, "field 'll_ship_undercarriage'", TextView.class);
    // Only the WebView reference is stored here; unbind nulls it without touching the WebView
    // itself.
    target.web_info = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'web_info'", WebView.class);
    target.tvTuwen = Utils.findRequiredViewAsType(source, R.id.tv_tuwen, "field 'tvTuwen'", TextView.class);
    // rlDianping is bound as a LinearLayout, under the same rule as rlTuijian.
    target.rlDianping = Utils.findRequiredViewAsType(source, R.id.rl_dianping, "field 'rlDianping'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
  }

  /**
   * Expects the constructor to have finished, since every private View field is dereferenced
   * without a null check.
   */
  @Override
  public void unbind() {
    ShipDetailActivity target = this.target;
    // A second unbind throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so a field added to the constructor
    // needs its matching line in this list.
    target.rlShowGuigeDialog = null;
    target.ivShare = null;
    target.banner = null;
    target.tvShipDesc = null;
    target.tvShipPrice = null;
    target.tvMarkPrice = null;
    target.ll_shop_card = null;
    target.tvShopCardNum = null;
    target.llAddToShipcard = null;
    target.llBuyNow = null;
    target.tvGuige = null;
    target.tvGuigeType = null;
    target.tvPeisongType = null;
    target.rlShowPeisongDialog = null;
    target.rlTuijian = null;
    target.recycleShopRecommend = null;
    target.ivBack = null;
    target.titleTab = null;
    target.ivShop = null;
    target.ivToShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.shipDetailScroll = null;
    target.recycleOst = null;
    target.rlTitle = null;
    target.cbCollect = null;
    target.llCollect = null;
    target.fl_load = null;
    target.ll_no_more = null;
    target.recycleDiary = null;
    target.ll_to_more = null;
    target.tvCollectState = null;
    target.ll_toshop = null;
    target.rl_diary = null;
    target.ll_ship_undercarriage = null;
    target.web_info = null;
    target.tvTuwen = null;
    target.rlDianping = null;
    target.llInfo = null;
    target.tv_buy = null;
    target.tv_car = null;

    // Listeners are removed in a different order than they were attached, which has no effect
    // because each call touches one view. Removing them drops the listeners' captured reference to
    // the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlShowGuigeDialogView.setOnClickListener(null);
    rlShowGuigeDialogView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShowPeisongDialogView.setOnClickListener(null);
    rlShowPeisongDialogView = null;
    llAddToShipcardView.setOnClickListener(null);
    llAddToShipcardView = null;
    llBuyNowView.setOnClickListener(null);
    llBuyNowView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    ivToShopView.setOnClickListener(null);
    ivToShopView = null;
    llToshopView.setOnClickListener(null);
    llToshopView = null;
    llShopCardView.setOnClickListener(null);
    llShopCardView = null;
    llToMoreView.setOnClickListener(null);
    // After this the binding holds no views and no activity.
    llToMoreView = null;
  }
}
