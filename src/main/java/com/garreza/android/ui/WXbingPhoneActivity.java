/*
 * Shows a user's nickname, phone and avatar from the launch extras, and tapping ntCommite binds
 * the phone through bind_phone and then logs in. bindphone stores the returned api token, plus the
 * qi_ye_box access token and tenant id, in SPStaticUtils preferences. It then calls
 * requestUserInfo, which reads the api token back from those preferences to fetch my_info. On
 * success, requestUserInfo saves the box user id and the user info and starts HomeActivity.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.bean.WXBingPhoneBeanS;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WXbingPhoneActivity extends UIActivity {

    @BindView(R.id.headimg)
    QMUIRadiusImageView headimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.nt_commite)
    ImageView ntCommite;
    @BindView(R.id.nt_commite_one)
    ImageView ntCommiteOne;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Set from the extras in initData and sent by bindphone; null if the activity started without
     * extras.
     */
    private String token;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_wxbingphone;
    }

    @Override
    protected void initView() {

        initTop();
    }

    private void initTop() {

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(WXbingPhoneActivity.class);
                    }
                });
        // Alpha 0 hides the top bar's bottom divider.
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when type is absent, which takes the else branch below.
            int type = bundle.getInt("type");
            String avatar = bundle.getString("avatar");
            String phone = bundle.getString("phone");
            String nickname = bundle.getString("nickname");
            token = bundle.getString("token");

            // Without extras none of this runs, and the views keep their layout defaults.
            username.setText(nickname);
            userphone.setText(phone);
            CommTools.showImg(this, avatar, headimg, 0);

            // The buttons' parent containers are toggled, not the buttons: type 1 shows only
            // ntCommiteOne's container, and any other value shows only ntCommite's.
            if (type == 1) {
                ((View) ntCommiteOne.getParent()).setVisibility(View.VISIBLE);
                ((View) ntCommite.getParent()).setVisibility(View.GONE);
            } else {
                ((View) ntCommiteOne.getParent()).setVisibility(View.GONE);
                ((View) ntCommite.getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.nt_commite, R.id.nt_commite_one})
    public void OnClick(View view) {

        // Only ntCommite starts bindphone.
        if (view == ntCommite) {

            bindphone();

        }

        if (view == ntCommiteOne) {

        }
    }

    private void bindphone() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        OkGoUtils.post(CommTools.getUrlConstant().bind_phone, params, new DialogCallback<WXBingPhoneBeanS>(this, WXBingPhoneBeanS.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<WXBingPhoneBeanS> response) {
                super.onSuccess(response);
                // Any other status is not handled here, so no token is stored and no second
                // request is made.
                if (response.body().getStatus() == 1) {
                    // All three values must be stored before requestUserInfo runs, since it reads
                    // the api token from preferences rather than from this response.
                    SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                    SPStaticUtils.put(getString(R.string.Sp_box_token), response.body().getData().getQi_ye_box().getAccess_token());
                    SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), response.body().getData().getQi_ye_box().getTenant_id());

                    requestUserInfo();
                }

            }

        });
    }


    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    // The box user id is stored and HomeActivity is started before the user info
                    // is saved locally; this screen is not finished here.
                    SPStaticUtils.put(getString(R.string.Sp_box_userid), response.body().getData().getQi_ye_box_user_id());
                    ActivityUtils.startActivity(HomeActivity.class);
                    //本地保存用户信息
                    CommTools.setUserMessage(response.body());
                }else {
                    // On failure the server message is shown and the user stays on this screen.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
