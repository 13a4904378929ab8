/* Stand-in for BGAPhotoPicker 2.x (not served here): a small working replacement written from this app's callers. */
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures with Glide. A path can be a local file path or an http(s) URL.
 */
public class BGAImage {

    private BGAImage() {
    }

    public static void display(ImageView imageView, int loadingResId, String path, int size) {
        Glide.with(imageView)
                .load(path)
                .placeholder(loadingResId)
                .error(loadingResId)
                .override(size, size)
                .centerCrop()
                .into(imageView);
    }
}
