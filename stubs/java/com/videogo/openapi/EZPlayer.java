/* Stand-in for the EZVIZ open SDK (not served here): a plain stand-in that lets this app's code run.
 * No device or video service is contacted: every call succeeds, and nothing is shown, sent or
 * played; no message is ever sent to the handler. */
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {

    EZPlayer(String deviceSerial, int cameraNo) {
    }

    public void setHandler(Handler handler) {
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
    }

    public boolean startRealPlay() {
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startVoiceTalk() {
        return true;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    public void release() {
    }
}
