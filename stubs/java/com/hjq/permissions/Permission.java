/* Stand-in for XXPermissions 6.x (not served here): a small working replacement written from this app's callers. */
package com.hjq.permissions;

import android.Manifest;

/** Permission names the app asks for. */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }

    public static final class Group {
        /** Reading and writing external storage. */
        public static final String[] STORAGE = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
