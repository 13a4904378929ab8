/*
 * Shows the unpaid bills for the current room and keeps a running total of the bills picked for
 * payment. initData fills the address label and requests the bill list. The response fills the
 * adapter, and addsum pre-selects every bill whose date status is 0 by adding its price to sum and
 * its bill id to idprice. The adapter's AddPrice callbacks then add or subtract as the user
 * toggles bills, so sum, idprice and the total label are always changed together. The commit
 * button forwards the ids and total to the pay-type screen, and tapping the address row opens the
 * room picker.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.MyHomeBillAdapter;
import com.garreza.android.bean.MyhomPriceListBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyHomeBillActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.recycle_view_repair_type)
    RecyclerView recycleViewRepairType;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.all_proice)
    TextView allProice;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    /**
     * Empty-state views inflated once in initView; cleanmoney is the one shown when the server
     * returns no bills.
     */
    private View cleanmoney, nopawer;
    private MyHomeBillAdapter adapter;
    /**
     * Bill ids currently selected for payment, in the order they were added; joined with commas
     * into the "ids" extra on commit.
     */
    private List<String> idprice;
    /**
     * Running total of the selected bills' prices, starting at 0.0; only addsum and the adapter
     * callbacks change it.
     */
    private double sum;

    @OnClick({R.id.rl_to_address, R.id.bt_commit})
    public void OnClick(View view) {
        // Both bound views share this handler, so the clicked view is matched by reference against
        // the bound fields.
        if (view == btCommit) {
            // The check reads the label text, not sum, so commit is blocked only when the label
            // shows exactly this zero-total string; any other text proceeds and otherwise a toast
            // asks the user to pick a fee.
            if (!allProice.getText().toString().equals("￥0.00元")) {
                Bundle bundle = new Bundle();
                bundle.putString("ids", CommTools.listToString2(idprice, ','));
                // Both extras carry sum truncated to int, so a total of 50.5 is sent as 50.
                bundle.putString("all_price", CommTools.setSaveAfterTwo((int) sum));
                bundle.putInt("all_price_no", (int) sum);
                ActivityUtils.startActivity(bundle, ChoosePayTypeActivity.class);
            } else {
                ToastUtils.showShort("请选择一个你要缴纳的费用");
            }
        }
        if (view == rlToAddress) {
            ActivityUtils.startActivity(MyHousEstateActivity.class);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhomebill;
    }

    @Override
    protected void initView() {
        // idprice must exist before the bill response or the adapter callbacks add to it.
        idprice = new ArrayList<>();
        initTopBar();
        initRecyclerView();
        cleanmoney = getLayoutInflater().inflate(R.layout.layout_billemptyview, null);
        nopawer = getLayoutInflater().inflate(R.layout.layout_nobillemptyview, null);
    }

    private void initRecyclerView() {
        adapter = new MyHomeBillAdapter(R.layout.item_homebill, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleViewRepairType, 1);
        recycleViewRepairType.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.myhomebill_txt2));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyHomeBillActivity.class);
            }
        });
        topbar.addRightTextButton(getString(R.string.myhomebill_txt1), R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PaymentActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        tvAddress.setText(CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectName() + "-" + CommTools.getCurr_HomeBean().getData().getRoomInfo().getBuildName() + "栋-" + CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomName() + "室");
        getPriceList();

    }

    /**
     * 获取缴费的信息
     */
    private void getPriceList() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("roomId", CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId());

        OkGoUtils.OthergetCacheRequest(CommTools.getUrlConstant().listUnPayBills, httpParams, new DialogCallback<MyhomPriceListBean>(this, MyhomPriceListBean.class) {


            @Override
            public void onSuccess(Response<MyhomPriceListBean> response) {
                super.onSuccess(response);
                // Only code 0 updates the screen; any other code leaves the name, phone, list and
                // total untouched.
                if (response.body().getCode() == 0) {
                    tvName.setText(response.body().getData().getUserName());
                    userphone.setText(CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                    // A non-empty list replaces the adapter data and pre-selects bills; an empty
                    // one only shows cleanmoney, so sum stays 0.
                    if (response.body().getData().getAppBillItemVOList().size() != 0) {
                        adapter.setNewData(response.body().getData().getAppBillItemVOList());
                        addsum(response.body().getData().getAppBillItemVOList());
                    } else {
                        adapter.setEmptyView(cleanmoney);
                    }

                }


            }
        });
    }

    /**
     * Adds onto the existing sum and idprice instead of resetting them, so a single call per
     * screen with sum still at 0 is assumed. Example: bills priced 30.5 and 20 with status 0 and
     * one priced 12 with status 1 give sum 50.5, two ids in idprice, and setSaveAfterTwo receives
     * 50.
     */
    private void addsum(List<MyhomPriceListBean.DataBean.AppBillItemVOListBean> appBillItemVOList) {
        for (int i = 0; i < appBillItemVOList.size(); i++) {
            if (appBillItemVOList.get(i).getDateStatus() == 0) {
                double price = appBillItemVOList.get(i).getPrice();
                sum = sum + price;
                idprice.add(appBillItemVOList.get(i).getBillId());
            }

        }
        allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
    }

    @Override
    protected void initListener() {
        // Needs the adapter created in initRecyclerView; registering before initView would fail on
        // a null adapter.
        adapter.setAddPriceListener(new MyHomeBillAdapter.AddPrice() {
            @Override
            public void Addprice(double price, String billId) {
                sum = sum + price;

                allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
                idprice.add(billId);
            }

            @Override
            public void removeprice(double price, String billId) {
                sum = sum - price;
                allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
                // List.remove(Object) drops only the first matching id, so an id added twice needs
                // two removals.
                idprice.remove(billId);

            }
        });
    }
}
