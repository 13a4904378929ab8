/*
 * Lets the user set a payment password by typing it twice. On commit both entries must be
 * non-empty and equal; a mismatch clears both fields, and a match is posted to the pay_password
 * endpoint. A reply with status 1 shows a success toast and closes the screen, and any other
 * status shows the server's message.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingPayPwdActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.et_pwd)
    PasswordEditText etPwd;
    @BindView(R.id.et_pwd_again)
    PasswordEditText etPwdAgain;
    @BindView(R.id.img_commit)
    ImageView imgCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTop();

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_commit})
    public void OnClick(View view) {
        if (view == imgCommit) {
            // The checks run in order and stop at the first failure, so only one toast appears per
            // tap.
            if (StringUtils.isEmpty(etPwd.getText().toString())) {
                ToastUtils.showShort("输入的密码不能为空");
                return;
            }
            if (StringUtils.isEmpty(etPwdAgain.getText().toString())) {
                ToastUtils.showShort("再次输入的密码不能为空");
                return;
            }
            // The two fields are compared exactly as typed, without trimming.
            if (!etPwdAgain.getText().toString().equals(etPwd.getText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致请重新输入");
                etPwdAgain.setText("");
                etPwd.setText("");
                return;
            }
            // Either field could be sent here, since the check above proved them equal.
            setPassworld(etPwdAgain.getText().toString());
        }

    }
 private void setPassworld(String pwd) {
     HttpParams httpParams = new HttpParams();
     httpParams.put("password",pwd);
     OkGoUtils.post(CommTools.getUrlConstant().pay_password, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
         @Override
         public void onSuccess(Response<CommRepanonsBean> response) {
             super.onSuccess(response);
             // On any status other than 1 the screen stays open with both fields still filled.
             if(response.body().getStatus()==1){
                 ToastUtils.showShort("设置成功");
                 SettingPayPwdActivity.this.finish();
             }else{
                 ToastUtils.showShort(response.body().getMessage());
             }

         }
     });

 }

    private void initTop() {
        toolbar.setTitle("6位数字支付密码");
        // The back button closes this screen by class through ActivityUtils.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(SettingPayPwdActivity.class);
            }
        });
    }

}
