/*
 * A form screen with name, phone and free-text fields, a live length counter for the free text,
 * and a confirm button. initListener attaches a TextWatcher that rewrites the counter on each
 * edit. The binding class sends button clicks to commit, which trims all three inputs and shows a
 * toast when any of them is empty.
 */
package com.garreza.android.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AdminInfoErrActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_check_info)
    TextView tvCheckInfo;
    @BindView(R.id.et_admin_name)
    EditText etAdminName;
    @BindView(R.id.et_admin_phone)
    EditText etAdminPhone;
    @BindView(R.id.et_other_info)
    EditText etOtherInfo;
    @BindView(R.id.tv_et_listener)
    TextView tvEtListener;
    @BindView(R.id.iv_btn_invate_sure)
    ImageButton iv_btn_invate_sure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_infoerr;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        toolbar.setTitle("产权人信息有误");
        View itemLeft = toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        itemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AdminInfoErrActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
        etOtherInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter changes only while the text is 200 characters or shorter; past that
                // it keeps its last value, so typing a 201st character leaves "200/" shown.
                if(s.length() <= 200){
                    tvEtListener.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_btn_invate_sure)
    void commit(){
        String name = etAdminName.getText().toString().trim();
        String phone = etAdminPhone.getText().toString().trim();
        String infoOther = etOtherInfo.getText().toString().trim();

        // Trimming first means a field holding only spaces counts as empty; all three must have
        // content to take the first branch.
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(infoOther)){

        }else{
            ToastUtils.showShort("信息不能为空，请重新输入");
        }
    }
}
