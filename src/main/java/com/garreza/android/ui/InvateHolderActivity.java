/*
 * Sends an invitation to a person, given a name and a mobile number, for one house. initData takes
 * the house id as a string and the address text from the extras. OnClick requires a non-empty name
 * and a phone that passes the simple mobile check before invite posts house_id, name and phone. On
 * success the screen closes; otherwise the server's message is shown and the form stays filled.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 邀请家人: invites a person by name and phone to live in the house "ressid" (shown as
 * "address"). The invitee answers the invitation from the push or the home dialog.
 */
public class InvateHolderActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    /**
     * Stays null when the launching intent carries no extras.
     */
    private String ressid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invate_holder;
    }

    @Override
    protected void initView() {
        topbar.setTitle("邀请家人");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(InvateHolderActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must store the id as a string under "ressid"; an int stored under that
            // key comes back null from getString.
            ressid = bundle.getString("ressid");
            tvAddress.setText(bundle.getString("address"));
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_invite})
    public void OnClick(View view) {
        if (view == tvInvite) {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入姓名");
            } else if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                invite(name, phone);
            }
        }
    }

    /**
     * 邀请入驻
     */
    private void invite(String name, String phone) {
        HttpParams params = new HttpParams();
        // The house id goes out as the string it arrived as, under the same house_id key that the
        // visitor invitation sends as an int.
        params.put("house_id", ressid);
        params.put("name", name);
        params.put("phone", phone);
        OkGoUtils.post(CommTools.getUrlConstant().invite, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("邀请已发送");
                    // The screen closes only on status 1, so after a server error the name and
                    // phone stay for a retry.
                    ActivityUtils.finishActivity(InvateHolderActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
