/*
 * Lists the user's saved shipping addresses from the server and lets a row be picked, made
 * default, deleted or edited. initView registers with EventBus and builds an empty adapter.
 * initData reads the optional "type" extra and loads the list, and initListener wires row and
 * child-view taps; both depend on the adapter that initView creates. Each successful delete or
 * set-default ends by calling getAddressList again, so rows are replaced from a fresh response
 * rather than changed locally. The EventBus registration is undone in onDestroy.
 */
package com.garreza.android.ui.shapping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.RvShipAddressListAdapter;
import com.garreza.android.bean.AddressDetailBean;
import com.garreza.android.bean.DelAddressResponse;
import com.garreza.android.bean.UserAddressListResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址: the user's addresses (addrList). Rows can be deleted (delAddr) or edited in
 * AddShippingAddressActivity ("Address_Id"), and new ones added there; its REFRESH_ADDRESSLIST
 * reloads the list. Opened with "type" 1 by checkout, a tapped row is the choice: it goes back as
 * the result extra "adress". Otherwise a tapped row becomes the default (setDefaultAddr).
 */
public class ShippingAddressActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.recycle_address)
    RecyclerView recycleAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * Holds the rows shown; click positions are indexes into adapter.getData(), which setNewData
     * replaces on every reload.
     */
    private RvShipAddressListAdapter adapter;
    /**
     * Inflated once with no parent and handed to the adapter only when a successful load returns
     * an empty list.
     */
    private View emptyView;
    /**
     * 1 means the list was opened to pick an address for an order.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {
        // Needed for Event to receive REFRESH_ADDRESSLIST; it must be paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        toolbar.setTitle("收货地址");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ShippingAddressActivity.class);
            }
        });
        adapter = new RvShipAddressListAdapter(new ArrayList<AddressDetailBean>());
        CommTools.InitRecyclerView(this, recycleAddress, 4);
        recycleAddress.setAdapter(adapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which gives the same behaviour as no
            // bundle.
            type = bundle.getInt("type");
        }
        getAddressList();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AddressDetailBean address = adapter.getData().get(position);
                // In picking mode the tapped bean goes back to the caller and the screen closes;
                // no default is changed.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("adress", address);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (address.is_default != 1) {
                    setDefault(address.addr_id);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AddressDetailBean address = adapter.getData().get(position);
                // Both icons in a row report here; the view id tells delete from edit.
                if (view.getId() == R.id.iv_del_address) {
                    deleteAddress(address.addr_id);
                } else if (view.getId() == R.id.iv_edit_address) {
                    Bundle bundle = new Bundle();
                    // Passing the id opens the edit screen on this address; the add button below
                    // starts the same activity with no bundle.
                    bundle.putInt("Address_Id", address.addr_id);
                    ActivityUtils.startActivity(bundle, AddShippingAddressActivity.class);
                }
            }
        });
    }

    @OnClick({R.id.tv_add_address})
    public void OnClick(View view) {
        // Reached through the Butter Knife listener on tv_add_address.
        if (view == tvAddAddress) {
            ActivityUtils.startActivity(AddShippingAddressActivity.class);
        }
    }

    /**
     * MAIN thread mode makes the reload, which touches the adapter and shows a dialog, run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<String> bean) {
        if (bean.getEventType() == EventType.REFRESH_ADDRESSLIST) {
            getAddressList();
        }
    }

    /**
     * 地址列表
     */
    private void getAddressList() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addrList, params, new DialogCallback<UserAddressListResponse>(this, UserAddressListResponse.class) {
            @Override
            public void onSuccess(Response<UserAddressListResponse> response) {
                super.onSuccess(response);
                // Status 1 means success; any other status only shows the server's message, and
                // the old rows stay in place.
                if (response.body().status == 1) {
                    adapter.setNewData(response.body().data);
                    // The placeholder is attached only for an empty result; a non-empty result
                    // just replaces the data.
                    if (response.body().data.size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress(int addrId) {
        HttpParams params = new HttpParams();
        // The server identifies the row to delete by addr_id.
        params.put("addr_id", addrId);
        OkGoUtils.post(CommTools.getUrlConstant().delAddr, params, new DialogCallback<DelAddressResponse>(this, DelAddressResponse.class) {
            @Override
            public void onSuccess(Response<DelAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    ToastUtils.showShort("删除成功");
                    // Reloads so the deleted row disappears and the remaining rows match the
                    // server.
                    getAddressList();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    /**
     * 设为默认地址
     */
    private void setDefault(int addrId) {
        HttpParams params = new HttpParams();
        params.put("addr_id", addrId);
        OkGoUtils.post(CommTools.getUrlConstant().setDefaultAddr, params, new DialogCallback<DelAddressResponse>(this, DelAddressResponse.class) {
            @Override
            public void onSuccess(Response<DelAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    // Reloads so every row's is_default flag comes from the server after the
                    // change.
                    getAddressList();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no refresh event reaches an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
