/*
 * Verifies an SMS code sent to a phone number and then follows one of three flows, chosen by the
 * int extra "type". initData reads the phone and type, starts the countdown and picks the
 * endpoints: url sends a new code when the countdown view is tapped, and url2 checks the typed
 * code. When the code view reports a full code, onComplete sends it to RexcodeWX for type 3 or to
 * Rexcode otherwise. On success, type 1 opens ResetPassworldActivity with a token. Other flows
 * store login tokens in SPStaticUtils first, because requestUserInfo reads the api token back from
 * there.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.LoginApiTokenBean;
import com.garreza.android.bean.RexBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.bean.WXRexphoneCodeBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.education.widget.VerificationCodeView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Acts as the code view's finish listener, which initListener registers, so onTextChange and
 * onComplete are called by VerificationCodeView.
 */
public class RexCodeActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener {

    /**
     * Phone number from the launching extras. getRexCode, Rexcode and RexcodeWX all send it, and
     * tvPhone shows it.
     */
    private String phone;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.tv_rexcode)
    CountdownView tvRexcode;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;
    /**
     * Flow selector from the extras. Types 1 and 2 use the url/url2 pair, and type 3 uses url only
     * for resends. getInt gives 0 when the key is absent, and then neither URL is set.
     */
    private int type;
    /**
     * Endpoint that sends a fresh code; getRexCode posts to it.
     */
    private String url;
    /**
     * Endpoint that checks the typed code; Rexcode posts to it. It is set only for types 1 and 2.
     */
    private String url2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rexcode;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, phone, type and both URLs keep their defaults and the countdown is not
        // started.
        if (extras != null) {
            phone = extras.getString("phone");
            type = extras.getInt("type");
            tvPhone.setText("已发送验证码至：" + phone);
            // The countdown runs from the moment the screen opens, matching the text above that
            // says a code was already sent.
            tvRexcode.StartTime();
            if (type == 1) {
                url = CommTools.getUrlConstant().send_verify_codepassword;
                url2 = CommTools.getUrlConstant().password_sms;
            } else if (type == 2) {
                url = CommTools.getUrlConstant().verify_code;
                url2 = CommTools.getUrlConstant().rex_password;
            } else if (type == 3) {
                url = CommTools.getUrlConstant().send_code;
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_rexcode})
    public void onClick(View view) {
        // The back arrow and the countdown view both land here, and the view's identity picks the
        // action. The two checks are separate ifs, so a view matching neither does nothing.
        if (view == back) {
            ActivityUtils.finishActivity(RexCodeActivity.class);
        }
        if (view == tvRexcode) {
            // Tapping the countdown view asks url for another code.
            getRexCode();
        }
    }

    @Override
    protected void initListener() {
        // Without this registration onComplete never fires and no code is ever checked.
        verificationcodeview.setOnCodeFinishListener(this);
    }

    /**
     * Single keystrokes are ignored; only a complete code starts a request.
     */
    @Override
    public void onTextChange(View view, String content) {

    }

    @Override
    public void onComplete(View view, String content) {
        // Type 3 goes to the WX binding check. Types 1, 2 and any other value go to Rexcode.
        if (type == 3) {
            RexcodeWX(content);
        } else {
            Rexcode(content);
        }

    }

    /**
     * 获取验证码
     */
    private void getRexCode() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        // Posted without a token. Status 1 shows a fixed success toast, and any other status shows
        // the server's message.
        OkGoUtils.postnoToken(url, params, new DialogCallback<RexBean>(RexCodeActivity.this,
                RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 验证码  登录
     */
    private void Rexcode(String content) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", content);
        // Posts phone and code to url2; status 1 means the code was accepted.
        OkGoUtils.postnoToken(url2, params, new DialogCallback<LoginApiTokenBean>(RexCodeActivity.this,
                LoginApiTokenBean.class) {
            @Override
            public void onSuccess(Response<LoginApiTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Type 1 stores no login tokens. It passes the phone and the returned token to
                    // ResetPassworldActivity, then closes this screen.
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("token", response.body().getData().getToken());
                        ActivityUtils.startActivity(bundle, ResetPassworldActivity.class);
                        ActivityUtils.finishActivity(RexCodeActivity.class);
                    } else {
                        // Saves the api token and the qi_ye_box access token and tenant id.
                        // requestUserInfo reads Sp_api_token back from SPStaticUtils, so these
                        // puts must come before it.
                        SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_token), response.body().getData().getQi_ye_box().getAccess_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), response.body().getData().getQi_ye_box().getTenant_id());

                        // Both requests start back to back without waiting, so their callbacks can
                        // finish in either order.
                        requestUserInfo();
                        requestCurrHome();
                    }

                } else {
                    // A rejected code clears the typed digits, so a new full entry fires
                    // onComplete again.
                    verificationcodeview.setEmpty();
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 获取首页数据
     */

    private void requestCurrHome() {
        HttpParams params = new HttpParams();
        params.put("house_id", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(RexCodeActivity.this,
                Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // This endpoint reports success as code 0, while the others here check status 1.
                // Only then is the result cached through CommTools.setCurr_Home.
                if (response.body().getCode() == 0) {
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    /**
     * 验证码  登录  微信绑定手机号
     */
    private void RexcodeWX(String content) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", content);
        // Adds the WX token read from SPStaticUtils under Sp_wx_token, so it must have been stored
        // before this screen is used for type 3.
        params.put("token", SPStaticUtils.getString(getString(R.string.Sp_wx_token)));
        OkGoUtils.postnoToken(CommTools.getUrlConstant().oauth_verify_code, params, new DialogCallback<WXRexphoneCodeBean>(RexCodeActivity.this,
                WXRexphoneCodeBean.class) {
            @Override
            public void onSuccess(Response<WXRexphoneCodeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Status 1 has three outcomes. If the phone exists and is bound to another
                    // user, WXbingPhoneActivity opens with type 1. If it exists and is not bound,
                    // it opens with type 0. If there is no phone, tokens are stored and user info
                    // is loaded.
                    if (response.body().getData().getPhone_exits() == 1) {
                        //有手机号
                        if (response.body().getData().getPhone_has_bind_out_user() == 1) {
                            //手机号已经绑定了其他微信
                            Bundle bundle = new Bundle();
                            // Both branches pass the same avatar, phone, nickname and token; only
                            // the type int differs.
                            bundle.putString("avatar", response.body().getData().getUser().getAvatar());
                            bundle.putString("phone", response.body().getData().getUser().getPhone());
                            bundle.putString("nickname", response.body().getData().getUser().getNickname());
                            bundle.putString("token", response.body().getData().getToken());
                            bundle.putInt("type", 1);
                            ActivityUtils.startActivity(bundle, WXbingPhoneActivity.class);
                        } else {
                            // 有手机号    未绑定其他微信
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar", response.body().getData().getUser().getAvatar());
                            bundle.putString("phone", response.body().getData().getUser().getPhone());
                            bundle.putString("nickname", response.body().getData().getUser().getNickname());
                            bundle.putString("token", response.body().getData().getToken());
                            bundle.putInt("type", 0);
                            ActivityUtils.startActivity(bundle, WXbingPhoneActivity.class);
                        }

                    } else {
                        //没手机号    保存登录信息
                        SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_token), response.body().getData().getQi_ye_box().getAccess_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), response.body().getData().getQi_ye_box().getTenant_id());

                        // Unlike Rexcode, this path does not call requestCurrHome.
                        requestUserInfo();
                    }

                } else {
                    // As in Rexcode, a rejected code clears the entry and shows the server's
                    // message.
                    verificationcodeview.setEmpty();
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 保存用户信息
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        // Sends the token just stored by Rexcode or RexcodeWX. If called before that store, it
        // would send whatever value was saved earlier.
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(RexCodeActivity.this,
                UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                // On status 1 it stores the qi_ye_box user id, starts HomeActivity and caches the
                // whole response with CommTools.setUserMessage.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    SPStaticUtils.put(getString(R.string.Sp_box_userid), response.body().getData().getQi_ye_box_user_id());
                    ActivityUtils.startActivity(HomeActivity.class);
                    CommTools.setUserMessage(response.body());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
