/* Stand-in for XXPermissions 6.x (not served here): a small working replacement written from this app's callers. */
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A headless fragment that asks for permissions and receives the answer, then reports it to the
 * OnPermission callback and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3F1;

    private ArrayList<String> permissions;
    private boolean constant;
    private OnPermission callback;

    static void request(FragmentActivity activity, ArrayList<String> permissions, boolean constant, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.constant = constant;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system without its callback: nobody to report to.
            remove();
            return;
        }
        askDenied();
    }

    private void askDenied() {
        List<String> denied = XXPermissions.getDenied(requireContext(), permissions);
        requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.getDenied(requireContext(), Collections.singletonList(permission)).isEmpty()) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(granted, true);
            remove();
            return;
        }
        // A denial is permanent when the system no longer offers to explain and ask again.
        boolean quick = false;
        for (String permission : denied) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                quick = true;
                break;
            }
        }
        if (constant && !quick) {
            askDenied();
            return;
        }
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, false);
        }
        callback.noPermission(denied, quick);
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
