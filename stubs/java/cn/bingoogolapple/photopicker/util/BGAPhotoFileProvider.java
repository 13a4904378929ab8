/* Stand-in for BGAPhotoPicker 2.x (not served here): a small working replacement written from this app's callers. */
package cn.bingoogolapple.photopicker.util;

import androidx.core.content.FileProvider;

/**
 * Shares the camera and crop files with the camera and crop apps. Declared in the manifest with the
 * authority "<package>.bgaphotopicker.file_provider" and the paths in
 * res/xml/bga_pp_file_paths.xml; its own class so it does not clash with other FileProviders.
 */
public class BGAPhotoFileProvider extends FileProvider {
}
