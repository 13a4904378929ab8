/* Stand-in for BGAPhotoPicker 2.x (not served here): a small working replacement written from this app's callers. */
package cn.bingoogolapple.photopicker.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.content.FileProvider;

/**
 * Builds the intents for the system gallery, the camera and the crop screen. Camera shots and crop
 * results are written as files into the directory given to the constructor and handed to the
 * other apps through {@link BGAPhotoFileProvider}.
 */
public class BGAPhotoHelper {
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);

    private final File mCameraFileDir;
    private File mCameraFile;
    private File mCropFile;

    public BGAPhotoHelper(File cameraFileDir) {
        mCameraFileDir = cameraFileDir;
    }

    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The camera writes its shot to a new file; its path is then {@link #getCameraFilePath()}.
     */
    public Intent getTakePhotoIntent() throws IOException {
        mCameraFile = createFile("IMG_");
        Uri output = uriOf(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri("", output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Crops the given file to width x height; the result goes to a new file whose path is then
     * {@link #getCropFilePath()}.
     */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        mCropFile = createFile("CROP_");
        Uri output = uriOf(mCropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.setClipData(ClipData.newRawUri("", output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public String getCameraFilePath() {
        return mCameraFile == null ? null : mCameraFile.getAbsolutePath();
    }

    public String getCropFilePath() {
        return mCropFile == null ? null : mCropFile.getAbsolutePath();
    }

    public void deleteCameraFile() {
        deleteFile(mCameraFile);
        mCameraFile = null;
    }

    public void deleteCropFile() {
        deleteFile(mCropFile);
        mCropFile = null;
    }

    /**
     * The file path behind a gallery result: file:// URIs give their path, content:// URIs the
     * MediaStore DATA column. Null when neither applies.
     */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = Utils.getApp().getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    private File createFile(String prefix) throws IOException {
        if (!mCameraFileDir.exists() && !mCameraFileDir.mkdirs()) {
            throw new IOException("cannot create " + mCameraFileDir);
        }
        File file = new File(mCameraFileDir, prefix + FILE_NAME_FORMAT.format(new Date()) + ".jpg");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    private static Uri uriOf(File file) {
        Context context = Utils.getApp();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".bgaphotopicker.file_provider", file);
    }

    private static void deleteFile(File file) {
        if (file != null) {
            file.delete();
        }
    }
}
