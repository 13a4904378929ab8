/*
 * Shows one join application fetched by record id and lets the reviewer go on to decide it.
 * initData takes the "id" extra and passes it to getData, which requests the record and fills the
 * question sentence, name, phone, address and identity tag from the response. The record's own
 * status decides whether the two action containers are shown. Clicking either action opens
 * Audit_BodyActivity with the same id and an operate code of 1 or 2.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Audio_ProposerBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * 申请人信息
 */
public class Audio_Proposer_infoActivity extends UIActivity {

    /**
     * imgComment and ceacle start the audit with operate codes 1 and 2; getData hides or shows
     * their parent views rather than the images themselves.
     */
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.layout)
    QMUILinearLayout layout;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.userinfo)
    LinearLayout userinfo;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.headimg)
    RelativeLayout headimg;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.ceacle)
    ImageView ceacle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.type_name)
    TextView typeName;
    /**
     * Record id from the launching Bundle. It stays null when no extras arrive, and it is
     * forwarded as "vule" to Audit_BodyActivity.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_proposer;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, so the labels keep whatever the layout gives them.
        if (bundle != null) {
            id = bundle.getString("id");
            getData(id);
        }

    }

    private void getData(String recordId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", recordId);
        // Sends recordId in a GET to the joinapply URL. Only a top-level status of 1 in the parsed
        // Audio_ProposerBean counts as success.
        OkGoUtils.getRequest(CommTools.getUrlConstant().joinapply, httpParams, "", new DialogCallback<Audio_ProposerBean>(this, Audio_ProposerBean.class) {
            @Override
            public void onSuccess(Response<Audio_ProposerBean> responses) {
                super.onSuccess(responses);
                if (responses.body().getStatus() == 1) {
                    // Builds the question sentence from five response fields. With project P,
                    // building 3 and room 101, the address part reads "P-3栋-101室", the same form
                    // tvAddress gets below.
                    tvInfo.setText(responses.body().getData().getUserName() + "申请在“美好家”上以“" + responses.body().getData().getIdentityTag() + "”身份加入" + responses.body().getData().getProjectName() + "-" + responses.body().getData().getBuildName() + "栋-" + responses.body().getData().getRoomName() + "室，是否同意？");
                    tvTypename.setText(responses.body().getData().getIdentityTag());
                    tvUsername.setText(responses.body().getData().getUserName());
                    // The mobile number passes through CommTools.setPhoneNumberHidden before it is
                    // shown.
                    tvUserphone.setText(CommTools.setPhoneNumberHidden(responses.body().getData().getMobile()));
                    tvAddress.setText(responses.body().getData().getProjectName() + "-" + responses.body().getData().getBuildName() + "栋-" + responses.body().getData().getRoomName() + "室");
                    // Record status 1 (approved label) and 2 (refused label) hide both action
                    // containers, so no further decision can be started from this screen. Any
                    // other value shows them.
                    if (responses.body().getData().getStatus() == 1) {
                        typeName.setText("申请已同意");
                        ((View) imgComment.getParent()).setVisibility(View.GONE);
                        ((View) ceacle.getParent()).setVisibility(View.GONE);
                    } else if (responses.body().getData().getStatus() == 2) {
                        typeName.setText("申请已拒绝");
                        ((View) imgComment.getParent()).setVisibility(View.GONE);
                        ((View) ceacle.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) imgComment.getParent()).setVisibility(View.VISIBLE);
                        ((View) ceacle.getParent()).setVisibility(View.VISIBLE);
                    }

                } else {
                    // A status other than 1 shows the server message and opens HomeActivity.
                    ToastUtils.showShort(responses.body().getMessage());
                    ActivityUtils.startActivity(HomeActivity.class);
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves three views and compares the clicked view against the bound fields, so
     * those fields must still be set when a click arrives.
     */
    @OnClick({R.id.img_comment, R.id.ceacle, R.id.img_back})
    public void OnClick(View view) {
        if (view == imgComment) {

            Bundle bundle = new Bundle();
            // The value 1 is sent on as the audit's operate value; the ceacle branch below sends
            // 2, matching the numbers getData maps to the approved and refused labels.
            bundle.putInt("iscommit", 1);
            bundle.putString("vule", id);
            ActivityUtils.startActivity(bundle, Audit_BodyActivity.class);
        }
        if (view == imgBack) {
            finish();
        }

        if (view == ceacle) {
            Bundle bundle = new Bundle();
            bundle.putInt("iscommit", 2);
            bundle.putString("vule", id);
            ActivityUtils.startActivity(bundle, Audit_BodyActivity.class);
        }
    }

}
