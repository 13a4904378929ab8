/*
 * Shows a store detail page with a collapsing app bar. The base activity's hooks supply the layout
 * and set it up: initView darkens the status bar, installs the toolbar with a back icon and fixed
 * title, loads a blurred header image and makes both title states white. initListener then watches
 * the app bar so that Img appears only while the bar is expanded. The view fields are filled by
 * the matching binding class, so they must be bound before these hooks touch them.
 */
package com.garreza.android.ui.shapping;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.AppBarStateChangeListener;
import com.garreza.android.widget.MyNestedScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class StoreDetailsActivity  extends UIActivity {

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_shop_bg)
    SimpleDraweeView ivShopBg;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.Img)
    ImageView Img;
    @BindView(R.id.my_scroll)
    MyNestedScrollView myScroll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storedetails;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initToolbar();

    }

    private void initToolbar() {
        // The toolbar is installed as the activity's action bar before its navigation icon and
        // title are set.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);
        toolbar.setTitle("水岸广场店");
        //高斯模糊处理
        CommTools.getBlurFresco(this, ivShopBg, "res:///2131165578");
        //折叠后的title颜色
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        //折叠前的title颜色
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Img follows the app bar's reported state as the content scrolls, so it reacts to each
        // state change rather than to raw offsets.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED shows Img; for example, moving from EXPANDED to COLLAPSED hides
                // it, and expanding again shows it.
                if (state == State.EXPANDED) {
                    Img.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    Img.setVisibility(View.GONE);
                } else {
                    // States other than EXPANDED and COLLAPSED also hide Img, so any state short
                    // of EXPANDED leaves it hidden.
                    Img.setVisibility(View.GONE);
                }
            }
        });
    }


}
