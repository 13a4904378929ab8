/*
 * Looks up views in an activity's layout by resource id, stores each one in a field of the
 * activity, and routes clicks on three of them to the activity's OnClick method. Binding happens
 * entirely in the constructor, and unbind() undoes it by clearing every field and detaching the
 * listeners. The target reference is the only state that tells whether the bindings are live, so
 * the expected order is one construction followed by at most one unbind.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyRecycleView;
import com.education.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;

public class SupplyChainShapDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written. unbind() sets it to null, and a null here means the
     * bindings have already been cleared.
     */
    private SupplyChainShapDetailActivity target;

    /**
     * Raw references to the three clickable views, kept so unbind() can remove their listeners
     * even after it has nulled the matching fields on the activity.
     */
    private View cbCollectView;
    private View ivShareView;
    private View tvMoreView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set. If any id below is absent from that hierarchy, the lookup throws.
     */
    public SupplyChainShapDetailActivity_ViewBinding(SupplyChainShapDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view hierarchy that holds every id below; binding stops at the first
     * id that is missing.
     */
    public SupplyChainShapDetailActivity_ViewBinding(final SupplyChainShapDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is not found or the view is
        // not of the requested class.
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
        target.fl_load = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_load'", FrameLayout.class);
        target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
        target.viewpageMenu = Utils.findRequiredViewAsType(source, R.id.viewpage_menu, "field 'viewpageMenu'", ViewPager.class);
        target.newList = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'newList'", RecyclerView.class);
        target.recycleViewGroupBuy = Utils.findRequiredViewAsType(source, R.id.recycle_view_group_buy, "field 'recycleViewGroupBuy'", MyRecycleView.class);
        target.linliList = Utils.findRequiredViewAsType(source, R.id.linli_list, "field 'linliList'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        target.pvImageIndicator = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'pvImageIndicator'", PageIndicatorView.class);
        target.ivPeisong = Utils.findRequiredViewAsType(source, R.id.iv_peisong, "field 'ivPeisong'", ImageView.class);
        target.ivSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'ivSelf'", ImageView.class);
        target.llShip = Utils.findRequiredViewAsType(source, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
        target.llLinli = Utils.findRequiredViewAsType(source, R.id.ll_linli, "field 'llLinli'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
        // This variable is reused for the three clickable views. Each view is found once, cast to
        // the field's type, kept for unbind(), and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cb_collect' and method 'OnClick'");
        target.cb_collect = Utils.castView(view, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
        cbCollectView = view;
        // The debouncing listener ignores further clicks that arrive before the main thread resets
        // it, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same OnClick, so that method has to tell
                // cb_collect, iv_share and tv_more apart by the view passed in.
                target.OnClick(p0);
            }
        });
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'OnClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'OnClick'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call hits the null check and throws instead of running again.
        SupplyChainShapDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding views after teardown. Any code that
        // reads these fields after unbind() gets null.
        target.appbarLayout = null;
        target.view_pager = null;
        target.holderTabLayout = null;
        target.fl_load = null;
        target.realTabLayout = null;
        target.viewpageMenu = null;
        target.newList = null;
        target.recycleViewGroupBuy = null;
        target.linliList = null;
        target.scrollView = null;
        target.pvImageIndicator = null;
        target.ivPeisong = null;
        target.ivSelf = null;
        target.llShip = null;
        target.llLinli = null;
        target.container = null;
        target.iv_shop = null;
        target.cb_collect = null;
        target.collapsingToolbarLayout = null;
        target.iv_share = null;
        target.tv_more = null;
        target.iv_shop_bg = null;

        // The listeners capture the activity, so leaving them attached would keep it reachable
        // through the views. The fields are nulled after each listener is removed, and unbind()
        // cannot run twice, so these calls never see null.
        cbCollectView.setOnClickListener(null);
        cbCollectView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
