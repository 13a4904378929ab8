/*
 * initView builds a PlayerEZVIZ on the bound surface view, and initData relies on that player when
 * it reads the device serial and channel from the extras and starts live play. The talk and sound
 * buttons are two independent toggles whose flags decide both the next player call and the button
 * label. Hang-up and back both finish the screen, and onDestroy releases the player before the
 * base class runs its own teardown.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.PlayerEZVIZ;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.Serializable;

/**
 * 可视对讲: the door station's live video, with talk and sound switches and hang-up. "data" is
 * the video data of ysMessage: either an object with the device serial ("deviceSerial") and
 * channel ("channelNo"), or the device serial alone.
 */
public class YSY_Activity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_talk)
    TextView tvTalk;
    @BindView(R.id.tv_sound)
    TextView tvSound;
    @BindView(R.id.tv_hangup)
    TextView tvHangup;

    private PlayerEZVIZ player;
    private String deviceSerial;
    /**
     * Used when the data has no channelNo, including when the data is a bare serial string.
     */
    private int channelNo = 1;
    /**
     * Both flags start false and flip after each handled tap, so each tells which state the last
     * tap switched on.
     */
    private boolean talking = false;
    private boolean soundOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ysy;
    }

    @Override
    protected void initView() {
        topbar.setTitle("可视对讲");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(YSY_Activity.class);
            }
        });
        player = new PlayerEZVIZ(surfaceView, handler);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable data = bundle.getSerializable("data");
            // Converts whatever Serializable arrived into a JSON tree, so an object and a plain
            // string can be told apart. A missing "data" gives JsonNull, which matches neither
            // branch and leaves no serial.
            JsonElement json = new Gson().toJsonTree(data);
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("deviceSerial")) {
                    deviceSerial = object.get("deviceSerial").getAsString();
                }
                if (object.has("channelNo")) {
                    // A channelNo that is not numeric makes getAsInt throw.
                    channelNo = object.get("channelNo").getAsInt();
                }
            } else if (json.isJsonPrimitive()) {
                deviceSerial = json.getAsString();
            }
        }
        // Without a serial there is no live play and the talk button does nothing, but sound and
        // hang-up still respond.
        if (deviceSerial != null) {
            player.live(deviceSerial, channelNo);
            tvStatus.setText(getString(R.string.screens_ysy_live));
        } else {
            tvStatus.setText(getString(R.string.screens_ysy_no_device));
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_talk, R.id.tv_sound, R.id.tv_hangup})
    public void OnClick(View view) {
        if (view == tvTalk && deviceSerial != null) {
            if (talking) {
                player.stopVoiceTalk();
                tvTalk.setText(getString(R.string.screens_ysy_talk));
            } else {
                // Talk opens on the same device and channel as the live picture.
                player.openTask(deviceSerial, channelNo);
                tvTalk.setText(getString(R.string.screens_ysy_talk_stop));
            }
            talking = !talking;
        }
        if (view == tvSound) {
            if (soundOn) {
                player.closeSound();
                tvSound.setText(getString(R.string.screens_ysy_sound_on));
            } else {
                player.openSound();
                tvSound.setText(getString(R.string.screens_ysy_sound_off));
            }
            soundOn = !soundOn;
        }
        if (view == tvHangup) {
            ActivityUtils.finishActivity(YSY_Activity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first, before the base class tears down the activity.
        player.releasePlay();
        super.onDestroy();
    }
}
