/*
 * Lets the user edit their nickname, sex and avatar on one screen. On start it fetches the profile
 * from the server, caches it through CommTools and shows the stored avatar. Tapping the avatar
 * opens a sheet to take or pick a photo. The photo is cropped to 200x200, temporary credentials
 * are requested, and the cropped file is uploaded to Tencent COS; the returned URL is kept in
 * accessUrl. The top-bar save button posts the nickname and sex, and also posts the uploaded URL
 * as the new avatar. Each successful reply is broadcast over EventBus with the shared userBean.
 */
package com.garreza.android.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommModer;
import com.garreza.android.bean.SetAvatarBean;
import com.garreza.android.bean.UpdateUserInfoBean;
import com.garreza.android.bean.UserAvatarAndNickBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonInfoActivity extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }



    @Override
    protected void initListener() {
    }

    /**
     * Stays 0 until a check box is tapped: cb_man sets 1 and cb_women sets 2. This value is what
     * update sends as the "sex" parameter.
     */
    int sex;
    /**
     * Receives clicks that the view binding routes here for the two check boxes and the avatar.
     * The views are compared by identity with the bound fields. Each check box unchecks the other,
     * so the pair acts like a radio group.
     */
    @OnClick({R.id.cb_man,R.id.cb_women,R.id.iv_avatar})
    public void onClick(View v){

        if(v == cbMan){
            sex = 1;
            cbWomen.setChecked(false);
        }

        if(v == cbWomen){
            sex = 2;
            cbMan.setChecked(false);
        }

        if(v == iv_avatar){
            showDialog();
        }

    }


    /**
     * Builds a cancelable bottom sheet from dialog_take_avatar. Both photo options dismiss the
     * sheet before they start their flow, so the sheet is not left open behind the camera or
     * gallery.
     */
    private void showDialog() {
        final QMUIBottomSheet sheet = new QMUIBottomSheet(this);
        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_avatar, null);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                takePhoto();
            }
        });
        view.findViewById(R.id.tv_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                choosePhoto();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.addContentView(view);
        sheet.show();
    }


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * initDialog must run before any upload, because tencentSetting shows tipDialog. initPhoto
     * must run before any photo flow, because every one of them uses mPhotoHelper.
     */
    @Override
    protected void initView() {
        initTopBar();
        initDialog(this);
        initPhoto();
    }

    private void initTopBar() {

        topbar.setTitle(getString(R.string.setting_txt3));

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the screen through ActivityUtils by class rather than calling
                        // finish on this instance.
                        ActivityUtils.finishActivity(PersonInfoActivity.class);
                    }
                });

        topbar.addRightTextButton(getString(R.string.shappingcard_txt6), R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty nickname field falls back to the cached nickname from
                        // CommTools.getUserMessage(), which requestUserInfo fills. Both branches
                        // then need one sex box checked. With neither checked, a toast is shown
                        // and the click returns without sending any request, including the avatar.
                        String nickname = etLoginPhone.getText().toString().trim();
                        if(TextUtils.isEmpty(nickname)){
                            nickname = CommTools.getUserMessage().getData().getNickname();
                            if (cbMan.isChecked() || cbWomen.isChecked()) {

                            } else {
                                ToastUtils.showShort("请选择性别");
                                return;
                            }

                            update(nickname,sex);
                        }else{

                            if (cbMan.isChecked() || cbWomen.isChecked()) {

                            } else {
                                ToastUtils.showShort("请选择性别");
                                return;
                            }

                            update(nickname,sex);
                        }

                        // accessUrl is set only after an upload reports success, so the avatar is
                        // posted only once a new photo has been uploaded. This request is sent
                        // right after update is dispatched, without waiting for its reply.
                        if(!TextUtils.isEmpty(accessUrl)){
                            setAvatar(accessUrl);
                        }
                    }
                });
    }

    /**
     * Posts the uploaded URL as the "url" parameter. On status 1 it copies the avatar the server
     * returns into userBean and into the cached user data, then posts a REFRESH_AVATAR event
     * carrying userBean.
     */
    private void setAvatar(final String accessUrl) {
        HttpParams params = new HttpParams();
        params.put("url",accessUrl);
        OkGoUtils.post(CommTools.getUrlConstant().setAvatar, params, new DialogCallback<SetAvatarBean>(PersonInfoActivity.this, SetAvatarBean.class) {
            @Override
            public void onSuccess(Response<SetAvatarBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus() == 1){
                    userBean.img = response.body().getData().getAvatar();
                    UserInfoBean.DataBean bean = CommTools.getUserMessage().getData();
                    bean.setAvatar(response.body().getData().getAvatar());
                    CommTools.getUserMessage().setData(bean);
                    EventBus.getDefault().post(new MessageEventBus<UserAvatarAndNickBean>(EventType.REFRESH_AVATAR, userBean));
                }
            }
        });
    }

    /**
     * A single instance is shared by setAvatar and update. A REFRESH_NAME event can therefore also
     * carry an img value set earlier by a successful avatar call, and the reverse.
     */
    private UserAvatarAndNickBean userBean = new UserAvatarAndNickBean();


    /**
     * Posts the nickname and sex. On status 1 it shows a toast, stores the returned nickname in
     * userBean, posts REFRESH_NAME, and then finishes this activity.
     */
    private void update(final String nickname, final int sex) {

        HttpParams params = new HttpParams();
        params.put("nickname",nickname);
        params.put("sex",sex);
        OkGoUtils.post(CommTools.getUrlConstant().my_update, params, new DialogCallback<UpdateUserInfoBean>(PersonInfoActivity.this, UpdateUserInfoBean.class) {
            @Override
            public void onSuccess(Response<UpdateUserInfoBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus() == 1){
                    ToastUtils.showShort("修改成功");
                    userBean.nick = response.body().getData().getNickname();
                    EventBus.getDefault().post(new MessageEventBus<UserAvatarAndNickBean>(EventType.REFRESH_NAME,userBean));
                    ActivityUtils.finishActivity(PersonInfoActivity.this);

                }
            }
        });
    }
    @Override
    protected void initData() {
        requestUserInfo();
    }



    /**
     * The activity-result codes and the permission codes reuse 1 and 2. This does not clash,
     * because they arrive through different callbacks: onActivityResult and
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CROP = 3;
    private static final int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;
    private BGAPhotoHelper mPhotoHelper;
    private void initPhoto() {
        // Camera captures are written under a "BGAPhotoPickerTakePhoto" folder on external
        // storage, which is why both photo flows ask for the write-storage permission.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it rerun the @AfterPermissionGranted method
        // with the matching code. For example, granting code 2 calls takePhoto again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results both lead to a crop request, and the crop result leads to the
        // upload. A gallery URI is first turned into a file path; a camera result uses the
        // helper's own camera file.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    // Runs when no crop intent can be built or started. The partly made temporary
                    // files are deleted so a later attempt starts from a clean state.
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            }else if (requestCode == REQUEST_CODE_CROP) {

                // The credentials come back through the listener set just below. It copies them
                // into the fields that MyCredentialProvider reads, and only then starts the upload
                // of the cropped file.
                CommTools.getModerData().GetImgSignInfoData(PersonInfoActivity.this);

                // Shows the cropped file locally at once, before the upload finishes.
                BGAImage.display(iv_avatar, R.mipmap.bga_pp_ic_holder_light, mPhotoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200.0f));
                CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                    @Override
                    public void onSuccess(int expiredTime, String startTime, int beginTime, String sessionToken,String tmpSecretId, String tmpSecretKey) {
                        tmpSecretIds = tmpSecretId;
                        expiredTimes=expiredTime;
                        beginTimes=beginTime;
                        tmpSecretKeys=tmpSecretKey;
                        sessionTokens=sessionToken;
                        LogUtils.eTag("图片路径",mPhotoHelper.getCropFilePath());
                        tencentSetting(mPhotoHelper.getCropFilePath());
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShort("上传失败");
                    }
                });

            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // A cancelled or failed crop removes both temporary files. A non-OK result from the
            // gallery or camera does nothing.
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }

    /**
     * Builds session credentials from the five fields set in the sign-info listener. The fields
     * are read when the SDK asks for credentials, so they must be assigned before tencentSetting
     * creates the service. The listener assigns them first.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 返回临时密钥信息对象
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys,
                    sessionTokens,beginTimes, expiredTimes);
        }
    }
    /* **************************************************腾讯云图片上传**********************************************************************/
    private String tmpSecretIds;
    private String tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes;
    private long beginTimes;
    /**
     * Stays null until an upload reports success. The save button uses it to decide whether to
     * post an avatar.
     */
    private String accessUrl;
    /**
     * The object key is "/", a random prefix and the file name, so files with the same name get keys
     * of their own.
     */
    private void tencentSetting(String filePath) {
        // The loading dialog is dismissed on failure, or on success only when the HTTP code is
        // 200.
        tipDialog.show();
        String region = CommTools.tecent_Region;
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                                            .setAppidAndRegion("YOUR_APPID", region)
                                            .setDebuggable(true)
                                            .builder();

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String fileName = FileUtils.getFileName(filePath);
        /* **********************************密钥信息*************************************/
        MyCredentialProvider qCloudCredentialProvider = new MyCredentialProvider();
        /* *****************************************************************************/

        //初始化 TransferManager
        CosXmlService cosXmlService = new CosXmlService( this,serviceConfig, qCloudCredentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "beauty-YOUR_APPID"; //存储桶，格式：BucketName-APPID


        String cosPath = "/" + UUID.randomUUID().toString() + "_" + fileName; //对象在存储桶中的位置标识符，即称对象键
        String srcPath = filePath;//本地文件的绝对路径

        //创建上传对象
        final COSXMLUploadTask uploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Turns bytes into a percentage. For example, complete 512 of target 2048 gives
                // 25.0, which is logged as "progress = 25%".
                float progress = 1.0f * complete / target * 100;
                LogUtils.i("图片上传进度",String.format("progress = %d%%", (int) progress));

            }
        });
        //设置返回结果回调
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Result callbacks can arrive after the screen has closed. Returning early keeps
                // the fields and the dialog of a dead activity untouched.
                if (!ActivityUtils.isActivityAlive(PersonInfoActivity.this)) {
                    return;
                }
                // The URL is stored whatever the HTTP code, but the dialog is closed only on 200.
                accessUrl = result.accessUrl;
                if(result.httpCode == 200){
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
            }
        });

        //设置任务状态回调, 可以查看任务过程
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
               LogUtils.i("图片上传状态改变","Task state:"+state.name());
            }
        });


        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
               LogUtils.i("图片上传状态改变","Task state:"+state.name());
            }
        });
        // The task does not transfer anything until resume is called, after all listeners are
        // attached.
        uploadTask.resume();
    }


    /**
     * ************************************************Dialog*********************************************************************
     */
    private QMUITipDialog tipDialog;
    private void initDialog(Context context) {
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(context.getString(R.string.tip2))
                    .create();
    }

    /**
     * Needs only the storage permission. If it is missing, it asks for it, and the annotation
     * makes this method run again once the permission is granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间权限，以正常使用本功能", REQUEST_CODE_PERMISSION_CHOOSE_PHOTO, perms);
        }
    }
    /**
     * Needs both storage and camera permissions. If no camera intent can be started, the exception
     * is caught and a "not supported" toast is shown instead.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间和相机权限，以正常使用本功能", REQUEST_CODE_PERMISSION_TAKE_PHOTO, perms);
        }
    }

    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.cb_man)
    CheckBox cbMan;
    @BindView(R.id.cb_women)
    CheckBox cbWomen;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;

    /**
     * On status 1 it caches the whole response, which is where the save button's nickname fallback
     * comes from. The avatar is loaded only when the server returns one. Any other status shows
     * the server's message.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(PersonInfoActivity.this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus() == 1){
                    CommTools.setUserMessage(response.body());
                    if(response.body().getData().getAvatar() != null){
                        CommTools.showImg(PersonInfoActivity.this,response.body().getData().getAvatar(),iv_avatar,0);
                    }
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
