package com.garreza.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garreza.android.bean.WXLoginBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.http.JsonCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen (the SDK opens <package>.wxapi.WXEntryActivity). It hands the intent
 * to the app's WeChat API. A granted sign-in (SendAuth) with a user logged in binds that WeChat
 * account to the user (settings' 绑定微信): the code goes to oauth with the user's token and the
 * reply's message is shown. With no login it posts the code as REFRESH_WXLISTENER, which
 * LoginActivity turns into the oauth login. The screen has no view and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent the SDK does not recognise gets no callback, so the screen closes here.
        if (!MyAppliaction.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!MyAppliaction.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && CommTools.getLoginStatus()) {
                bindWeiXin(((SendAuth.Resp) baseResp).code);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_WXLISTENER, ((SendAuth.Resp) baseResp).code));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("已取消授权");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showShort("授权被拒绝");
            }
        }
        finish();
    }

    //绑定微信
    private void bindWeiXin(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("state", "wx_oauth_authorization_state");
        // No loading dialog: this screen closes before the reply arrives.
        OkGoUtils.post(CommTools.getUrlConstant().oauth, params, new JsonCallback<WXLoginBean>(WXLoginBean.class, this) {
            @Override
            public void onSuccess(Response<WXLoginBean> response) {
                ToastUtils.showShort(response.body().getMessage());
            }
        });
    }
}
