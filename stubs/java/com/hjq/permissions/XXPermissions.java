/* Stand-in for XXPermissions 6.x (not served here): a small working replacement written from this app's callers. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builder for a runtime permission request: permissions already granted are reported at once,
 * the others are asked for through Android's permission dialog.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Keeps asking again after a denial, until everything is granted or a denial is permanent. */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    /**
     * If every permission is already granted, hasPermission(all, true) is called straight away;
     * otherwise the missing ones are requested and the outcome reported to the callback.
     */
    public void request(OnPermission call) {
        List<String> denied = getDenied(activity, permissions);
        if (denied.isEmpty()) {
            call.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment.request((FragmentActivity) activity, new ArrayList<>(permissions), constant, call);
    }

    /** Whether every one of the permissions is granted. */
    public static boolean isHasPermission(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions)).isEmpty();
    }

    /** Opens this app's page in the system settings, where permissions can be switched on. */
    public static void gotoPermissionSettings(Context context, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
