/*
 * Shows a list of payment records fetched from the server and opens a detail screen for the tapped
 * record. The hooks overridden from UIActivity split the work: initView builds the top bar and an
 * empty adapter, initData requests the list, and initListener attaches the item click handler. The
 * `data` field is shared between the network callback and the click handler. It stays null until a
 * non-empty response arrives, and the click handler indexes into it by adapter position.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.PaymentAdapter;
import com.garreza.android.bean.PaymentBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.list)
    RecyclerView list;

    private View view;
    /**
     * Set only when the server returns a non-empty list. The click handler reads from it by
     * position, so it must be the same list the adapter displays.
     */
    private List<PaymentBean.DataBean> data;
    private BaseQuickAdapter adapter;

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list so it can be attached to the RecyclerView before
        // the request returns.
        adapter = new PaymentAdapter(R.layout.item_payment, new ArrayList<PaymentBean.DataBean>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        // Inflated once with no parent and kept, so it can be handed to the adapter as its empty
        // view when the response carries no records.
        view = getLayoutInflater().inflate(R.layout.layout_emptyview, null);
    }

    private void initTopBar() {
        toolbar.setTitle(getString(R.string.myhomebill_txt4));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(PaymentActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Requests the payment list with no parameters. Results are applied only when the body's
        // code is 0; any other code leaves the list as it was.
        OkGoUtils.OthergetCacheRequest(CommTools.getUrlConstant().listPayItem, null, new DialogCallback<PaymentBean>(this, PaymentBean.class) {
            @Override
            public void onSuccess(Response<PaymentBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    // An empty result shows the placeholder but does not touch `data`, so `data`
                    // keeps its earlier value, which is null on a first load.
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(view);
                    } else {
                        data = response.body().getData();
                        adapter.setNewData(data);
                    }
                }
            }
        });

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // The detail screen is keyed by the id of the record's first order item, so each
                // record is expected to carry at least one order item.
                b.putString("id", data.get(position).getOrderItems().get(0).getId());
                ActivityUtils.startActivity(b, PaymentDetailActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }
}
