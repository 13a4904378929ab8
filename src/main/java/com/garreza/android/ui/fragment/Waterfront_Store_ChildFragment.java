/*
 * One category page of the shop home, with a featured list and a vertical recommend list. initData
 * builds both adapters, lays out the featured list through CommTools and the recommend list with a
 * vertical LinearLayoutManager, and fills both with CommTools model data. initView does nothing.
 * initListener uses the featured adapter created in initData, so initData has to run before it.
 * Tapping a featured item opens MyStoreDetailsActivity.
 */
package com.garreza.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.RecommendAdapter;
import com.garreza.android.adapter.ShoppingAdapter;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
*
* 类描述：  商城子页面
*/

public class Waterfront_Store_ChildFragment extends UIFragment {
    @BindView(R.id.rc_featured)
    RecyclerView rc_featured;
    @BindView(R.id.rc_recommend)
    RecyclerView rc_recommend;

    private BaseQuickAdapter shoppingadapter;
    private BaseQuickAdapter recommendadapter;

    /**
     * Each category tab gets an instance from this factory with an empty Bundle, so every page
     * loads the same data.
     */
    public static Waterfront_Store_ChildFragment newInstance() {
        Bundle bundle = new Bundle();
        Waterfront_Store_ChildFragment fragment = new Waterfront_Store_ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waterfront_store_child;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        shoppingadapter = new ShoppingAdapter(R.layout.item_shopping, new ArrayList<>());
        CommTools.InitRecyclerView(getActivity(), rc_featured, 2);
        shoppingadapter.setNewData(CommTools.getModerData().GetFourData());
        rc_featured.setAdapter(shoppingadapter);

        recommendadapter = new RecommendAdapter(R.layout.item_recommend, new ArrayList<>());
        // The recommend list scrolls vertically and is not reversed; the third argument is false.
        rc_recommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendadapter.setNewData(CommTools.getModerData().GetThreeData());
        rc_recommend.setAdapter(recommendadapter);
    }

    @Override
    protected void initListener() {
        shoppingadapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(),MyStoreDetailsActivity.class);
            // The same store_id string is sent for every position, so each featured item opens the
            // same store details.
            intent.putExtra("store_id","1");
            ActivityUtils.startActivity(intent);
        });
    }

}
