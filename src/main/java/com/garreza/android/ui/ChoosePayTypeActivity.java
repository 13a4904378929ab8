/*
 * Shows a property-bill payment screen. initData reads the chosen bill ids and the totals from the
 * intent extras. It then loads the payer's details and room id, and requests a points-deduction
 * estimate for the total sent in cents. A switch subtracts the returned discount from the integer
 * total and shows the result. The two payment rows set PayType and their checkboxes. Confirm opens
 * either a prompt to set a pay password or a code-entry dialog. Finishing the code calls Pay,
 * which builds a request body from the shown total, bill ids, period text, room id and, with the
 * switch on, the returned points, then serialises it with Gson. Back, from the key or the top bar,
 * opens a leave dialog.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.ChoosePayTypeBean;
import com.garreza.android.bean.Happy_Property_computeBean;
import com.garreza.android.bean.WuYePayBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.SettingPayPwdActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.education.widget.SwitchButton;
import com.education.widget.VerificationCodeView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayTypeActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.allprice)
    TextView allprice;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.iv_sure_pay)
    ImageView ivSurePay;

    /**
     * 0 goes with rl_ali_pay and cb_zgb, 1 with rl_wechat_pay and cb_wx. It starts at 0, matching
     * the first row.
     */
    private int PayType = 0;
    /**
     * Holds the comma-separated bill ids from the intent. getdata sends them as they are, and Pay
     * splits them into a list.
     */
    private String ids;
    /**
     * Total string from the intent. It is shown as it is and also parsed as a float for the
     * deduction estimate.
     */
    private String all_price;
    /**
     * Integer total in the same unit as discount_amount, since the switch subtracts one from the
     * other.
     */
    private int all_price_no;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_can_dikou)
    TextView tvCanDikou;
    @BindView(R.id.tv_dikou_info)
    TextView tvDikouInfo;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.cb_zgb)
    CheckBox cbZgb;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;

    private int roomId;
    private float amount;
    /**
     * The total last computed by the switch. It stays 0 until the switch is first toggled.
     */
    private int sum;
    /**
     * Mirrors the switch. Pay adds points only while it is true.
     */
    private boolean deductChecked;


    @OnClick({R.id.rl_ali_pay, R.id.rl_wechat_pay, R.id.iv_sure_pay})
    public void OnClick(View v) {
        // Both checkboxes are set by hand so that exactly one of cb_zgb and cb_wx shows as
        // checked.
        if (v == rlAliPay) {
            PayType = 0;
            cbZgb.setChecked(true);
            cbWx.setChecked(false);
        }
        if (v == rlWechatPay) {
            PayType = 1;
            cbZgb.setChecked(false);
            cbWx.setChecked(true);
        }
        if (v == ivSurePay) {

            // Users whose pay-password flag is 0 are offered the set-password screen instead of
            // the code dialog.
            if (CommTools.getUserMessage().getData().getHas_pay_password() == 0) {
                showAlertPayPwdDialog();
            } else {
                showPayDialog();
            }
        }


    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.myhomebill_txt6));
        // The top-bar back button goes through the same leave dialog as the system back.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertPayDialog();
            }
        });

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults and the total text is not set.
        if (bundle != null) {
            ids = bundle.getString("ids");
            all_price = bundle.getString("all_price");
            all_price_no = bundle.getInt("all_price_no");
            // The '￥' prefix is a single character, which Pay later strips with substring(1).
            allprice.setText("￥" + all_price);
        }
        // Both requests start together. Their responses can arrive in either order, and each fills
        // only its own fields.
        getdata();
        getHappy_Card();


    }

    private int beauty_point_balance;
    /**
     * Set from the estimate. If the switch is toggled before the estimate arrives, 0 is
     * subtracted.
     */
    private int discount_amount;
    /**
     * Null until the estimate succeeds. Pay checks it for null before iterating.
     */
    private List<Happy_Property_computeBean.DataBean.PointsBean> points;

    private void getHappy_Card() {
        // For example, "12.34" gives 12.34f. Multiplied by 100 it may land just under 1234, so
        // rounding rather than truncating sends 1234.
        amount = Float.parseFloat(all_price);
        HttpParams params = new HttpParams();
        // amount is sent in cents
        params.put("amount", Math.round(amount * 100));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().property_fee_deduct_compute, params, new DialogCallback<Happy_Property_computeBean>(ChoosePayTypeActivity.this, Happy_Property_computeBean.class) {
            @Override
            public void onSuccess(Response<Happy_Property_computeBean> response) {
                super.onSuccess(response);
                // This endpoint reports success with status 1, unlike getdata, which checks for
                // code 0.
                if (response.body().getStatus() == 1) {
                    beauty_point_balance = response.body().getData().getBeauty_point_balance();
                    discount_amount = response.body().getData().getDiscount_amount();
                    tvBalance.setText("铁豆余额：" + CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()) + "元");
                    tvCanDikou.setText("（可抵扣现金：" + CommTools.setSaveAfterTwo(response.body().getData().getDiscount_amount()) + "元）");
                    tvDikouInfo.setText("通用抵扣" + CommTools.setSaveAfterTwo(response.body().getData().getCommon_deduct_beauty_amount()) + "，" +
                            "定向抵扣" + CommTools.setSaveAfterTwo(response.body().getData().getAppoint_deduct_beauty_amount()));
                    // Kept for Pay, which copies each point's id and price into the request body.
                    points = response.body().getData().getPoints();
                }
            }
        });
    }

    private void getdata() {
        HttpParams params = new HttpParams();
        params.put("ids", ids);
        OkGoUtils.OthergetRequest(CommTools.getUrlConstant().getPayHtmlData, params, new DialogCallback<ChoosePayTypeBean>(ChoosePayTypeActivity.this, ChoosePayTypeBean.class) {
            @Override
            public void onSuccess(Response<ChoosePayTypeBean> response) {
                super.onSuccess(response);
                // Code 0 means success for this endpoint. Any other code leaves the payer fields
                // blank and roomId at 0.
                if (response.body().getCode() == 0) {
                    tvName.setText(response.body().getData().getUserName());
                    // The phone number is shown in masked form through CommTools.
                    userphone.setText(CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                    tvAddress.setText(response.body().getData().getUserRoomAddr());
                    // Pay sends whatever roomId holds, which is 0 until this response succeeds.
                    roomId = response.body().getData().getRoomId();
                    // This period text is reused as the payment description in Pay.
                    tvTime.setText(response.body().getData().getStartTime() + " 至 " + response.body().getData().getEndTime());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooserpaytype;
    }

    @Override
    protected void initListener() {


        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                deductChecked = isChecked;
                if (isChecked) {
                    // For example, all_price_no 5000 and discount_amount 1200 give a sum of 3800.
                    // With the switch off, the sum is back to 5000.
                    sum = all_price_no - discount_amount;

                } else {
                    sum = all_price_no;
                }
                // Pay parses this displayed text, so the switch state reaches the request body
                // through it.
                allprice.setText("￥" + CommTools.setSaveAfterTwo(sum));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A back press does not finish the screen; the leave dialog decides.
        showAlertPayDialog();
    }


    private void showAlertPayDialog() {
        new BaseDialogFragment.Builder<>(ChoosePayTypeActivity.this)
                .setContentView(R.layout.dialog_alert_choosepaytype)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // Only tv_cancel leaves the payment screen. The close icon and tv_to_set
                        // just dismiss the dialog.
                        ActivityUtils.finishActivity(ChoosePayTypeActivity.class);
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showAlertPayPwdDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_pay_pwd, null);
        new BaseDialogFragment.Builder<>(ChoosePayTypeActivity.this)
                .setContentView(view)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                        // Opens the pay-password setup screen after closing the prompt. This
                        // screen stays underneath it.
                        ActivityUtils.startActivity(SettingPayPwdActivity.class);
                    }
                })
                .show();
    }


    private void showPayDialog() {
        // The view is inflated before the dialog is built so the code view can be looked up and
        // given its listener.
        View view = getLayoutInflater().inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView code = view.findViewById(R.id.verificationcodeview);

        new BaseDialogFragment.Builder<>(ChoosePayTypeActivity.this)
                .setContentView(view)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .show();
        // Completing the code calls Pay. The entered content is not passed on.
        code.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                Pay();
            }

            @Override
            public void onTextChange(View view, String content) {
            }
        });
    }

    /**
     * Reused across Pay calls, so it is cleared first. Otherwise a second code entry would append
     * the points again.
     */
    private List<WuYePayBean.PointsBean> pointsBeanList = new ArrayList<>();

    private void Pay() {

        pointsBeanList.clear();

        // strip the currency sign and thousands separators
        String totalText = allprice.getText().toString();
        // For example, "￥1,234.50" becomes "1,234.50", and the replace on the next line gives
        // "1234.50".
        String totalWithoutSign = totalText.substring(1, totalText.length());
        String expectPrice = totalWithoutSign.replace(",", "");
        WuYePayBean wuYePayBean = new WuYePayBean();
        // Splits the intent's comma-separated ids into the list of bill ids.
        wuYePayBean.setBillIds(CommTools.StringTolist(ids, ","));
        wuYePayBean.setDesc(tvTime.getText().toString());
        wuYePayBean.setExpectPrice(expectPrice);
        wuYePayBean.setRoomId(roomId);
        // With the switch on, one PointsBean is built for each point in the deduction response, in the same order.
        for (int i = 0; points != null && deductChecked && i < points.size(); i++) {
            WuYePayBean.PointsBean pointsBean = new WuYePayBean.PointsBean();
            pointsBean.setPointId(points.get(i).getPointId());
            pointsBean.setPointPrice(points.get(i).getPointPrice());

            pointsBeanList.add(pointsBean);
        }
        wuYePayBean.setPoints(pointsBeanList);
        // The body is serialised with Gson and written to standard output.
        String json = GsonUtils.toJson(wuYePayBean);
        System.out.println("转化的json:" + json);
    }
}
