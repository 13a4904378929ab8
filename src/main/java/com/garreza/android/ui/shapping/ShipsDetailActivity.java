/*
 * Shows an order confirmation screen driven by server quotes. The cart JSON from the launching
 * Intent is posted once, and each successful quote reply replaces comitOtderBean and data, then
 * redraws the address, amounts and goods list. Later actions rebuild a request from the
 * delivery_method of every item in data and post it through postComitCar(int): the delivery
 * toggle, a picked address, or a matching EventBus message. That call either re-quotes or, from
 * the pay view, submits the order. Until the first reply arrives comitOtderBean is null, so
 * postComitCar(int) returns without sending anything. The address picker is
 * ShippingAddressActivity, always started with request code 1511.
 */
package com.garreza.android.ui.shapping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ShipsDetailAdapter;
import com.garreza.android.bean.AddressDetailBean;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.bean.Tian.ComitOtderBean;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.bean.Tian.ShipAgainComitBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.SwitchButton;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipsDetailActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;

    @BindView(R.id.user_name_phone)
    TextView userNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_to_check_address)
    RelativeLayout rlToCheckAddress;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.recycle_ships)
    RecyclerView recycleShips;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.iv_swich)
    ImageView iv_swich;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_ziti)
    LinearLayout ll_ziti;
    @BindView(R.id.tv_set_address_state)
    TextView tvSetAddressState;
    /**
     * Request body rebuilt from scratch on every postComitCar(int) call; only that call reads it.
     */
    private ShipAgainComitBean shipAgainComitBean;
    /**
     * Cart JSON from the Intent's "json" extra; initData posts it only when it is non-empty.
     */
    private String json;
    /**
     * Entries of the latest quote, each with an allgoods list that the toggle, switchBtn and the
     * request builder walk. It starts empty in initView and is replaced by the list from each
     * successful reply.
     */
    private List<ComitOtderBean.DataBeanX.DataBean> data;
    private LayoutInflater inflater;
    private BaseQuickAdapter adapter;
    /**
     * Latest quote payload, null until the first successful reply; everywhere in this class an
     * address id of 0 counts as no address chosen.
     */
    private ComitOtderBean.DataBeanX comitOtderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ships_detail;
    }

    /**
     * The generated binding routes both the address row and the pay view here, but only the
     * address row has a case, so a pay click does nothing in this method. With an address id other
     * than 0 the row opens the picker at once; otherwise it first shows the prompt dialog.
     */
    @OnClick({R.id.rl_to_check_address, R.id.iv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_check_address:
                if (comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0) {
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    // onActivityResult matches request code 1511 to read the chosen address back.
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                } else {
                    showAlertSetAddress();
                }

                break;
        }
    }

    /**
     * The close button only dismisses the prompt. The other two buttons both dismiss it and open
     * the same picker as the address row, with type 1 and request code 1511.
     */
    private void showAlertSetAddress() {
        new BaseDialogFragment.Builder<>(this).setContentView(R.layout.dialog_alert_set_address)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, (dialog, view1) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_sure, (dialog, view1) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                })
                .setOnClickListener(R.id.tv_to_set, (dialog, view1) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                }).show();
    }

    @Override
    protected void initView() {
        // Registration comes before the posts so UpPrice is subscribed. None of the three posted
        // strings equals the one UpPrice compares against, so it ignores all of them.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new Message("刷新价格"));
        EventBus.getDefault().post(new Message("刷新列表"));
        EventBus.getDefault().post(new Message("刷新购物车列表"));

        // An empty list lets the toggle loop safely over nothing if it is clicked before the first
        // reply.
        data = new ArrayList<>();
        json = getIntent().getStringExtra("json");
        inflater = LayoutInflater.from(this);
        initTop();
    }

    private void initTop() {
        toolbar.setTitle("确认订单");
        // The back button closes this activity by class through ActivityUtils.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(view -> ActivityUtils.finishActivity(ShipsDetailActivity.class));
    }

    @Override
    protected void initData() {
        // Without a json extra no quote is ever requested. comitOtderBean then stays null, and the
        // toggle and pay actions have nothing to send.
        if (!TextUtils.isEmpty(json)) {
            postComitCar(json);
        }
    }

    @Override
    protected void initListener() {
        // The click lands on the image, not on the switch, so isChecked reads the state
        // switchBtn() set from the last quote: checked when any item has method 1. Only items that
        // list more than one allowed method are changed, to 2 when checked and 1 when not; items
        // with one allowed method or none keep their value. Example: two items at method 1, both
        // allowing [1,2], leave the switch checked; a click sets both to 2, and after the re-quote
        // switchBtn unchecks it.
        iv_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.size(); i++) {
                    List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> allgoods = data.get(i).getAllgoods();
                    for (int j = 0; j < allgoods.size(); j++) {
                        ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean cartGoods = allgoods.get(j);
                        List<Integer> delivery_method_data = cartGoods.getDelivery_method_data();
                        if (delivery_method_data != null && delivery_method_data.size() > 0) {
                            if (delivery_method_data.size() > 1) {
                                if (switchBtn.isChecked()) {
                                    cartGoods.setDelivery_method(2);
                                } else {
                                    cartGoods.setDelivery_method(1);
                                }
                            }

                        }

                    }
                }

                // Mode 0 asks for a fresh quote rather than submitting.
                ShipsDetailActivity.this.postComitCar(0);
            }
        });
        // Pay submits only when the quote carries an address id other than 0; otherwise it shows
        // the same address prompt as the address row.
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0) {
                    ShipsDetailActivity.this.postComitCar(1);
                } else {
                    showAlertSetAddress();
                }
            }
        });
    }


    public void postComitCar(String json) {

        // Status 1 replaces the quote state and redraws. Any other status only toasts the server
        // message and keeps the previous quote on screen.
        OkGoUtils.postjson(CommTools.getUrlConstant().cartSub, json, new DialogCallback<ComitOtderBean>(getActivity(), ComitOtderBean.class) {
            @Override
            public void onSuccess(Response<ComitOtderBean> response) {

                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    comitOtderBean = response.body().getData();
                    data = comitOtderBean.getData();
                    UpUi();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    /**
     * Redraws everything from comitOtderBean and ends by rebuilding the list, which in turn
     * resyncs the switch. With an address id other than 0 the name/phone line replaces the
     * tvSetAddressState hint, and the address text is filled in. ll_ziti is shown only when
     * self_fetch_button is 1.
     */
    public void UpUi() {
        if (comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0) {
            tvSetAddressState.setVisibility(View.GONE);
            userNamePhone.setVisibility(View.VISIBLE);
        } else {
            tvSetAddressState.setVisibility(View.VISIBLE);
            userNamePhone.setVisibility(View.GONE);
        }
        if (comitOtderBean.getAddr().getAddr_id() != 0) {
            // Contact and phone are joined with no separator here, while onActivityResult puts
            // spaces between them.
            userNamePhone.setText(comitOtderBean.getAddr().getContact() + comitOtderBean.getAddr().getPhone());
            tvAddress.setText(comitOtderBean.getAddr().getProvince_name() + comitOtderBean.getAddr().getCity_name() + comitOtderBean.getAddr().getArea_name() + comitOtderBean.getAddr().getAddress_detail());

        }
        int self_fetch_button = comitOtderBean.getSelf_fetch_button();
        if (self_fetch_button == 1) {
            ll_ziti.setVisibility(View.VISIBLE);
        } else {
            ll_ziti.setVisibility(View.GONE);
        }
        // Each amount is formatted by CommTools.setSaveAfterTwo and wrapped in a "￥" prefix and a
        // "元" suffix: goods amount, express fee in tv_yunfei, then the total.
        tv_total.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getGoods_amount()) + "元");
        tv_yunfei.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getExpress_fee()) + "元");
        tvPrice.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getAmount()) + "元");
        initRecycle();
    }


    /**
     * Builds each store's allgoods as its express carts followed by its self-fetch carts. The
     * first item of each non-empty sublist gets isShow = true. allgoods is reset first, so
     * repeated redraws don't duplicate items. A null sublist adds nothing.
     */
    private void initRecycle() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setAllgoods(new ArrayList<>());
            if (data.get(i).getCart_info().getExpress_carts() != null) {
                if (data.get(i).getCart_info().getExpress_carts().size() > 0) {
                    data.get(i).getCart_info().getExpress_carts().get(0).isShow = true;
                }
            }
            if (data.get(i).getCart_info().getSelf_fetch_carts() != null) {
                if (data.get(i).getCart_info().getSelf_fetch_carts().size() > 0) {
                    data.get(i).getCart_info().getSelf_fetch_carts().get(0).isShow = true;
                }
            }

            if (data.get(i).getCart_info().getExpress_carts() != null) {
                data.get(i).getAllgoods().addAll(data.get(i).getCart_info().getExpress_carts());
            }
            if (data.get(i).getCart_info().getSelf_fetch_carts() != null) {
                data.get(i).getAllgoods().addAll(data.get(i).getCart_info().getSelf_fetch_carts());
            }
        }
        // initRecycle runs on every reply, so the RecyclerView is set up again and a new
        // ShipsDetailAdapter replaces the old one each time.
        CommTools.InitRecyclerView(this, recycleShips, 4);
        adapter = new ShipsDetailAdapter(R.layout.item_ships_one, new ArrayList<>());
        recycleShips.setAdapter(adapter);
        adapter.setNewData(data);
        // The switch is synced last because switchBtn counts through the allgoods lists rebuilt
        // just above.
        switchBtn();
    }

    /**
     * Checks the switch when any item in any allgoods has delivery_method 1 and unchecks it when
     * none do. For example, methods 2, 2, 1 give a count of 1 and a checked switch. Values other
     * than 1 are never counted.
     */
    public void switchBtn() {
        int selfFetchCount = 0;
        for (int i = 0; i < data.size(); i++) {
            List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> allgoods = data.get(i).getAllgoods();
            for (int j = 0; j < allgoods.size(); j++) {
                ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean cartGoods = allgoods.get(j);
                if (cartGoods.getDelivery_method() == 1) {
                    //自提
                    selfFetchCount++;
                }

            }
        }
        if (selfFetchCount == 0) {
            switchBtn.setChecked(false);
        } else {
            switchBtn.setChecked(true);
        }
    }

    /**
     * Acts only on request 1511 with RESULT_OK and a non-null Intent. The AddressDetailBean from
     * the "adress" extra is displayed at once and its id is copied into the quote, with a new
     * AddrBean created when the current id is 0. A re-quote then picks up fees for that address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1511 && resultCode == RESULT_OK) {
            if (data != null) {
                AddressDetailBean adress = (AddressDetailBean) data.getSerializableExtra("adress");
                tvSetAddressState.setVisibility(View.GONE);
                userNamePhone.setText(adress.contact + adress.phone);
                userNamePhone.setText(adress.contact + "    " + adress.phone);
                Log.i("ShipsDetailActivity", adress.contact + "    " + adress.phone);
                tvAddress.setText(adress.province_name + adress.city_name + adress.area_name + adress.address_detail);
                if (comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0) {
                    comitOtderBean.getAddr().setAddr_id(adress.addr_id);
                } else if (comitOtderBean != null) {
                    comitOtderBean.setAddr(new ComitOtderBean.DataBeanX.AddrBean());
                    comitOtderBean.getAddr().setAddr_id(adress.addr_id);

                }
                // If no quote has arrived yet, comitOtderBean is null, so no id was stored and
                // postComitCar(int) returns without sending; the address is only displayed.
                postComitCar(0);

            }
        }
    }

    /**
     * Sorts every item's cart id by delivery_method: 1 goes to the self-fetch list, 2 to the
     * express list, and any other value is left out of both. Example: items (id 7, method 1) and
     * (id 9, method 2) with address 5 give self_fetch_cart_id [7], express_cart_id [9] and addr_id
     * "5".
     */
    public void postComitCar(int isCheck) {
        if (comitOtderBean == null) {
            return;
        }
        shipAgainComitBean = new ShipAgainComitBean();
        List<Integer> expressCartIds = new ArrayList<>();
        List<Integer> selfFetchCartIds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> allgoods = data.get(i).getAllgoods();
            for (int j = 0; j < allgoods.size(); j++) {
                ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean cartGoods = allgoods.get(j);
                int delivery_method = cartGoods.getDelivery_method();
                switch (delivery_method) {
                    case 1:
                        //自提
                        selfFetchCartIds.add(cartGoods.getCart_id());
                        break;
                    case 2:
                        expressCartIds.add(cartGoods.getCart_id());
                        break;
                }

            }
        }
        // Each array is sized from its list, so a kind with no ids is sent as an empty array, not
        // null.
        int[] expressCartIdArray = new int[expressCartIds.size()];
        int[] selfFetchCartIdArray = new int[selfFetchCartIds.size()];
        if (expressCartIds.size() > 0) {
            // Only express items require an address. With at least one express id and address id 0
            // the method toasts and sends nothing, while self-fetch-only requests go out with
            // addr_id "0".
            if (!(comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0)) {
                ToastUtils.showShort("请选择配送地址");
                return;
            }
            for (int i = 0; i < expressCartIds.size(); i++) {
                expressCartIdArray[i] = expressCartIds.get(i);
            }
        }

        if (selfFetchCartIds.size() > 0) {
            for (int i = 0; i < selfFetchCartIds.size(); i++) {
                selfFetchCartIdArray[i] = selfFetchCartIds.get(i);
            }
        }
        // The api token is read from SPStaticUtils under the key in the Sp_api_token string
        // resource.
        shipAgainComitBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        shipAgainComitBean.setExpress_cart_id(expressCartIdArray);
        shipAgainComitBean.setSelf_fetch_cart_id(selfFetchCartIdArray);
        shipAgainComitBean.setAddr_id("" + comitOtderBean.getAddr().getAddr_id());
        Gson gson = new Gson();
        String json = gson.toJson(shipAgainComitBean);
        // isCheck 0 re-quotes through preCartSub; any other value submits the order through
        // cartSubOrder.
        if (isCheck == 0) {
            AgainpostComitCar(json);
        } else {
            postComitorder(json);
        }
    }

    /**
     * Handles the reply like postComitCar(String) but posts the rebuilt request to preCartSub.
     * Success replaces the quote state, and the redraw resyncs the switch from the returned items.
     */
    public void AgainpostComitCar(String json) {

        OkGoUtils.postjson(CommTools.getUrlConstant().preCartSub, json, new DialogCallback<ComitOtderBean>(getActivity(), ComitOtderBean.class) {
            @Override
            public void onSuccess(Response<ComitOtderBean> response) {

                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    comitOtderBean = response.body().getData();
                    data = comitOtderBean.getData();
                    UpUi();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    /**
     * On status 1 the whole OrderBean goes to CheckPayActivity under "ob". The same message string
     * initView posts last is posted again, and this screen closes. Any other status toasts the
     * server message and leaves the user here.
     */
    public void postComitorder(String json) {
        OkGoUtils.postjson(CommTools.getUrlConstant().cartSubOrder, json, new DialogCallback<OrderBean>(getActivity(), OrderBean.class) {
            @Override
            public void onSuccess(Response<OrderBean> response) {

                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交订单成功");

                    OrderBean orderBean = response.body();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ob", orderBean);

                    ActivityUtils.startActivity(bundle, CheckPayActivity.class);
                    EventBus.getDefault().post(new Message("刷新购物车列表"));
                    ActivityUtils.finishActivity(ShipsDetailActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    /**
     * Runs on the main thread and re-quotes only for the exact string compared below. Before the
     * first quote it does nothing, because postComitCar(int) returns while comitOtderBean is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpPrice(Message message) {
        if (message != null) {
            if (message.message.equals("刷新订单价格")) {
                postComitCar(0);
            }

        }
    }

}
