/* Stand-in for the EZVIZ open SDK (not served here): a plain stand-in that lets this app's code run.
 * No device or video service is contacted: players are created locally and report success while
 * sending and playing nothing. */
package com.videogo.openapi;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** A player for the given device serial number and camera channel. */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
