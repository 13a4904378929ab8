/*
 * Shows the search-history and hot-search lists of the shop search screen. initView gives both
 * RecyclerViews an empty ShopSeacherOneAdapter. initData then fills history from CommTools storage
 * and hot items from CommTools model data. initListener registers a callback on the host
 * ShappingSeacherActivity, so each confirmed search is saved and the history list is reloaded. The
 * clear icon opens a confirmation dialog built in showDeletDialog. Both adapters must exist before
 * initData and initListener use them, so initView has to run first.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ShopSeacherOneAdapter;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.ShappingSeacherActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.garreza.base.inter.SeacherOKInterface;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
*
* 类描述：  搜索记录
*/
public class ShopSeacherOneFragment extends UIFragment {

    @BindView(R.id.cencel_history)
    ImageView cencelHistory;
    @BindView(R.id.seacher_history)
    RecyclerView seacherHistory;
    @BindView(R.id.seacher_hot)
    RecyclerView seacherHot;

    private BaseQuickAdapter adapter;
    private BaseQuickAdapter hotadapter;
    private View view;


    /**
     * The factory attaches an empty argument Bundle, so no search state is passed in.
     */
    public static ShopSeacherOneFragment newInstance() {
        Bundle bundle = new Bundle();
        ShopSeacherOneFragment fragment = new ShopSeacherOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.cencel_history})
    public void OnClick(View v) {
        // The handler compares the clicked view with the bound icon, so any other view routed here
        // does nothing.
        if (v == cencelHistory) {
            showDeletDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shapseacherone;
    }

    @Override
    protected void initView() {
        InitRecyclerView();
        view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_empty_shopseacher, null);
    }

    private void InitRecyclerView() {
        // Both lists share one item layout and start empty; their data is set later in initData.
        adapter = new ShopSeacherOneAdapter(R.layout.item_seacher_history, new ArrayList<>());
        hotadapter = new ShopSeacherOneAdapter(R.layout.item_seacher_history, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), seacherHistory, 5);
        CommTools.InitRecyclerView(getAttachActivity(), seacherHot, 5);
        seacherHistory.setAdapter(adapter);
        seacherHot.setAdapter(hotadapter);
    }

    @Override
    protected void initData() {
        // History is read from storage each time data loads, so searches saved before this screen
        // opened appear here.
        adapter.setNewData(CommTools.getSearchHistory());
        hotadapter.setNewData(CommTools.getModerData().GetShopData());

    }

    /**
     * The cast requires the host to be a ShappingSeacherActivity; any other host throws
     * ClassCastException when listeners are set.
     */
    @Override
    protected void initListener() {
        ((ShappingSeacherActivity) getAttachActivity()).setSeacherOKListener(new SeacherOKInterface() {
            @Override
            public void OnSeacherSuccess(String keywords) {
                // The keyword is saved before the reload, so the adapter shows the stored list
                // including the new keyword.
                CommTools.saveSearchHistory(keywords);
                adapter.setNewData(CommTools.getSearchHistory());
                ToastUtils.showShort(keywords);
                // The soft keyboard is hidden once a search is confirmed.
                KeyboardUtils.hideSoftInput(getAttachActivity());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the stored history again rather than the adapter's list, so position
                // must match the stored order; the element is cast to CharSequence for the toast.
                ToastUtils.showShort((CharSequence) CommTools.getSearchHistory().get(position));

            }
        });
    }

    //显示删除历史搜索记录dialog
    private void showDeletDialog() {
        // The dialog can also be closed with back or by touching outside it, and then neither
        // button listener runs.
        new BaseDialogFragment.Builder<>(getAttachActivity())
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content, "是否确认删除历史搜索记录？")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        CommTools.CleanSearchHistory();
                        adapter.setNewData(null);
                        ToastUtils.showShort("清除成功");
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
