/*
 * Shows an order confirmation screen for one goods item and lets the user choose between store
 * pickup (delivery method 1) and express delivery (method 2), pick a shipping address, and place
 * the order. The OneShipCommitBean read from the "one_ship_bean" extra holds all of the screen's
 * order state. fillView renders it. Each change of delivery method or address first changes the
 * bean, then calls postComitCar, which posts the current choice to the pricing endpoint and
 * renders the server's answer. The address list is opened with request code 1512, and its result
 * comes back through onActivityResult. The pay image calls ComitComitCar, which posts the same
 * parameters to the order endpoint and moves on to CheckPayActivity.
 */
package com.garreza.android.ui.shapping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.AddressDetailBean;
import com.garreza.android.bean.OneShipCommitBean;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.SwitchButton;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

public class ShipsOneDetailActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.user_name_phone)
    TextView userNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_set_address_state)
    TextView tvSetAddressState;
    @BindView(R.id.rl_to_check_address)
    RelativeLayout rlToCheckAddress;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.tv_get_ship_address)
    TextView tvGetShipAddress;
    @BindView(R.id.iv_ship)
    QMUIRadiusImageView ivShip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_checked_peisong)
    TextView tvCheckedPeisong;
    @BindView(R.id.ll_show_check_peisong)
    LinearLayout llShowCheckPeisong;
    @BindView(R.id.ll_self_address_show)
    LinearLayout ll_self_address_show;
    @BindView(R.id.tv_express_fee)
    TextView tvExpressFee;
    @BindView(R.id.tv_peisong_price)
    TextView tvPeisongPrice;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_selft_time)
    TextView tv_selft_time;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_peisong)
    TextView tv_peisong;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    /**
     * Set to this activity in initView; used as the context for the delivery bottom sheet and for
     * image loading in fillView.
     */
    private Context mCtx;
    /**
     * The current order draft. The dialog, the switch and the address result change it in place,
     * and a successful postComitCar response replaces it outright.
     */
    private OneShipCommitBean bean;

    /**
     * Handles clicks on both bound views, told apart by comparing against the bound fields.
     */
    @OnClick({R.id.tv_checked_peisong, R.id.rl_to_check_address})
    public void Click(View view) {
        if (view == tvCheckedPeisong) {
            List<Integer> delivery_method = bean.getData().getGoods_item().getDelivery_method();
            // The chooser only opens when the item offers more than one method; with a null list
            // or a single method the click does nothing.
            if (delivery_method != null && delivery_method.size()>1 ) {
                showCheckPeisongDialog(mCtx);
            }
        }
        // In pickup mode the address row only shows a toast. Otherwise a non-zero addr_id opens
        // the address list directly, and addr_id 0 (treated as no address) shows a prompt that
        // leads to the same screen.
        if (view == rlToCheckAddress) {
            if (bean.getData().getDelivery_method() == 1) {//自提
                ToastUtils.showShort("自提商品无需添加收获地址");
                return;
            }
            if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                intent.putExtra("type", 1);
                // Request code 1512 is the one onActivityResult checks; changing it in one place
                // but not the other would drop the picked address.
                ActivityUtils.startActivityForResult(getActivity(), intent, 1512);
            } else {
                showAlertSetAddress();
            }
        }
    }

    /**
     * 选择物流方式
     *
     * @param context
     */
    private void showCheckPeisongDialog(Context context) {
        // Builds the chooser from dialog_check_peisong. Each option swaps the checked and
        // unchecked icons, writes its method into bean, asks for a new price and closes the sheet.
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_peisong, null);
        ImageView iv_self = view.findViewById(R.id.iv_self);
        ImageView iv_kuaidi = view.findViewById(R.id.iv_kuaidi);
        iv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);

                // The method must be set before postComitCar, because the request reads
                // delivery_method from bean and decides from it whether addr_id is sent.
                bean.getData().setDelivery_method(2);
                postComitCar();
                bottomSheet.dismiss();//快递
            }
        });
        iv_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);

                bean.getData().setDelivery_method(1);
                postComitCar();
                bottomSheet.dismiss();//自提
            }
        });
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> {
            bottomSheet.dismiss();
        });
        bottomSheet.addContentView(view);
        bottomSheet.show();
    }

    /**
     * The close and confirm buttons only dismiss. The set-address button opens the address list
     * with the same type extra and request code as Click, so its result goes through the same
     * onActivityResult path.
     */
    private void showAlertSetAddress() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_alert_set_address)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, (BaseDialog.OnClickListener<ImageView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_sure, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_to_set, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1512);
                })
                .show();

    }


    @Override
    protected void initView() {
        mCtx = this;
        initTop();
        // Pickup orders are placed with no address check. Express orders need a non-zero addr_id;
        // otherwise the set-address prompt is shown instead.
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下单
                if (bean.getData().getDelivery_method() == 1) {//自提
                     ComitComitCar(); //下单
                    return;
                }

                if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                    ComitComitCar();//下单
                } else {
                    showAlertSetAddress();
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The item, quantity, prices, delivery method and address the screen starts from all
            // come from this serialized bean.
            bean = (OneShipCommitBean) bundle.getSerializable("one_ship_bean");
        }
        fillView();
    }

    /**
     * Renders every view from bean. It runs at start and again after every price request, so most
     * branches set visibility both ways to undo the previous render.
     */
    private void fillView() {
        CommTools.showImg(mCtx, bean.getData().getGoods_item().getGoods_item_pic().getUrl(), ivShip, 2);
        tvAmount.setText("" + CommTools.setSaveAfterTwo(bean.getData().getAmount()));
        tvPrice.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getGoods_item().getGoods_item_price()));

        int self_fetch_button = bean.getData().getSelf_fetch_button();
        llZiti.setVisibility(self_fetch_button == 1 ? View.VISIBLE : View.GONE);//是否展示自提 1 展示 其他 不展示
        // Method 1 is the pickup layout: switch on, pickup address row shown, express fee hidden.
        // Any other value gets the express layout.
        if (bean.getData().getDelivery_method() == 1) {//自提
            switchBtn.setChecked(true);
            tv_peisong.setText("到店自提");
            ll_self_address_show.setVisibility(View.VISIBLE);
            tvExpressFee.setVisibility(View.GONE);
            tvGetShipAddress.setText("提货地址：" + bean.getData().getSelf_fetch_address());
            tvCheckedPeisong.setText("到店自提");
        } else {//快递
            switchBtn.setChecked(false);
            tv_peisong.setText("普通快递");
            ll_self_address_show.setVisibility(View.GONE);
            tv_selft_time.setVisibility(View.GONE);
            tvExpressFee.setVisibility(View.VISIBLE);
            tvCheckedPeisong.setText("普通快递");
            // An express fee of exactly 0 shows the free-shipping text instead of a price.
            if (bean.getData().getExpress_fee() == 0) {
                tvExpressFee.setText("免运费");
            } else {
                tvExpressFee.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getExpress_fee()));
            }
        }
        List<Integer> delivery_method = bean.getData().getGoods_item().getDelivery_method();
        // With exactly one method offered, the label is disabled and its compound drawables are
        // removed, matching Click, which opens the chooser only for two or more.
        if (delivery_method != null && delivery_method.size() == 1) {
            tvCheckedPeisong.setEnabled(false);
            tvCheckedPeisong.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvGuige.setText(bean.getData().getGoods_item().getGoods_item_name());
        tv_shop_name.setText(bean.getData().getGoods_item().getStore_name());
        tvNum.setText("X " + bean.getData().getQuantity());
        tvName.setText(bean.getData().getGoods_item().getGoods_name());

        tvTotal.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getGoods_item().getGoods_item_price()));
        tvYunfei.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getExpress_fee()));
        //设置默认地址
        if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
            tvSetAddressState.setVisibility(View.GONE);
            userNamePhone.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            userNamePhone.setText(bean.getData().getAddr().getContact()+" "+bean.getData().getAddr().getPhone());
            tvAddress.setText(bean.getData().getAddr().getProvince_name() + bean.getData().getAddr().getCity_name() + bean.getData().getAddr().getArea_name() + bean.getData().getAddr().getAddress_detail());
        } else {
            tvSetAddressState.setVisibility(View.VISIBLE);
            userNamePhone.setVisibility(View.GONE);
            tvAddress.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only for the address request code with RESULT_OK and a data intent; cancelling the
        // picker leaves bean and the views unchanged.
        if (requestCode == 1512 && resultCode == RESULT_OK && data != null) {
            AddressDetailBean adress = (AddressDetailBean) data.getSerializableExtra("adress");
            tvSetAddressState.setVisibility(View.GONE);
            // The picked address is shown at once, before the price request returns; a successful
            // refresh then re-renders it from the server's bean in fillView.
            userNamePhone.setText(adress.contact + "    " + adress.phone);
            tvAddress.setText(adress.province_name + adress.city_name + adress.area_name + adress.address_detail);
            // When the draft has no address yet (addr_id 0), a fresh AddrBean is attached so the
            // id has somewhere to go.
            if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                bean.getData().getAddr().setAddr_id(adress.addr_id);
            } else {
                bean.getData().setAddr(new OneShipCommitBean.DataBean.AddrBean());
                bean.getData().getAddr().setAddr_id(adress.addr_id);
            }
            // Refreshing the price is needed because the express fee can depend on the chosen
            // address.
            postComitCar();//获取价格
        }
    }

    @Override
    protected void initListener() {
        // Switch on means pickup (1) and off means express (2). The method only flips when it
        // holds the opposite value, and a price request is sent on every change even if the method
        // stayed the same.
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    if (bean.getData().getDelivery_method() == 2) {
                        bean.getData().setDelivery_method(1);
                    }
                } else {
                    if (bean.getData().getDelivery_method() == 1) {
                        bean.getData().setDelivery_method(2);
                    }
                }
                postComitCar();
            }
        });
    }

    private void initTop() {
        toolbar.setTitle("确认订单");
        // The back button finishes this activity class through ActivityUtils rather than calling
        // finish directly.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(view -> ActivityUtils.finishActivity(ShipsOneDetailActivity.class));
    }

    /**
     * 算额 提交订单接口
     */
    public void postComitCar() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        params.put("goods_item_id", bean.getData().getGoods_item().getGoods_item_id());
        params.put("quantity", bean.getData().getQuantity());
        params.put("delivery_method", bean.getData().getDelivery_method()); // 1 到店自提 2 快递
        // For example, method 1 sends four parameters, while method 2 with addr_id 37 sends a
        // fifth, addr_id=37.
        if (bean.getData().getDelivery_method() != 1) {//非自提
            params.put("addr_id", bean.getData().getAddr().getAddr_id());
        }

        OkGoUtils.post(CommTools.getUrlConstant().preGoodsSub, params, new DialogCallback<OneShipCommitBean>(getActivity(), OneShipCommitBean.class) {
            @Override
            public void onSuccess(Response<OneShipCommitBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    bean = response.body();
                    fillView();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                    fillView();
                }
            }
        });
    }

    /**
     * 下单  提交订单接口
     */
    public void ComitComitCar() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        params.put("goods_item_id", bean.getData().getGoods_item().getGoods_item_id());
        params.put("quantity", bean.getData().getQuantity());
        // delivery_method and addr_id must match what the last price request sent, so the order is
        // placed for what the screen last showed.
        params.put("delivery_method", bean.getData().getDelivery_method()); // 1 到店自提 2 快递
        if (bean.getData().getDelivery_method() != 1) {//非自提
            params.put("addr_id", bean.getData().getAddr().getAddr_id());
        }
        OkGoUtils.post(CommTools.getUrlConstant().goodsSubOrder, params, new DialogCallback<OrderBean>(getActivity(), OrderBean.class) {
            @Override
            public void onSuccess(Response<OrderBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    OrderBean ob = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ob", ob);
                    ActivityUtils.startActivity(bundle, CheckPayActivity.class);
                    ActivityUtils.finishActivity(ShipsOneDetailActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding class looks up, or binding fails.
        return R.layout.activity_ship_one_detail;
    }
}
