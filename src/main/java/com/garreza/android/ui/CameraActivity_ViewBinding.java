/*
 * Connects every annotated view field of CameraActivity to a view under a root and installs
 * debounced click listeners on six of them. The flash switch, camera switch and back views all
 * call cameraOnClickListener with the clicked view, while delete, record and save call
 * deleteVideoOrPicture, recordVideoOrTakePhoto and saveVideoOrPhoto with no argument. Each lookup
 * demands the id exist with the declared type, so a layout change must keep these in step. unbind
 * nulls every bound field and detaches the six listeners, and may run only once.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.garreza.android.widget.AutoFitTextureView;
import com.garreza.android.widget.AutoLocateHorizontalView;
import com.garreza.android.widget.AwbSeekBar;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  /**
   * The six clickable views are kept so unbind can detach their listeners.
   */
  private View videoSwitchFlashClick;
  private View videoSwitchCameraClick;
  private View videoDeleteClick;
  private View videoRecordClick;
  private View videoSaveClick;
  private View backClick;

  /**
   * Without an explicit root, views are searched under the activity window's decor view.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    // The target is stored first so unbind can later check and clear it.
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the found view is not of the given
    // class.
    target.videoPhoto = Utils.findRequiredViewAsType(source, R.id.video_photo, "field 'videoPhoto'", ImageView.class);
    target.videoTexture = Utils.findRequiredViewAsType(source, R.id.video_texture, "field 'videoTexture'", AutoFitTextureView.class);
    target.videoRecordSeekBar = Utils.findRequiredViewAsType(source, R.id.video_record_seek_bar, "field 'videoRecordSeekBar'", SeekBar.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    // The flash switch shares cameraOnClickListener with the camera switch and back views, which
    // tell the click apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.video_switch_flash, "field 'videoSwitchFlash' and method 'cameraOnClickListener'");
    target.videoSwitchFlash = Utils.castView(view, R.id.video_switch_flash, "field 'videoSwitchFlash'", ImageView.class);
    videoSwitchFlashClick = view;
    // Debouncing ignores further clicks until the main thread has processed the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_switch_camera, "field 'videoSwitchCamera' and method 'cameraOnClickListener'");
    target.videoSwitchCamera = Utils.castView(view, R.id.video_switch_camera, "field 'videoSwitchCamera'", ImageView.class);
    videoSwitchCameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraOnClickListener(p0);
      }
    });
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageButton.class);
    // Delete, record and save call handlers that take no view, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.video_delete, "field 'videoDelete' and method 'deleteVideoOrPicture'");
    target.videoDelete = Utils.castView(view, R.id.video_delete, "field 'videoDelete'", TextView.class);
    videoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoOrPicture();
      }
    });
    target.videoMenu = Utils.findRequiredViewAsType(source, R.id.video_menu, "field 'videoMenu'", AutoLocateHorizontalView.class);
    // The record button is cast to ImageButton; the layout view must be that type or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.video_record, "field 'videoRecord' and method 'recordVideoOrTakePhoto'");
    target.videoRecord = Utils.castView(view, R.id.video_record, "field 'videoRecord'", ImageButton.class);
    videoRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordVideoOrTakePhoto();
      }
    });
    // Save is the last no-argument handler; its view is kept for unbind like the others.
    view = Utils.findRequiredView(source, R.id.video_save, "field 'videoSave' and method 'saveVideoOrPhoto'");
    target.videoSave = Utils.castView(view, R.id.video_save, "field 'videoSave'", ImageButton.class);
    videoSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveVideoOrPhoto();
      }
    });
    target.videoMinePlay = Utils.findRequiredViewAsType(source, R.id.video_mine_play, "field 'videoMinePlay'", ImageButton.class);
    target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", SeekBar.class);
    target.videoSeekTime = Utils.findRequiredViewAsType(source, R.id.video_seek_time, "field 'videoSeekTime'", TextView.class);
    // Fields are bound under the ids and classes shown, even where the field name differs from the
    // id or the widget type.
    target.lin_background = Utils.findRequiredViewAsType(source, R.id.lin_background, "field 'lin_background'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.videoFouces = Utils.findRequiredViewAsType(source, R.id.video_fouces, "field 'videoFouces'", ImageView.class);
    target.videoMinus = Utils.findRequiredViewAsType(source, R.id.video_minus, "field 'videoMinus'", ImageView.class);
    target.videoScale = Utils.findRequiredViewAsType(source, R.id.video_scale, "field 'videoScale'", SeekBar.class);
    target.videoAdd = Utils.findRequiredViewAsType(source, R.id.video_add, "field 'videoAdd'", ImageView.class);
    target.videoScaleBarLayout = Utils.findRequiredViewAsType(source, R.id.video_scale_bar_layout, "field 'videoScaleBarLayout'", RelativeLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    // Field names differ from their ids here (layout_effect to llEffect, rv_effect_list to
    // evEffectList), so renaming must keep both sides matched.
    target.layoutAe = Utils.findRequiredViewAsType(source, R.id.layout_ae, "field 'layoutAe'", LinearLayout.class);
    target.llEffect = Utils.findRequiredViewAsType(source, R.id.layout_effect, "field 'llEffect'", LinearLayout.class);
    target.evEffectList = Utils.findRequiredViewAsType(source, R.id.rv_effect_list, "field 'evEffectList'", RecyclerView.class);
    target.llSense = Utils.findRequiredViewAsType(source, R.id.layout_sense, "field 'llSense'", LinearLayout.class);
    target.evSenseList = Utils.findRequiredViewAsType(source, R.id.rv_sense_list, "field 'evSenseList'", RecyclerView.class);
    target.sbAe = Utils.findRequiredViewAsType(source, R.id.sb_ae, "field 'sbAe'", SeekBar.class);
    target.llAWBSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'llAWBSetting'", LinearLayout.class);
    // sbAWB (a SeekBar under awb_seek_bar) and sbAwb (an AwbSeekBar under sb_awb) are distinct
    // fields differing only in letter case.
    target.sbAWB = Utils.findRequiredViewAsType(source, R.id.awb_seek_bar, "field 'sbAWB'", SeekBar.class);
    target.sbAwb = Utils.findRequiredViewAsType(source, R.id.sb_awb, "field 'sbAwb'", AwbSeekBar.class);
    target.layoutAwb = Utils.findRequiredViewAsType(source, R.id.layout_awb, "field 'layoutAwb'", LinearLayout.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    target.switchAe = Utils.findRequiredViewAsType(source, R.id.switch_ae, "field 'switchAe'", Switch.class);
    target.tvSbTxt = Utils.findRequiredViewAsType(source, R.id.txt_sb_txt, "field 'tvSbTxt'", TextView.class);
    // Back is bound last and routes to the same cameraOnClickListener as the two switch views.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'cameraOnClickListener'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraOnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no views after unbinding.
    target.videoPhoto = null;
    target.videoTexture = null;
    target.videoRecordSeekBar = null;
    target.videoTime = null;
    target.videoSwitchFlash = null;
    target.videoSwitchCamera = null;
    target.videoPlay = null;
    target.videoDelete = null;
    target.videoMenu = null;
    target.videoRecord = null;
    target.videoSave = null;
    target.videoMinePlay = null;
    target.videoSeekBar = null;
    target.videoSeekTime = null;
    target.lin_background = null;
    target.tv_content = null;
    target.videoFouces = null;
    target.videoMinus = null;
    target.videoScale = null;
    target.videoAdd = null;
    target.videoScaleBarLayout = null;
    target.mLayoutBottom = null;
    target.layoutAe = null;
    target.llEffect = null;
    target.evEffectList = null;
    target.llSense = null;
    target.evSenseList = null;
    target.sbAe = null;
    target.llAWBSetting = null;
    target.sbAWB = null;
    target.sbAwb = null;
    target.layoutAwb = null;
    target.rlCamera = null;
    target.switchAe = null;
    target.tvSbTxt = null;
    target.back = null;

    // Listeners are detached from the six kept views before the references are dropped.
    videoSwitchFlashClick.setOnClickListener(null);
    videoSwitchFlashClick = null;
    videoSwitchCameraClick.setOnClickListener(null);
    videoSwitchCameraClick = null;
    videoDeleteClick.setOnClickListener(null);
    videoDeleteClick = null;
    videoRecordClick.setOnClickListener(null);
    videoRecordClick = null;
    videoSaveClick.setOnClickListener(null);
    videoSaveClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
