/*
 * Binds 35 view fields of MyStoreDetailsActivity to views under a root view and nulls the same 35
 * on unbind. Lookups run in order within one constructor, so the first id missing from the layout
 * aborts binding with an exception and leaves later fields unset. The target reference is the only
 * state the two methods share, held from construction until unbind.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.MyNestedScrollView;
import com.education.widget.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class MyStoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind and null afterwards, which is how a repeated unbind
     * is detected.
     */
    private MyStoreDetailsActivity target;

    /**
     * The single-argument form roots every lookup at the activity window's decor view, so the
     * layout must be inflated before this is constructed.
     */
    public MyStoreDetailsActivity_ViewBinding(MyStoreDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The two-argument form lets a caller supply any root view; every id below must be found
     * beneath it with the expected class.
     */
    public MyStoreDetailsActivity_ViewBinding(MyStoreDetailsActivity target, View source) {
        this.target = target;

        // Two SlidingTabLayout fields come from separate ids, tablayout_holder and tablayout_real,
        // so the layout must contain both.
        target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
        target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        target.Img = Utils.findRequiredViewAsType(source, R.id.Img, "field 'Img'", ImageView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The view with id my_scroll must be a MyNestedScrollView, not a plain scroll view, or the
        // type check throws.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.lin_featured = Utils.findRequiredViewAsType(source, R.id.lin_featured, "field 'lin_featured'", LinearLayout.class);
        target.lin_discuss = Utils.findRequiredViewAsType(source, R.id.lin_discuss, "field 'lin_discuss'", LinearLayout.class);
        target.lin_love = Utils.findRequiredViewAsType(source, R.id.lin_love, "field 'lin_love'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_isbusnis = Utils.findRequiredViewAsType(source, R.id.tv_isbusnis, "field 'tv_isbusnis'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_lover = Utils.findRequiredViewAsType(source, R.id.iv_lover, "field 'iv_lover'", ImageView.class);
        // iv1 to iv3 are three separate ImageView lookups, each by its own id.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
        target.tv_nomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tv_nomore'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.rl_ship = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rl_ship'", RelativeLayout.class);
        target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
        // The field fl_loda is bound from the id fl_load; the quoted name is what appears in the
        // error message if that view is missing.
        target.fl_loda = Utils.findRequiredViewAsType(source, R.id.fl_load, "field 'fl_loda'", FrameLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        // Three RecyclerViews are bound here; this class sets no adapters or layout managers on
        // them.
        target.rc_featured = Utils.findRequiredViewAsType(source, R.id.rc_featured, "field 'rc_featured'", RecyclerView.class);
        target.rc_love = Utils.findRequiredViewAsType(source, R.id.rc_love, "field 'rc_love'", RecyclerView.class);
        target.rc_discuss = Utils.findRequiredViewAsType(source, R.id.rc_discuss, "field 'rc_discuss'", RecyclerView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    }

    /**
     * Copies the target to a local before clearing the field, so the nulling below still reaches
     * the activity.
     */
    @Override
    public void unbind() {
        MyStoreDetailsActivity target = this.target;
        // Throws IllegalStateException on a second call, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, so the activity no longer references its views
        // after unbinding; this list matches the constructor field for field.
        target.holderTabLayout = null;
        target.realTabLayout = null;
        target.view_pager = null;
        target.container = null;
        target.ivShopBg = null;
        target.Img = null;
        target.collapsingToolbarLayout = null;
        target.scrollView = null;
        target.iv_line = null;
        target.lin_featured = null;
        target.lin_discuss = null;
        target.lin_love = null;
        target.tv_address = null;
        target.tv_time = null;
        target.tv_isbusnis = null;
        target.tv_total = null;
        target.tv_fenlei = null;
        target.tv_more = null;
        target.iv_lover = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.ll_time = null;
        target.ll_more = null;
        target.tv_jingxuan = null;
        target.tv_nomore = null;
        target.tv_number = null;
        target.rl_ship = null;
        target.img_menu = null;
        target.fl_loda = null;
        target.iv_share = null;
        target.rc_featured = null;
        target.rc_love = null;
        target.rc_discuss = null;
        target.appbarLayout = null;
    }
}
