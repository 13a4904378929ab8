package com.garreza.android.ui.fragment;

import com.garreza.android.R;
import com.garreza.android.common.UIFragment;

/**
 * Blank tab page. The detail screens (activity, store, supply-chain store) show their sections in
 * one scroll view and use a pager of these pages only so their tab strips have pages to follow.
 */
public class NewsFragment extends UIFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
