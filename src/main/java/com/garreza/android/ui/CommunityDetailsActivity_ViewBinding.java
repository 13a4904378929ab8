/*
 * Binds the activity's annotated view fields by looking up each id under a root view, and fails at
 * once if any view is missing or has the wrong type. The join button and the more-participants
 * link get debounced click listeners that forward to the activity's OnClick. unbind reverses all
 * of this: it nulls every field and detaches both listeners. A second call to unbind throws,
 * because the target reference is cleared the first time.
 */
package com.garreza.android.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import com.education.widget.RoundRLayout;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the same activity's fields; it is nulled by the first unbind.
     */
    private CommunityDetailsActivity target;

    /**
     * These two fields keep the clickable views found during binding so that unbind can remove
     * their listeners after the activity's fields have been nulled.
     */
    private View view7f080081;
    private View view7f0804df;

    /**
     * Uses the window's decor view as the root for the lookups, so the activity's content view
     * must already be set or every required lookup fails.
     */
    public CommunityDetailsActivity_ViewBinding(CommunityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // class, and the quoted text names the field in that error message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        // The lookup and the cast are separate steps so that the same View can be kept in a field
        // for unbind and given a listener. The message also names the bound method.
        view = Utils.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'OnClick'");
        target.bt_join = Utils.castView(view, R.id.bt_join, "field 'bt_join'", Button.class);
        view7f080081 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // forwarding the view to OnClick, which tells the two targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_join_num2 = Utils.findRequiredViewAsType(source, R.id.tv_join_num2, "field 'tv_join_num2'", TextView.class);
        target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_join, "field 'tv_more_join' and method 'OnClick'");
        target.tv_more_join = Utils.castView(view, R.id.tv_more_join, "field 'tv_more_join'", TextView.class);
        view7f0804df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_evnum = Utils.findRequiredViewAsType(source, R.id.tv_evnum, "field 'tv_evnum'", TextView.class);
        target.list_join = Utils.findRequiredViewAsType(source, R.id.list_join, "field 'list_join'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", SlidingTabLayout.class);
        target.lin_discuss = Utils.findRequiredViewAsType(source, R.id.lin_discuss, "field 'lin_discuss'", LinearLayout.class);
        target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", SlidingTabLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyNestedScrollView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.weblayout = Utils.findRequiredViewAsType(source, R.id.weblayout, "field 'weblayout'", RoundRLayout.class);
        target.jsonlist_layout = Utils.findRequiredViewAsType(source, R.id.jsonlist_layout, "field 'jsonlist_layout'", RoundRLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before any field is cleared, so
        // an unbind that has already run is caught by the null check and throws.
        CommunityDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topbar = null;
        target.img_bg = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_time2 = null;
        target.bt_join = null;
        target.tv_address = null;
        target.tv_join_num2 = null;
        target.tv_join_num = null;
        target.tv_more_join = null;
        target.tv_evnum = null;
        target.list_join = null;
        target.list2 = null;
        target.webview = null;
        target.view_pager = null;
        target.holderTabLayout = null;
        target.lin_discuss = null;
        target.realTabLayout = null;
        target.scrollView = null;
        target.container = null;
        target.weblayout = null;
        target.jsonlist_layout = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
        view7f0804df.setOnClickListener(null);
        view7f0804df = null;
    }
}
