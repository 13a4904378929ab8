/*
 * initData takes recordId from the extras and calls getInvite; taps on accept and refuse reach
 * OnClick, which calls answer with the matching operate. recordId is the state both requests
 * share: getInvite uses it only to decide whether to show the reply, while answer sends it to the
 * server. A successful answer shows a toast and finishes the screen. A failed answer shows the
 * server's message and leaves the screen open.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.bean.SelectUserLeaseBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Answer to an invitation to join a house, opened from the push or message with "recordId".
 * Shows who invites to which house (the pending invitation of isHaveInvite, when it is this one)
 * and accepts (operate 1) or declines (operate 2) it through acceptInvitation.
 */
public class WebIniveAddHomeActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    /**
     * Null when the extras lack it. Then no record id in the reply can equal it, so the invitation
     * text is never filled in, even though getInvite still runs.
     */
    private String recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_inive_add_home;
    }

    @Override
    protected void initView() {
        topbar.setTitle("入驻邀请");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityUtils.finishActivity(Class) finishes every open instance of this screen,
                // not only this one.
                ActivityUtils.finishActivity(WebIniveAddHomeActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordId = bundle.getString("recordId");
        }
        getInvite();
    }

    @Override
    protected void initListener() {

    }

    /**
     * isHaveInvite gets no parameters, so it cannot be asked about recordId; whether the reply is
     * this invitation is checked in onSuccess instead.
     */
    private void getInvite() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().isHaveInvite, params, new DialogCallback<SelectUserLeaseBean>(this, SelectUserLeaseBean.class) {
            @Override
            public void onSuccess(Response<SelectUserLeaseBean> response) {
                super.onSuccess(response);
                SelectUserLeaseBean.DataBean data = response.body().getData();
                // The text appears only when isHave is 1 and the reply's record id, as text,
                // equals recordId exactly, e.g. 57 matches "57" but not "057". Otherwise tvContent
                // is left unchanged.
                if (data.isIsHave() == 1 && String.valueOf(data.getRecordId()).equals(recordId)) {
                    // The inviter's name comes first, then the group, project, floor and room
                    // names joined with no separator between them.
                    tvContent.setText(data.getUserName() + " 邀请您入驻 " + data.getProjectGroupName()
                            + data.getProjectName() + data.getFloorName() + data.getRoomName());
                }
            }
        });
    }

    @OnClick({R.id.tv_accept, R.id.tv_refuse})
    public void OnClick(View view) {
        // Each check compares the tapped view with a bound field; a view that is neither does
        // nothing.
        if (view == tvAccept) {
            answer(1);
        }
        if (view == tvRefuse) {
            answer(2);
        }
    }

    /**
     * 同意或拒绝家庭入驻邀请
     */
    private void answer(int operate) {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        params.put("operate", operate);
        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().acceptInvitation, params, new DialogCallback<Creat_OrderBean>(this, Creat_OrderBean.class) {
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                // Code 0 means the answer was taken. Any other code shows the server's msg and
                // keeps the screen open for a retry.
                if (response.body().getCode() == 0) {
                    if (operate == 1) {
                        ToastUtils.showShort("入驻成功");
                        // Only an acceptance posts these two refresh events on the default
                        // EventBus, each carrying 1; a refusal posts none.
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE, 1));
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_OTHERMYHOUSE, 1));
                    } else {
                        ToastUtils.showShort("已拒绝");
                    }
                    // Reached for both answers once code is 0, after any events have been posted.
                    ActivityUtils.finishActivity(WebIniveAddHomeActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }
}
