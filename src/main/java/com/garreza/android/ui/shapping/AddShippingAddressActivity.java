/*
 * Lets the user enter a shipping address (contact name, phone, detail text and a province, city
 * and area choice) and either create it or update an existing one on the server. initData reads an
 * "Address_Id" extra. A nonzero id switches the screen to edit mode, fetches the stored address to
 * prefill the form, and makes the save button call the update endpoint instead of the store
 * endpoint. The region is picked in a bottom dialog whose selections arrive as EventBus events;
 * these fill the three region id fields and the joined label that both save paths share. After a
 * successful save or update, a REFRESH_ADDRESSLIST event is posted and the screen closes.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.CityBean;
import com.garreza.android.bean.SaveAddressResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.MyCheckAddressDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddShippingAddressActivity extends UIActivity {


    /**
     * Both bound views share this handler, and the branch is chosen by comparing the clicked view
     * against the bound fields. addressId stays 0 unless a nonzero id came in the extras, so 0
     * means create and any other value means update.
     */
    @OnClick({R.id.iv_btn_save_shipping_address, R.id.ll_address_dialog})
    public void onClick(View view) {
        if (view == ivBtnSaveShippingAddress) {
            if (addressId != 0) {
                editAddress();
            } else {
                saveAddress();
            }
        }

        if (view == llAddressDialog) {
            //弹出底部dialog选择地址
            showCheckAddressDialog();
        }
    }

    /**
     * 地址区域选择器
     */
    private void showCheckAddressDialog() {
        // This only shows the dialog. The chosen regions come back through Event below, not
        // through a return value.
        MyCheckAddressDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Registering in initView lets region events from the dialog reach Event while the screen
        // is open.
        EventBus.getDefault().register(this);
        initTop();
    }

    @Override
    protected void initData() {
        // A missing "Address_Id" key reads as 0 through getInt, which keeps the screen in create
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressId = bundle.getInt("Address_Id");
            if (addressId != 0) {
                getAddressDetail(addressId);
                toolbar.setTitle("编辑地址");
            }
        } else {
            toolbar.setTitle("新增地址");
        }
    }

    /**
     * Receives each region level picked in the dialog. Index 0 is the first level: it clears the
     * names gathered so far, so a new pick starts over. Indexes 1 and 2 set the city and area ids.
     * Every event's name is appended and the list is joined with "-", so three picks A, B and C in
     * order show "A-B-C".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CityBean> bean) {
        if (bean.getEventType() == EventType.CHOSE_CHOOSEADDRESS) {
            if (bean.getT().index == 0) {
                choseCity.clear();
                province_id = bean.getT().id;
            } else if (bean.getT().index == 1) {
                city_id = bean.getT().id;
            } else if (bean.getT().index == 2) {
                area_id = bean.getT().id;
            }

            choseCity.add(bean.getT().name);
            tv_chose_city.setText(TextUtils.join("-", choseCity));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_shipping_address;
    }

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.iv_btn_save_shipping_address)
    ImageButton ivBtnSaveShippingAddress;
    @BindView(R.id.ll_address_dialog)
    LinearLayout llAddressDialog;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_chose_city)
    TextView tv_chose_city;
    private UIFragment[] fragments;
    private String[] tabs;
    private BaseDialogFragment baseDialogFragment;
    private int addressId;


    private void initTop() {
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AddShippingAddressActivity.class);
            }
        });
    }


    /**
     * These region ids are sent by both save and update. They start at 0 and are set either by
     * region events or by the prefill in getAddressDetail.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * Names of the levels picked so far, in pick order, used only to build the region label.
     */
    private List<String> choseCity = new ArrayList<>();

    /**
     * 保存地址
     */
    private void saveAddress() {
        // The create path checks the phone: after trimming it must be non-empty and exactly 11
        // characters. Otherwise a toast is shown and no request is made.
        final String s = etPhone.getText().toString().trim();
        if (!StringUtils.isEmpty(s) && s.length() == 11) {
            HttpParams params = new HttpParams();
            params.put("contact", etName.getText().toString().trim(), new boolean[0]);
            params.put("phone", etPhone.getText().toString().trim(), new boolean[0]);
            params.put("address_detail", etAddress.getText().toString().trim(), new boolean[0]);
            params.put("province_id", province_id, new boolean[0]);
            params.put("city_id", city_id, new boolean[0]);
            params.put("area_id", area_id, new boolean[0]);
            // A status of 1 in the response body counts as success. Any other status shows the
            // server's message and keeps the screen open.
            OkGoUtils.post(CommTools.getUrlConstant().addrStore, params, new DialogCallback<SaveAddressResponse>(this, SaveAddressResponse.class) {
                @Override
                public void onSuccess(Response<SaveAddressResponse> response) {
                    super.onSuccess(response);
                    if (response.body().status == 1) {
                        ToastUtils.showShort("保存成功");
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ADDRESSLIST, "addrStore"));
                        finish();
                    } else {
                        ToastUtils.showShort(response.body().message);
                    }
                }
            });
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }


    /**
     * Sends the same fields as saveAddress plus addr_id. The region ids come from the prefill
     * unless the user picked new ones. On success it posts the same refresh event and tag as the
     * create path.
     */
    private void editAddress() {
        HttpParams params = new HttpParams();
        params.put("addr_id", addressId, new boolean[0]);
        params.put("contact", etName.getText().toString().trim(), new boolean[0]);
        params.put("phone", etPhone.getText().toString().trim(), new boolean[0]);
        params.put("address_detail", etAddress.getText().toString().trim(), new boolean[0]);
        params.put("province_id", province_id, new boolean[0]);
        params.put("city_id", city_id, new boolean[0]);
        params.put("area_id", area_id, new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().addrUpdate, params, new DialogCallback<SaveAddressResponse>(this, SaveAddressResponse.class) {
            @Override
            public void onSuccess(Response<SaveAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ADDRESSLIST, "addrStore"));
                    ToastUtils.showShort("更新地址成功");
                    finish();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }


    /**
     * 获取地址详情
     *
     * @param addressId
     */
    private void getAddressDetail(int addressId) {
        HttpParams params = new HttpParams();
        params.put("addr_id", addressId, new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().addrInfo, params, new DialogCallback<SaveAddressResponse>(this, SaveAddressResponse.class) {
            @Override
            public void onSuccess(Response<SaveAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    etName.setText(response.body().data.contact);
                    etPhone.setText(response.body().data.phone);
                    tv_chose_city.setText(response.body().data.province_name + "-" + response.body().data.city_name + "-" + response.body().data.area_name);
                    etAddress.setText(response.body().data.address_detail);
                    province_id = response.body().data.province_id;
                    city_id = response.body().data.city_id;
                    area_id = response.body().data.area_id;
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

}
