/*
 * Binds the Shap_Fragment layout to the fragment's fields and wires five "more" text views to the
 * fragment's OnClick. The constructor looks up each id in the source view tree, casts it to the
 * field's type and assigns it straight into the fragment. The five clickable views are also kept
 * in this binding's own fields, so that unbind can take their listeners off again. The constructor
 * must run before unbind, and unbind may run only once, because it clears target and a second call
 * throws.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyRecycleView;
import com.superluo.textbannerlibrary.TextBannerView;

public class Shap_Fragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind; once it is null, the bindings count as cleared and
     * any further unbind is refused.
     */
    private com.garreza.android.ui.fragment.Shap_Fragment target;

    /**
     * These five fields keep the views that were given click listeners, so unbind can detach the
     * listeners without searching the tree again; only the constructor sets them.
     */
    private View view7f0804e0;
    private View view7f0804dd;
    private View view7f0804dc;
    private View view7f0804de;
    private View view7f0804e1;

    /**
     * Any id that is missing from source, or whose view has the wrong class, makes the lookup fail
     * with an exception whose message names the quoted field. So the layout must contain every id
     * listed here, even those the fragment rarely uses.
     */
    public Shap_Fragment_ViewBinding(final com.garreza.android.ui.fragment.Shap_Fragment target, View source) {
        this.target = target;

        // Scratch variable reused for each of the five views that need both a typed field and a
        // click listener.
        View view;
        target.recycleViewLifeService = Utils.findRequiredViewAsType(source, R.id.recycle_view_life_service, "field 'recycleViewLifeService'", RecyclerView.class);
        target.ivTouTiao = Utils.findRequiredViewAsType(source, R.id.iv_tou_tiao, "field 'ivTouTiao'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tvText2'", TextView.class);
        target.tvRushBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_time, "field 'tvRushBuyTime'", TextView.class);
        target.tvRushBuyHour = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_hour, "field 'tvRushBuyHour'", TextView.class);
        target.tvRushBuyMinter = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_minter, "field 'tvRushBuyMinter'", TextView.class);
        target.tvRushBuySecond = Utils.findRequiredViewAsType(source, R.id.tv_rush_buy_second, "field 'tvRushBuySecond'", TextView.class);
        // Lookup and cast are split here so the untyped view can take the listener while the field
        // gets the cast TextView. The description names both the field and OnClick, so a missing
        // view is reported against both.
        view = Utils.findRequiredView(source, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy' and method 'OnClick'");
        target.tvMoreRushBuy = Utils.castView(view, R.id.tv_more_rush_buy, "field 'tvMoreRushBuy'", TextView.class);
        view7f0804e0 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches OnClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.OnClick with the clicked view, so the
                // fragment has to tell the buttons apart by that view, for example by its id.
                target.OnClick(p0);
            }
        });
        target.recycleViewRushBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_rush_buy, "field 'recycleViewRushBuy'", RecyclerView.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_4, "field 'tvText4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_fresh_fruit, "field 'tvMoreFreshFruit' and method 'OnClick'");
        target.tvMoreFreshFruit = Utils.castView(view, R.id.tv_more_fresh_fruit, "field 'tvMoreFreshFruit'", TextView.class);
        view7f0804dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rlFreshFruit = Utils.findRequiredViewAsType(source, R.id.rl_fresh_fruit, "field 'rlFreshFruit'", RelativeLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.recycleViewFreshFruit = Utils.findRequiredViewAsType(source, R.id.recycle_view_fresh_fruit, "field 'recycleViewFreshFruit'", RecyclerView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tvText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_diner, "field 'tvMoreDiner' and method 'OnClick'");
        target.tvMoreDiner = Utils.castView(view, R.id.tv_more_diner, "field 'tvMoreDiner'", TextView.class);
        view7f0804dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This uses the plain lookup with no cast, so the field receives the view as a View
        // whatever its actual class is.
        target.viewBreakfast = Utils.findRequiredView(source, R.id.view_breakfast, "field 'viewBreakfast'");
        target.llBreakfast = Utils.findRequiredViewAsType(source, R.id.ll_breakfast, "field 'llBreakfast'", LinearLayout.class);
        target.viewNoon = Utils.findRequiredView(source, R.id.view_noon, "field 'viewNoon'");
        target.llNoon = Utils.findRequiredViewAsType(source, R.id.ll_noon, "field 'llNoon'", LinearLayout.class);
        target.viewDinner = Utils.findRequiredView(source, R.id.view_dinner, "field 'viewDinner'");
        target.llDinner = Utils.findRequiredViewAsType(source, R.id.ll_dinner, "field 'llDinner'", LinearLayout.class);
        target.recycleViewEat = Utils.findRequiredViewAsType(source, R.id.recycle_view_eat, "field 'recycleViewEat'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_group_buy, "field 'tvMoreGroupBuy' and method 'OnClick'");
        target.tvMoreGroupBuy = Utils.castView(view, R.id.tv_more_group_buy, "field 'tvMoreGroupBuy'", TextView.class);
        view7f0804de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rlGroupBuy = Utils.findRequiredViewAsType(source, R.id.rl_group_buy, "field 'rlGroupBuy'", RelativeLayout.class);
        // Unlike the other lists, this id must be a MyRecycleView in the layout; a plain
        // RecyclerView there would fail the cast.
        target.recycleViewGroupBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_group_buy, "field 'recycleViewGroupBuy'", MyRecycleView.class);
        target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tv_text_6, "field 'tvText6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_tuijian, "field 'tvMoreTuijian' and method 'OnClick'");
        target.tvMoreTuijian = Utils.castView(view, R.id.tv_more_tuijian, "field 'tvMoreTuijian'", TextView.class);
        view7f0804e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.recycleViewGoodRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_good_recommend, "field 'recycleViewGoodRecommend'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
        target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    }

    /**
     * Clears everything the constructor set, so that the fragment and its listeners no longer
     * reach the views.
     */
    @Override
    public void unbind() {
        com.garreza.android.ui.fragment.Shap_Fragment target = this.target;
        // Reading target into a local and nulling the field before anything else makes a second
        // call fail at once instead of half-clearing state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so the view tree can be
        // collected even while the fragment object itself lives on.
        target.recycleViewLifeService = null;
        target.ivTouTiao = null;
        target.ivTag = null;
        target.tvBanner = null;
        target.ivRight = null;
        target.tvText2 = null;
        target.tvRushBuyTime = null;
        target.tvRushBuyHour = null;
        target.tvRushBuyMinter = null;
        target.tvRushBuySecond = null;
        target.tvMoreRushBuy = null;
        target.recycleViewRushBuy = null;
        target.tvText4 = null;
        target.tvMoreFreshFruit = null;
        target.rlFreshFruit = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.recycleViewFreshFruit = null;
        target.tvText3 = null;
        target.tvMoreDiner = null;
        target.viewBreakfast = null;
        target.llBreakfast = null;
        target.viewNoon = null;
        target.llNoon = null;
        target.viewDinner = null;
        target.llDinner = null;
        target.recycleViewEat = null;
        target.tvMoreGroupBuy = null;
        target.rlGroupBuy = null;
        target.recycleViewGroupBuy = null;
        target.tvText6 = null;
        target.tvMoreTuijian = null;
        target.recycleViewGoodRecommend = null;
        target.banner = null;
        target.fl_load = null;
        target.ll_no_more = null;
        target.scrollView = null;

        // Each listener is removed before its field is dropped; otherwise the view would still
        // hold an anonymous listener that captures target.
        view7f0804e0.setOnClickListener(null);
        view7f0804e0 = null;
        view7f0804dd.setOnClickListener(null);
        view7f0804dd = null;
        view7f0804dc.setOnClickListener(null);
        view7f0804dc = null;
        view7f0804de.setOnClickListener(null);
        view7f0804de = null;
        view7f0804e1.setOnClickListener(null);
        view7f0804e1 = null;
    }
}
