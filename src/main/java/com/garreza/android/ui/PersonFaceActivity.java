/*
 * Shows a user's face-access record, or an upload prompt when there is none, and sends the user to
 * CameraActivity to capture one. The "isface" launch extra picks which of the two layouts is
 * visible. When it is true, getfaceInfo loads the image URL, source and last update time from the
 * server. The activity registers on the default EventBus in initData. On a REFRESH_FACE event it
 * switches to the uploaded layout and reloads the record. Both clickable images pass the current
 * isface flag on to the camera screen.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.FaceinfoBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFaceActivity extends UIActivity {
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    @BindView(R.id.on_up_layout)
    LinearLayout onUpLayout;
    @BindView(R.id.off_up_layout)
    LinearLayout offUpLayout;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    /**
     * False unless the launch bundle sets it. It is forwarded unchanged to CameraActivity and is
     * not updated by refresh events.
     */
    private boolean isface;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle("人脸通行");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(PersonFaceActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        // Registers so Event below receives messages. EventBus throws if the same subscriber
        // registers twice, so initData must run only once per instance.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras neither layout's visibility is changed, so both keep their visibility
        // from the layout file, and no record is loaded.
        if (bundle != null) {
            isface = bundle.getBoolean("isface");
            if (isface) {
                onUpLayout.setVisibility(View.VISIBLE);
                offUpLayout.setVisibility(View.GONE);
                getfaceInfo();
            } else {
                onUpLayout.setVisibility(View.GONE);
                offUpLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //通过EventBus接收广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> posionMsg) {
        // Other event types are ignored, and the Integer payload is not read.
        if (posionMsg.getEventType() == EventType.REFRESH_FACE) {
            // Shows the uploaded layout whatever the launch flag was.
            onUpLayout.setVisibility(View.VISIBLE);
            offUpLayout.setVisibility(View.GONE);
            getfaceInfo();
        }
    }

    private void getfaceInfo() {
        // An empty parameter set, so the request is POSTed with no fields.
        HttpParams param = new HttpParams();
        OkGoUtils.post(CommTools.getUrlConstant().faceInfo, param, new DialogCallback<FaceinfoBean>(this, FaceinfoBean.class) {
            @Override
            public void onSuccess(Response<FaceinfoBean> response) {
                super.onSuccess(response);
                // This endpoint signals success with status 1, unlike the code 0 checked by the
                // payment screens; any other status leaves the views unchanged.
                if (response.body().getStatus() == 1) {
                    // Loads the image at the returned URL into headimg.
                    CommTools.showImg(PersonFaceActivity.this, response.body().getData().getUrl(), headimg, 2);
                    tvLocation.setText(response.body().getData().getSource());
                    tvTime.setText(response.body().getData().getLast_update_time());
                }
            }
        });
    }

    @OnClick({R.id.open, R.id.bt_commit})
    public void OnClick(View view) {
        // Both images launch CameraActivity with the same isface extra. The clicked view is
        // matched by identity against the bound fields, and each image is checked on its own.
        if (view == open) {
            Bundle b = new Bundle();
            b.putBoolean("isface", isface);
            ActivityUtils.startActivity(b, CameraActivity.class);
        }
        if (view == btCommit) {
            Bundle b = new Bundle();
            b.putBoolean("isface", isface);
            ActivityUtils.startActivity(b, CameraActivity.class);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personface;
    }
}
