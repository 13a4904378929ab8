/*
 * Shows the search-result list of the shop search screen as one RecyclerView driven by a
 * ShopSeacherTwoAdapter. initView creates the empty adapter and attaches it. initData then fills
 * it from CommTools model data, so initView must run before initData. initListener registers
 * nothing.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ShopSeacherTwoAdapter;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 *
 * 类描述：  搜索结果
 */
public class ShopSeacherTwoFragment extends UIFragment {

    @BindView(R.id.participle_list)
    RecyclerView participleList;

    private BaseQuickAdapter adapter;


    /**
     * The factory attaches an empty Bundle, so the fragment takes no arguments.
     */
    public static ShopSeacherTwoFragment newInstance() {
        Bundle bundle = new Bundle();
        ShopSeacherTwoFragment fragment = new ShopSeacherTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shapseachertwo;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ShopSeacherTwoAdapter(R.layout.item_text_participle, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), participleList, 1);
        participleList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // This replaces the adapter's empty start list with the same shop data list that the
        // hot-search list of ShopSeacherOneFragment loads.
        adapter.setNewData(CommTools.getModerData().GetShopData());
    }

    @Override
    protected void initListener() {


    }

}
