/*
 * Shows the packages of one order as a three-level expandable list. initData reads the "orderid"
 * extra and asks the server for that order's package info. Each returned package becomes a level-0
 * header with carrier, tracking number and status. Under it sits one level-1 row per goods item,
 * and a level-2 footer hangs under the last item. Every row goes into morelisy, the list the
 * adapter was built on in initView, so initView must run before initData; the adapter is then
 * refreshed and fully expanded, or the empty view is shown when no package comes back.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MoreLogisycsAdapter;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_0;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_2;
import com.garreza.android.bean.PackageInfoBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreLogisycsActivity extends UIActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Backing list shared with the adapter; created in initView and filled in place by the request
     * callback, which then notifies the adapter instead of handing it a new list.
     */
    private List<MultiItemEntity> morelisy;
    private BaseMultiItemQuickAdapter adapter;

    @Override
    protected void initView() {
        morelisy = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
         adapter = new MoreLogisycsAdapter(morelisy);
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("物流详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this page by finishing the activity through the utility's class-based
                // lookup.
                ActivityUtils.finishActivity(MoreLogisycsActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the list stays empty; with a bundle that lacks
        // "orderid", getInt returns 0 and that value is still sent.
        if(bundle!=null){
            int id = bundle.getInt("orderid");
            getPackageinfo(id);

        }
    }

    private void getPackageinfo(int id) {
        HttpParams params = new HttpParams();
        params.put("order_id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().packagesInfo, params, new DialogCallback<PackageInfoBean>(this, PackageInfoBean.class) {
            // Left empty, so the parent callback's onStart behaviour does not run for this
            // request.
            @Override
            public void onStart(Request<PackageInfoBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<PackageInfoBean> response) {
                super.onSuccess(response);
                // Only status 1 is handled; any other status leaves the list untouched.
                if (response.body().getStatus() == 1) {
                    List<PackageInfoBean.DataBean> data = response.body().getData();
                    for (PackageInfoBean.DataBean bean : data) {
                        morelogisysc_item_level_0 item_level_0 = new morelogisysc_item_level_0();
                        item_level_0.setKuaidiname(bean.getExpress_com());
                        item_level_0.setSnnumber(bean.getExpress_number());
                        item_level_0.setStatus(bean.getExpress_status());
                        List<PackageInfoBean.DataBean.GoodsInfoBean> goods_info = bean.getGoods_info();
                        // Package id copied into every goods row and into the footer so each child
                        // item can refer back to its package.
                        int id = bean.getId();
                        // Example: a package with three goods yields three level-1 rows, and only
                        // the third (i == 2) receives the level-2 footer as its child.
                        for (int i=0; i<goods_info.size(); i++){
                            morelogisysc_item_level_1 morelogisysc = new morelogisysc_item_level_1();
                            morelogisysc.setImg_url(goods_info.get(i).getPic().getUrl());
                            morelogisysc.setTitle(goods_info.get(i).getName());
                            morelogisysc.setNumbers(goods_info.get(i).getQuantity());
                            morelogisysc.setPackid(id);
                            morelogisysc.setStatus(bean.getExpress_status());
                            morelogisysc.setKuaidiname(bean.getExpress_com());
                            morelogisysc.setSnnumber(bean.getExpress_number());
                            morelogisysc.setStatus(bean.getExpress_status());
                            // Because the footer hangs under the last goods row, a package with no
                            // goods gets its header only, with neither rows nor footer.
                            if(i==goods_info.size()-1){
                                morelogisysc_item_level_2 level_2 = new morelogisysc_item_level_2();
                                level_2.setPackid(id);
                                morelogisysc.addSubItem(level_2);
                            }
                            item_level_0.addSubItem(morelogisysc);
                        }
                        morelisy.add(item_level_0);
                    }
                    // The empty view is attached to the RecyclerView's parent; otherwise
                    // notifyDataSetChanged redraws the rows and expandAll opens every header and
                    // goods row so all three levels are visible at once.
                    if(data.size()==0){
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    }else {
                        adapter.notifyDataSetChanged();
                        adapter.expandAll();
                    }
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_morelogisycs;
    }
}
