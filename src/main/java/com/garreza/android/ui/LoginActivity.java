/*
 * Hosts the login flow as three fragments in a pager that cannot be swiped, opening on the middle
 * one, and completes a WeChat authorization. Once initData registers it with EventBus, a
 * REFRESH_WXLISTENER event carrying an authorization code triggers getWeiXinLogin. If the server
 * reports no bound user, the pager jumps to the third fragment and the wx token is saved.
 * Otherwise the API and box tokens are saved, and two follow-up requests fetch the user profile
 * and the current home.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentBasePagerAdapter;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.bean.WXLoginBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.Login_FragmentA;
import com.garreza.android.ui.fragment.Login_FragmentB;
import com.garreza.android.ui.fragment.Login_FragmentC;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.NoScrollViewPager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends UIActivity {

    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Page indexes follow this order: 0 is Login_FragmentA, 1 is Login_FragmentB, 2 is
        // Login_FragmentC.
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                Login_FragmentA.newInstance(0), Login_FragmentB.newInstance(0), Login_FragmentC.newInstance(0));
        viewpage.setAdapter(adapter);
        // false skips the page animation, so the screen opens directly on the second fragment.
        viewpage.setCurrentItem(1, false);
    }

    //跳转页面
    public void setJump(int i) {
        // viewpage is null before binding and after unbind, so calls made then are ignored.
        if (viewpage == null) {
            return;
        }
        viewpage.setCurrentItem(i, false);
    }

    @Override
    protected void initData() {
        // From here on Event receives posts; events posted before registration are not delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery lets the handler show a toast and start a request directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<String> event) {
        // Other event types with this payload type are ignored; getT() is sent as the
        // authorization code.
        if (event.getEventType() == EventType.REFRESH_WXLISTENER) {
            ToastUtils.showShort("微信授权成功");
            getWeiXinLogin(event.getT());
        }

    }


    //微信登录接口
    private void getWeiXinLogin(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        // Fixed state value sent alongside the code.
        params.put("state", "wx_oauth_authorization_state");
        OkGoUtils.post(CommTools.getUrlConstant().oauth, params, new DialogCallback<WXLoginBean>(LoginActivity.this, WXLoginBean.class) {
            @Override
            public void onSuccess(Response<WXLoginBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // has_bind_user 0 sends the user to the third page with the wx token stored;
                    // any other value is treated as an existing account.
                    if (response.body().getData().getHas_bind_user() == 0) {
                        setJump(2);
                        SPStaticUtils.put(getString(R.string.Sp_wx_token), response.body().getData().getToken());
                    } else {
                        // Stored before requestUserInfo runs, because it reads this key back to
                        // build its own parameters.
                        SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_token), response.body().getData().getQi_ye_box().getAccess_token());
                        SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), response.body().getData().getQi_ye_box().getTenant_id());
                        //获取用户信息保存
                        requestUserInfo();
                        // Runs independently of requestUserInfo; neither request waits for the
                        // other.
                        requestCurrHome();
                    }
                }
            }
        });
    }

    private void requestCurrHome() {
        HttpParams params = new HttpParams();
        params.put("house_id", 0);//房屋id
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(LoginActivity.this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // This endpoint is checked by code == 0, unlike the other requests here, which
                // check status == 1.
                if (response.body().getCode() == 0) {
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    @Override
    protected void initListener() {

    } @OnClick({R.id.back})
    public void OnClick(View view) {
        // Compares against the bound ImageView by reference.
        if (view == back) {
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(LoginActivity.this, UserInfoBean.class) {

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    SPStaticUtils.put(getString(R.string.Sp_box_userid), response.body().getData().getQi_ye_box_user_id());
                    // HomeActivity starts while this screen stays in the stack; the login screen
                    // is not finished here.
                    ActivityUtils.startActivity(HomeActivity.class);
                    CommTools.setUserMessage(response.body());
                } else {
                    // On failure only the server message is shown; the tokens saved earlier stay
                    // in storage.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
