/*
 * Builds and submits a visitor invitation for one house. initData reads the house id and address
 * from the launching extras, then getPurpose fills the purpose radio group from the server.
 * OnClick checks the name and a chosen purpose; addVisit then turns the validity choice into a
 * start and end time and posts the form. houseid is set once in initData and read at submit. A
 * successful post closes the screen, while a failing status only shows the server message and
 * keeps the form.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.VisitPurposeResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 邀请访客: a visitor pass for the house "houseid" (shown as "house_address"). The visitor's
 * name and gender, a purpose from visitPurpose and how many days the pass is valid go to
 * visitAdd; CallerGoActivity reloads its list when it shows again.
 */
public class CraetInviteActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rg_purpose)
    RadioGroup rgPurpose;
    @BindView(R.id.rg_valid)
    RadioGroup rgValid;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Taken from the "houseid" extra; it stays 0 when the intent has no extras or lacks the key,
     * and 0 is still sent.
     */
    private int houseid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_craet_invite;
    }

    @Override
    protected void initView() {
        topbar.setTitle("邀请访客");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CraetInviteActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            houseid = bundle.getInt("houseid");
            tvAddress.setText(bundle.getString("house_address"));
        }
        // The purpose list is requested on every entry, and the commit check on rgPurpose refuses
        // until this reply has added and checked a button.
        getPurpose();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 来访事由: one radio button per purpose, its id being the purpose id; the first is chosen.
     */
    private void getPurpose() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().visitPurpose, params, new DialogCallback<VisitPurposeResponse>(this, VisitPurposeResponse.class) {
            @Override
            public void onSuccess(Response<VisitPurposeResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    // Clearing first keeps buttons from an earlier reply from piling up beside the
                    // new ones.
                    rgPurpose.removeAllViews();
                    for (VisitPurposeResponse.DataBean item : response.body().data) {
                        RadioButton button = new RadioButton(CraetInviteActivity.this);
                        // The server's purpose id becomes the view id, so getCheckedRadioButtonId
                        // in addVisit yields the purpose id directly; the ids must differ from one
                        // another and from -1, which the group reports as no selection.
                        button.setId(item.id);
                        button.setText(item.name);
                        rgPurpose.addView(button);
                    }
                    // The size guard keeps get(0) from throwing on an empty list; with no purposes
                    // nothing is checked and commit is refused.
                    if (response.body().data.size() > 0) {
                        rgPurpose.check(response.body().data.get(0).id);
                    }
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    @OnClick({R.id.tv_commit})
    public void OnClick(View view) {
        // Only tvCommit is bound to this handler; the comparison ignores any other view passed in.
        if (view == tvCommit) {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入访客姓名");
            } else if (rgPurpose.getCheckedRadioButtonId() == -1) {
                ToastUtils.showShort("请选择来访事由");
            } else {
                addVisit(name);
            }
        }
    }

    /**
     * 新增访客邀请
     */
    private void addVisit(String name) {
        // Any checked id other than rb_valid_3 or rb_valid_7, including no selection, gives one
        // day.
        int days = 1;
        if (rgValid.getCheckedRadioButtonId() == R.id.rb_valid_3) {
            days = 3;
        } else if (rgValid.getCheckedRadioButtonId() == R.id.rb_valid_7) {
            days = 7;
        }
        // Valid through the end of the last day.
        Calendar end = Calendar.getInstance();
        // The end day is today plus days minus one, so a one-day pass ends tonight; a 3-day pass
        // made on the 10th ends on the 12th at 23:59:59, and Calendar.add rolls the month and year
        // over.
        end.add(Calendar.DAY_OF_MONTH, days - 1);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        // One formatter serves both timestamps, so start and end share the "yyyy-MM-dd HH:mm:ss"
        // layout in the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        HttpParams params = new HttpParams();
        params.put("house_id", houseid);
        params.put("name", name);
        // Gender goes out as text: female only when rb_female is checked, otherwise male, even
        // when nothing is checked.
        params.put("gender", rgGender.getCheckedRadioButtonId() == R.id.rb_female ? "女" : "男");
        params.put("visit_purpose_id", rgPurpose.getCheckedRadioButtonId());
        // The start is the moment of submit, so a one-day pass made at 15:00 runs from 15:00 to
        // 23:59:59 the same day.
        params.put("started_at", TimeUtils.getNowString(format));
        params.put("ended_at", TimeUtils.date2String(end.getTime(), format));
        OkGoUtils.post(CommTools.getUrlConstant().visitAdd, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("邀请成功");
                    // The screen closes only after the server accepted; an error status leaves the
                    // typed form in place for a retry.
                    ActivityUtils.finishActivity(CraetInviteActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
