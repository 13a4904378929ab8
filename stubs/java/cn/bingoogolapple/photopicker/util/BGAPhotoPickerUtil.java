/* Stand-in for BGAPhotoPicker 2.x (not served here): a small working replacement written from this app's callers. */
package cn.bingoogolapple.photopicker.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class BGAPhotoPickerUtil {

    private BGAPhotoPickerUtil() {
    }

    /**
     * Shows a short toast with the given string resource.
     */
    public static void show(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
