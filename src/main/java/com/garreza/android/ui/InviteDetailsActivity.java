/*
 * Shows one visit invitation passed in through the intent and lets the user void, save or share
 * it. initData reads the serialized bean and the house address, and fills a detail card and a
 * second card inside shareLayout. It draws the same QR content into both cards and picks which
 * badges and buttons show from the bean's status. The void button added in initTop opens a confirm
 * dialog whose yes button posts the invitation id; on success the view switches to the voided look
 * without reloading. Saving and sharing both render shareLayout to a bitmap first, so they capture
 * the second card as it is currently laid out.
 */
package com.garreza.android.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.CallerGoBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.WxShareUtils;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.garreza.base.inter.Save_Local_Interface;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InviteDetailsActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.zuofei)
    ImageView zuofei;
    @BindView(R.id.title_layout)
    ImageView titleLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.tv_txt2)
    TextView tvTxt2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.save_noitc)
    ImageView saveNoitc;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time22)
    TextView tvTime22;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.img_code2)
    ImageView imgCode2;
    @BindView(R.id.type_name2)
    TextView typeName2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.tv_yidao)
    TextView tvYidao;
    /**
     * Right text button created in initTop; initData and cencelPost change its visibility, so
     * initView must run before either of them or this is still null.
     */
    private Button button;
    /**
     * Invitation read from the "data" extra; cencelPost reads its id, and it stays null if the
     * activity starts without extras.
     */
    private CallerGoBean.DataBeanX.DataBean dataBean;

    @OnClick({R.id.save_noitc, R.id.share})
    public void OnClick(View view) {
        // Compares the clicked view by identity with the bound fields, so both ids must stay in
        // the binding's click wiring and in these checks.
        if (view == saveNoitc) {
            Bitmap bitmap = CommTools.createViewBitmap(shareLayout);
            // The current time in milliseconds is the name passed to saveBitmap, so two saves get
            // different names; the callbacks only show a toast.
            CommTools.saveBitmap(this, bitmap, System.currentTimeMillis() + "", new Save_Local_Interface() {
                @Override
                public void OnSaveImageSuccess() {
                    ToastUtils.showShort("保存成功"); // 提示用户
                }

                @Override
                public void OnSaveImageError() {
                    ToastUtils.showShort("保存失败"); // 提示用户
                }
            });
        }
        if (view == share) {
            Bitmap bitmap = CommTools.createViewBitmap(shareLayout);
            // The same rendered bitmap goes to WxShareUtils with 0 as the second argument; no
            // result comes back here.
            WxShareUtils.imageShareBitmap(bitmap, 0); // 分享
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitedetails;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle(getString(R.string.home_text24));
        // Back closes every open instance of this activity through ActivityUtils rather than
        // calling finish on this one.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(InviteDetailsActivity.class);
            }
        });
        button = topbar.addRightTextButton("作废", R.id.topbar_right_service_button);
        button.setTextSize(14);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancellationDialog();
            }
        });
    }

    @Override
    protected void initData() {
        // With no extras nothing is filled in, and the views keep their layout defaults.
        Bundle Extras = getIntent().getExtras();
        if (Extras != null) {
            String house_address = Extras.getString("house_address");
            dataBean = (CallerGoBean.DataBeanX.DataBean) Extras.getSerializable("data");
            // parseInt throws when gender is null or not a number; the value 1 gets the first
            // suffix and every other number gets the second.
            if (Integer.parseInt(dataBean.getGender()) == 1) {
                tvName.setText(dataBean.getName() + " 先生");
            } else {
                tvName.setText(dataBean.getName() + " 女士");
            }
            tvAddress.setText("到访 " + house_address);
            typeName.setText(dataBean.getVisit_purpose().getName());
            tvTime.setText(dataBean.getEnded_at());

            BitmapFactory.decodeResource(getResources(), R.drawable.advertisement_content_content_icon_logo);
            // QR content is the bean's qrcode string at 800 by 800; this copy passes null where
            // the shared copy below passes a logo bitmap.
            Bitmap qrImage = CommTools.createQRCodeBitmap(dataBean.getQrcode(), 800,
                    800, "UTF-8", "H", "1",
                    Color.BLACK, Color.WHITE, null, 0.2F);
            imgCode.setImageBitmap(qrImage);
            // Each status shows its own mix: 1 keeps the void controls and hides the badge; 2 and
            // 3 show the badge with different drawables and hide the controls; 4 shows the arrival
            // text built from arrived_at; any other value hides the badge, button and arrival text
            // but leaves btnLayout as laid out.
            if (dataBean.getStatus() == 1) {
                zuofei.setVisibility(View.GONE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.VISIBLE);
            } else if (dataBean.getStatus() == 2) {
                zuofei.setVisibility(View.VISIBLE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                btnLayout.setVisibility(View.GONE);
                zuofei.setImageResource(R.drawable.notontime_content_icon_cancel);
            } else if (dataBean.getStatus() == 3) {
                zuofei.setVisibility(View.VISIBLE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                btnLayout.setVisibility(View.GONE);
                zuofei.setImageResource(R.drawable.details_content_icon_cancel);
            } else if (dataBean.getStatus() == 4) {//已到访
                zuofei.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                tvYidao.setVisibility(View.VISIBLE);
                tvYidao.setText("已于" + dataBean.getArrived_at() + "到访");
                btnLayout.setVisibility(View.GONE);
            } else {
                zuofei.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                tvYidao.setVisibility(View.GONE);
            }

            // The shared card names the signed-in user taken from CommTools rather than the
            // visitor, and pads the time with spaces.
            tvName2.setText(CommTools.getUserMessage().getData().getNickname() + " ");
            tvTime22.setText(" " + dataBean.getEnded_at() + " ");
            tvAddress2.setText(house_address);
            typeName2.setText(dataBean.getVisit_purpose().getName());
            tvTime2.setText(dataBean.getEnded_at());

            // The logo decoded here is passed into the QR builder, so only the shared card's code
            // carries it.
            Bitmap logo2 = BitmapFactory.decodeResource(getResources(), R.drawable.advertisement_content_content_icon_logo);
            Bitmap qrImage2 = CommTools.createQRCodeBitmap(dataBean.getQrcode(), 800,
                    800, "UTF-8", "H", "1",
                    Color.BLACK, Color.WHITE, logo2, 0.2F);
            imgCode2.setImageBitmap(qrImage2);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dialog built from a shared layout with its texts replaced; the close icon and the no text
     * only dismiss, and the yes text calls cencelPost.
     */
    private void showCancellationDialog() {
        new BaseDialogFragment.Builder(this)
                .setContentView(R.layout.dialog_alert_choosepaytype)
                .setText(R.id.tv_content, "是否作废此邀请？")
                .setText(R.id.tv_cancel, "否")
                .setText(R.id.tv_to_set, "是")
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView v) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView v) {
                        //网络请求再刷新界面
                        cencelPost();
                        // Dismisses right after the request is sent, without waiting for its
                        // result; the DialogCallback bound to this activity handles the response.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 作废
     */
    private void cencelPost() {
        // Only the invitation id is sent, as visiting_id.
        HttpParams paramsFinal = new HttpParams();
        paramsFinal.put("visiting_id", dataBean.getId());
        OkGoUtils.post(CommTools.getUrlConstant().visitCancel, paramsFinal,
                new DialogCallback<CommRepanonsBean>(InviteDetailsActivity.this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        // On status 1 the screen switches to the voided look in place: badge
                        // shown, controls hidden, and zuofei keeps whatever drawable it already
                        // has since none is set here. Any other status shows the server message
                        // and changes nothing.
                        if (response.body().getStatus() == 1) {
                            zuofei.setVisibility(View.VISIBLE);
                            btnLayout.setVisibility(View.GONE);
                            button.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }
}
