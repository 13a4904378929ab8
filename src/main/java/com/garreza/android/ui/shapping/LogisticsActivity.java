/*
 * Shows logistics details for one package: a header with a status label, an item count, the
 * carrier and tracking number, and a product image, above a list of tracking entries. initData
 * chooses the path from the intent extras. With a serialized item, only the express-info request
 * runs and the header comes from that item. Otherwise a package-info request by order id fills the
 * header, then chains into the express-info request with the first package's id. Either way, the
 * list fills only when the express-info call succeeds with status 1.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.LogisticsAdapter;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.garreza.android.bean.PackageInfoBean;
import com.garreza.android.bean.SingleLogisticsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img_shap)
    QMUIRadiusImageView imgShap;
    @BindView(R.id.shap_allshap)
    TextView shapAllshap;
    @BindView(R.id.shap_addresstype)
    TextView shapAddresstype;
    @BindView(R.id.shap_address)
    TextView shapAddress;
    @BindView(R.id.list)
    RecyclerView list;
    private BaseQuickAdapter adapter;
    /**
     * Set only from the "data" extra; when non-null, getPackinfo fills the header from it. It
     * stays null on the order-id path.
     */
    private morelogisysc_item_level_1 leve1Item;

    /**
     * return 当前 xml
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }


    /**
     * 开始 View 初始化
     */
    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, so nothing shows until getPackinfo delivers
        // express data.
        adapter = new LogisticsAdapter(R.layout.item_orderaddress, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);

    }

    /**
     * 初始化各续逻辑
     */
    @Override
    protected void initListener() {

    }

    /**
     * 开始 Data 初始化
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent id is sent as 0 rather than
            // failing here.
            int orderId = extras.getInt("orderid");
            int packageid = extras.getInt("packageid");
            leve1Item = (morelogisysc_item_level_1) extras.getSerializable("data");
            // A serialized item already carries the header details, so only the tracking request
            // runs, keyed by packageid.
            if (leve1Item != null) {
                getPackinfo(packageid);
            } else {
                getPackageinfo(orderId);
            }
        }
    }

    private void getPackageinfo(int orderid) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderid, new boolean[0]);
        OkGoUtils.getRequest(CommTools.getUrlConstant().packagesInfo, params, orderid + "", new DialogCallback<PackageInfoBean>(this, PackageInfoBean.class) {
            // Overrides onStart without calling super, so whatever DialogCallback does in onStart
            // is skipped for this request.
            @Override
            public void onStart(Request<PackageInfoBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<PackageInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<PackageInfoBean.DataBean> data = response.body().getData();
                    // An empty package list stops here, so no tracking request is made and the
                    // list stays empty.
                    if (data.isEmpty()) {
                        return;
                    }
                    // Status codes map to labels: 0 in transit, 1 shipped, 3 signed for, 5 out for
                    // delivery. Any other code, such as 2, leaves the label as the layout set it.
                    if (data.get(0).getExpress_status() == 0) {
                        shapAddresstype.setText("运输中");
                    } else if (data.get(0).getExpress_status() == 1) {
                        shapAddresstype.setText("已发货");
                    } else if (data.get(0).getExpress_status() == 3) {
                        shapAddresstype.setText("已签收");
                    } else if (data.get(0).getExpress_status() == 5) {
                        shapAddresstype.setText("派送中");
                    }
                    // Only the first goods entry's quantity is shown; for example, a quantity of 3
                    // renders as 共3件商品 with the 3 in red via Html.fromHtml.
                    if (!data.get(0).getGoods_info().isEmpty()) {
                        String s = "共<font color=\"red\">" + data.get(0).getGoods_info().get(0).getQuantity() + "</font>件商品";
                        shapAllshap.setText(Html.fromHtml(s));
                    }
                    shapAddress.setText(data.get(0).getExpress_com() + "：" + "   " + data.get(0).getExpress_number());
                    if (!data.get(0).getGoods_info().isEmpty()) {
                        CommTools.showImg(LogisticsActivity.this, data.get(0).getGoods_info().get(0).getPic().getUrl(), imgShap, 2);
                    }
                    // leve1Item is null on this path, so getPackinfo only fills the list and does
                    // not overwrite the header just set.
                    getPackinfo(data.get(0).getId());
                }

            }
        });

    }

    /**
     * Requests tracking data for one package id; on status 1 it refreshes the header from
     * leve1Item when present, then replaces the list.
     */
    private void getPackinfo(int id) {
        HttpParams params = new HttpParams();
        params.put("package_id", id, new boolean[0]);
        OkGoUtils.getRequest(CommTools.getUrlConstant().expressInfo, params, id + "", new DialogCallback<SingleLogisticsBean>(this, SingleLogisticsBean.class) {
            @Override
            public void onSuccess(Response<SingleLogisticsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (leve1Item != null) {
                        if (leve1Item.getStatus() == 0) {
                            shapAddresstype.setText("运输中");
                        } else if (leve1Item.getStatus() == 1) {
                            shapAddresstype.setText("已发货");
                        } else if (leve1Item.getStatus() == 3) {
                            shapAddresstype.setText("已签收");
                        } else if (leve1Item.getStatus() == 5) {
                            shapAddresstype.setText("派送中");
                        }
                        String s = "共<font color=\"red\">" + leve1Item.getNumbers() + "</font>件商品";
                        shapAllshap.setText(Html.fromHtml(s));
                        shapAddress.setText(leve1Item.getKuaidiname() + "：" + "   " + leve1Item.getSnnumber());
                        CommTools.showImg(LogisticsActivity.this, leve1Item.getImg_url(), imgShap, 2);
                    }
                    // setNewData replaces the adapter's whole list, so a repeated call shows only
                    // the latest entries.
                    adapter.setNewData(response.body().getData().getExpress_data());

                }

            }
        });
    }

    /**
     * 初始化 topbar
     */
    private void initTopBar() {
        topbar.setTitle("物流详情");
        // The back button finishes by class through ActivityUtils rather than calling finish() on
        // this instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(LogisticsActivity.class);
            }
        });
    }
}
