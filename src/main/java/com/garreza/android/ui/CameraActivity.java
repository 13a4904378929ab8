/*
 * Camera screen with two states. In the preview state, onResume opens a camera whose preview
 * callback keeps replacing lastFrame, and onPause releases it. Taking the photo turns lastFrame
 * into an upright Bitmap in photo, closes the camera and shows retake and save. While photo is set
 * onResume leaves the camera closed; retake clears it and reopens the camera, and save uploads it
 * as Base64 JPEG. The texture listener attaches the preview once the surface becomes ready.
 */
package com.garreza.android.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.AutoFitTextureView;
import com.garreza.android.widget.AutoLocateHorizontalView;
import com.garreza.android.widget.AwbSeekBar;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Face capture for the gate. Shows the camera preview (front camera first), takes the photo from
 * the latest preview frame, and after "save" uploads it with faceAdd, or with faceUpdate when the
 * "isface" extra says a face is already on record. On success REFRESH_FACE tells PersonFaceActivity
 * to reload. Without a camera the screen only says so.
 */
public class CameraActivity extends UIActivity {
    ImageView videoPhoto;
    AutoFitTextureView videoTexture;
    SeekBar videoRecordSeekBar;
    TextView videoTime;
    ImageView videoSwitchFlash;
    ImageView videoSwitchCamera;
    ImageButton videoPlay;
    TextView videoDelete;
    AutoLocateHorizontalView videoMenu;
    ImageButton videoRecord;
    ImageButton videoSave;
    ImageButton videoMinePlay;
    SeekBar videoSeekBar;
    TextView videoSeekTime;
    ImageView lin_background;
    TextView tv_content;
    ImageView videoFouces;
    ImageView videoMinus;
    SeekBar videoScale;
    ImageView videoAdd;
    RelativeLayout videoScaleBarLayout;
    RelativeLayout mLayoutBottom;
    LinearLayout layoutAe;
    LinearLayout llEffect;
    RecyclerView evEffectList;
    LinearLayout llSense;
    RecyclerView evSenseList;
    SeekBar sbAe;
    LinearLayout llAWBSetting;
    SeekBar sbAWB;
    AwbSeekBar sbAwb;
    LinearLayout layoutAwb;
    RelativeLayout rlCamera;
    Switch switchAe;
    TextView tvSbTxt;
    ImageView back;

    /**
     * Read from the "isface" extra; it stays false when no extras were passed, which selects
     * faceAdd.
     */
    private boolean isface;
    private Camera camera;
    /**
     * Front camera first, since the user photographs their own face.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private boolean flashOn = false;
    /**
     * The latest preview frame (NV21) and its size; the photo is made from it.
     */
    private byte[] lastFrame;
    /**
     * Clockwise degrees (0, 90, 180 or 270) that the chosen camera's image must turn to stand
     * upright; used only when the photo is made.
     */
    private int cameraOrientation;
    private int frameWidth;
    private int frameHeight;
    /**
     * Non-null only in the photo state, which keeps onResume from reopening the camera.
     */
    private Bitmap photo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // If the camera opened before the texture was ready, its preview started without a
                // surface and is attached now; with no camera, openCamera finds the texture
                // available later.
                if (camera != null) {
                    startPreview(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        showPreviewState();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isface = bundle.getBoolean("isface");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (photo == null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Released whenever the screen leaves the foreground, so other apps can open the camera;
        // onResume reopens it.
        releaseCamera();
        super.onPause();
    }

    /**
     * Opens the camera facing the wanted way (or the first one) and starts its preview.
     */
    private void openCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            tv_content.setText(getString(R.string.screens_camera_none));
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Picks the first camera facing the wanted way; if none does, id stays 0 and the first
        // camera is used.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        // Read again for the chosen id, because after a loop with no match info holds the last
        // camera inspected, not camera 0.
        Camera.getCameraInfo(id, info);
        cameraOrientation = info.orientation;
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            tv_content.setText(getString(R.string.screens_camera_none));
            return;
        }
        tv_content.setText(getString(R.string.screens_camera_tip));
        // Only the on-screen preview is turned; frames passed to the callback stay in sensor
        // orientation, which is why the photo is rotated by cameraOrientation.
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera c) {
                // Each frame replaces the previous one, so lastFrame holds the newest; the default
                // preview format is NV21, as nv21ToArgb expects.
                lastFrame = data;
            }
        });
        if (videoTexture.isAvailable()) {
            startPreview(videoTexture.getSurfaceTexture());
        } else {
            camera.startPreview();
        }
    }

    private void startPreview(SurfaceTexture surface) {
        try {
            camera.stopPreview();
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first so no frame lands in lastFrame after release; camera
            // becomes null so other methods treat it as closed.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Back, flash and camera switch.
     */
    public void cameraOnClickListener(View view) {
        if (view == back) {
            ActivityUtils.finishActivity(CameraActivity.class);
        }
        if (view == videoSwitchCamera) {
            if (Camera.getNumberOfCameras() > 1) {
                facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                // With one camera the button does nothing. Otherwise lastFrame is cleared, so a
                // frame from the old camera is never turned or mirrored as if it came from the new
                // one.
                releaseCamera();
                lastFrame = null;
                openCamera();
            }
        }
        if (view == videoSwitchFlash) {
            // getSupportedFlashModes returns null for a camera without flash, where the button
            // does nothing; torch mode keeps the light on during the preview.
            if (camera != null && camera.getParameters().getSupportedFlashModes() != null) {
                flashOn = !flashOn;
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * 拍照: the photo is the latest preview frame.
     */
    public void recordVideoOrTakePhoto() {
        if (camera == null) {
            ToastUtils.showShort(getString(R.string.screens_camera_none));
            return;
        }
        if (lastFrame == null) {
            ToastUtils.showShort(getString(R.string.screens_camera_no_frame));
            return;
        }
        // Example: a 640 × 480 frame gives 307200 ARGB pixels in sensor orientation; after a
        // 90-degree turn the photo is 480 × 640.
        Bitmap frame = Bitmap.createBitmap(nv21ToArgb(lastFrame, frameWidth, frameHeight), frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        // Turned upright the way the sensor is mounted; the front camera's picture is mirrored
        // back so it matches the preview.
        Matrix matrix = new Matrix();
        matrix.postRotate(cameraOrientation);
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Applied after the rotation, so it flips the already upright picture left to right.
            matrix.postScale(-1, 1);
        }
        photo = Bitmap.createBitmap(frame, 0, 0, frameWidth, frameHeight, matrix, true);
        // Closing the camera also ends the preview callbacks, so lastFrame stops changing once the
        // photo is taken.
        releaseCamera();
        videoPhoto.setImageBitmap(photo);
        showPhotoState();
    }

    /**
     * 重拍: drops the photo and goes back to the preview.
     */
    public void deleteVideoOrPicture() {
        photo = null;
        lastFrame = null;
        videoPhoto.setImageBitmap(null);
        showPreviewState();
        openCamera();
    }

    /**
     * 上传人脸: faceUpdate when a face is on record, faceAdd otherwise.
     */
    public void saveVideoOrPhoto() {
        if (photo == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, encoded as Base64 with NO_WRAP so the value holds no line breaks.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        HttpParams params = new HttpParams();
        params.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        String url = isface ? CommTools.getUrlConstant().faceUpdate : CommTools.getUrlConstant().faceAdd;
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.screens_camera_uploaded));
                    // The payload 1 makes this a MessageEventBus<Integer>. The screen closes only
                    // on success, so after a failure the photo stays and save can be tried again.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_FACE, 1));
                    ActivityUtils.finishActivity(CameraActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * NV21 (the preview format) to ARGB pixels.
     */
    private static int[] nv21ToArgb(byte[] data, int width, int height) {
        // NV21 holds width × height luma bytes followed by one V,U byte pair for each 2 × 2 block
        // of pixels, so data must hold at least width × height × 3 / 2 bytes.
        int frameSize = width * height;
        int[] argb = new int[frameSize];
        for (int j = 0; j < height; j++) {
            // Two image rows share one chroma row of width bytes, hence j >> 1; rows 0 and 1 both
            // start reading at frameSize.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (0xff & data[j * width + i]) - 16);
                // Even columns read a new V,U pair, and the odd column after them reuses it.
                if ((i & 1) == 0) {
                    v = (0xff & data[uvp++]) - 128;
                    u = (0xff & data[uvp++]) - 128;
                }
                // Products carry 10 fractional bits, and the clamp to 262143, the largest 18-bit
                // value, keeps each channel in 0..255 once shifted down by 10. Example: luma 235
                // with neutral chroma gives 219 × 1192 = 261048, which shifts to 254.
                int y1192 = 1192 * y;
                int r = Math.min(262143, Math.max(0, y1192 + 1634 * v));
                int g = Math.min(262143, Math.max(0, y1192 - 833 * v - 400 * u));
                int b = Math.min(262143, Math.max(0, y1192 + 2066 * u));
                // The masks take bits 10 to 17 of each channel: red moves up by 6 into bits 16 to
                // 23, green down by 2 into 8 to 15, blue down by 10 into 0 to 7, with alpha set to
                // full.
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return argb;
    }

    private void showPreviewState() {
        videoPhoto.setVisibility(View.GONE);
        videoTexture.setVisibility(View.VISIBLE);
        videoRecord.setVisibility(View.VISIBLE);
        videoDelete.setVisibility(View.GONE);
        videoSave.setVisibility(View.GONE);
    }

    private void showPhotoState() {
        videoPhoto.setVisibility(View.VISIBLE);
        videoRecord.setVisibility(View.GONE);
        videoDelete.setVisibility(View.VISIBLE);
        videoSave.setVisibility(View.VISIBLE);
    }
}
