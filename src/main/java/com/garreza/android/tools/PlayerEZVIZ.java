/*
 * Drives two EZOpenSDK players bound to one Handler: one plays live video onto the given
 * SurfaceView, the other carries voice talk. Each player is created lazily on first use and reused
 * until released. The sound and talk methods act only once openTask has created the talk player.
 * releasePlay tears down the talk player first and then the live player, nulling each so the next
 * call builds a fresh one.
 */
package com.garreza.android.tools;

import android.os.Handler;
import android.view.SurfaceView;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

public class PlayerEZVIZ {
    private SurfaceView surfaceView;
    private Handler handler;
    /**
     * Both players are public and nullable; null means not yet created or already released.
     */
    public EZPlayer ezPlayer_Live;
    public EZPlayer ezPlayer_Playtalk;

    public PlayerEZVIZ(SurfaceView surfaceView, Handler handler) {
        this.surfaceView = surfaceView;
        this.handler = handler;
    }

    /**
     * The serial and channel are used only when the player is first created; later calls reuse the
     * existing player even if different values are passed.
     */
    public void live(String serail_no, int mChannelNo) {
        if (ezPlayer_Live == null) {
            ezPlayer_Live = EZOpenSDK.getInstance().createPlayer(serail_no, mChannelNo);
        }
        ezPlayer_Live.setHandler(handler);
        ezPlayer_Live.setSurfaceHold(surfaceView.getHolder());
        ezPlayer_Live.startRealPlay();
    }

    /**
     * Like live, but no surface is attached, and the serial and channel are ignored once the talk
     * player exists.
     */
    public void openTask(String serail_no, int mChannelNo) {
        if (ezPlayer_Playtalk == null) {
            ezPlayer_Playtalk = EZOpenSDK.getInstance().createPlayer(serail_no, mChannelNo);
        }
        ezPlayer_Playtalk.setHandler(handler);
        ezPlayer_Playtalk.startVoiceTalk();
    }

    public void stopVoiceTalk() {
        if (ezPlayer_Playtalk != null) {
            ezPlayer_Playtalk.stopVoiceTalk();
        }
    }

    /**
     * Does nothing before openTask; voice talk is restarted before sound is opened.
     */
    public void openSound() {
        if (ezPlayer_Playtalk != null) {
            ezPlayer_Playtalk.startVoiceTalk();
            ezPlayer_Playtalk.openSound();
        }
    }

    public void closeSound() {
        if (ezPlayer_Playtalk != null) {
            stopVoiceTalk();

            ezPlayer_Playtalk.closeSound();
        }
    }


    public void releasePlay2() {
        if (ezPlayer_Playtalk != null) {
            stopVoiceTalk();
            ezPlayer_Playtalk.release();
            ezPlayer_Playtalk = null;
        }
    }

    /**
     * Talk teardown runs first, so calling this alone is enough to release both players.
     */
    public void releasePlay() {
        releasePlay2();
        if (ezPlayer_Live != null) {
            ezPlayer_Live.stopRealPlay();
            ezPlayer_Live.release();
            ezPlayer_Live = null;
        }
    }
}
