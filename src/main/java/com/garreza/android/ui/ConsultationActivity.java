/*
 * Screen for sending a consultation or a suggestion. The user writes a description, edits a phone
 * number, picks a type and attaches up to three photos. Picked photos are uploaded one after
 * another to Tencent COS with temporary credentials fetched through CommModer. Each uploaded URL
 * is appended to imgurllist, and its local path goes into uploadedPaths at the same index;
 * deleting or previewing photos prunes both lists together. Submitting is allowed only once every
 * photo in the grid has a URL, and then posts the text, phone, type and URLs to the advice
 * endpoint.
 */
package com.garreza.android.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommModer;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/*
* 作用:我要咨询
* */
public class ConsultationActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;//顶部布局
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;//地址图标
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;

    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;//选择图片
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.type_name1)
    TextView typeName1;
    @BindView(R.id.type_name2)
    TextView typeName2;
    @BindView(R.id.img_nums)
    TextView img_num;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    /**
     * Type value posted on submit; it stays 1 until the second tab is tapped.
     */
    private int type = 1;

    /**
     * Request codes for picker and preview results. PRC_PHOTO_PICKER shares the value 1 with
     * RC_CHOOSE_PHOTO, but it is used only for permission requests, which are a separate channel,
     * so the two never collide.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;
    private List<String> mfile = new ArrayList<>();
    /**
     * Position within the current batch of selected photos that is being uploaded; it is reset to
     * 0 when a new batch starts.
     */
    private int index;
    /**
     * Temporary credentials from the last successful signing call. MyCredentialProvider reads them
     * when the COS client asks for credentials, so they must be set before tencentSetting runs.
     */
    private String tmpSecretIds;
    private String tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes;
    private long beginTimes;
    /**
     * URLs of uploaded photos in upload order. Comparing its size with the grid count decides
     * whether submitting is allowed.
     */
    List<String> imgurllist = new ArrayList<>();
    // The local path each URL in imgurllist was uploaded from, at the same index.
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Loading dialog shown during uploads. It is created in initView, so it exists before any
     * upload or onDestroy uses it.
     */
    private QMUITipDialog tipDialog;


    /**
     * Handles the submit button and the two type tabs, telling them apart by view identity. Submit
     * is refused when the description is empty or when there are fewer URLs than grid photos, e.g.
     * three photos shown but only two uploaded.
     */
    @OnClick({R.id.btn_commit, R.id.type_name1, R.id.type_name2})
    public void OnClick(View view) {
        if (view == btnCommit) {
            if (StringUtils.isEmpty(etInputReason.getText().toString())) {
                ToastUtils.showShort("信息描述不能为空");
                return;
            } else if (imgurllist.size() < mPhotosSnpl.getItemCount()) {
                ToastUtils.showShort("图片尚未全部上传");
                return;
            } else {
                CommitData();
            }
        }

        // Each tab sets the type posted (1 咨询, 2 建议) and restyles both tabs so exactly one looks
        // checked.
        if (view == typeName1) {
            type = 1;
            typeName1.setBackgroundResource(R.drawable.repair_type_check);
            typeName1.setTextColor(getResources().getColor(R.color.main_color));
            typeName2.setBackgroundResource(R.drawable.repair_type_no_check);
            typeName2.setTextColor(getResources().getColor(R.color.text_color_999999));
        }

        if (view == typeName2) {
            type = 2;
            typeName1.setBackgroundResource(R.drawable.repair_type_no_check);
            typeName2.setBackgroundResource(R.drawable.repair_type_check);
            typeName2.setTextColor(getResources().getColor(R.color.main_color));
            typeName1.setTextColor(getResources().getColor(R.color.text_color_999999));
        }
    }

    /***
     * 提交咨询信息
     * */
    private void CommitData() {
        // Builds the form: house_id is always sent empty, and pics is built by passing imgurllist
        // and ',' to CommTools.listToString2. On status 1 the user is sent to
        // MyConsultationActivity and this screen finishes; any other status shows the server's
        // message and the screen stays open.
        HttpParams params = new HttpParams();
        params.put("content", etInputReason.getText().toString(), new boolean[0]);
        params.put("mobile", editPhone.getText().toString(), new boolean[0]);
        params.put("house_id", "", new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("pics", CommTools.listToString2(imgurllist, ','), new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().addAdvice, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    ActivityUtils.startActivity(MyConsultationActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    protected void initView() {
        initTopBar();
        initPhoto();
        initDialog(this);

    }

    //初始化dialog
    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the destroyed activity, since
        // an upload may have left it showing.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

    }

    /**
     * 初始化topBar
     */
    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text18));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ConsultationActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Prefills the phone field from the stored user profile; the user can still edit it before
        // submitting.
        editPhone.setText(CommTools.getUserMessage().getData().getPhone());

    }

    @Override
    protected void initListener() {
        // Mirrors the description's length into tvTextLimit as the user types.
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only while the text is at most 200 characters, so once the
                // text is longer it keeps its last value at or below 200.
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 初始化图片选择
     */
    private void initPhoto() {

        // At most three photos. choicePhotoWrapper passes this limit minus the current count to
        // the picker as its allowance.
        mPhotosSnpl.setMaxItemCount(3);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        // Sorting is off, so grid positions stay in the order photos were added.
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                ToastUtils.showShort("排序发生变化");
            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                // Removes the photo from the grid and the URL uploaded from its path, if any. The
                // counter shows the number of photos left, e.g. deleting one of three photos shows
                // "2/".
                mPhotosSnpl.removeItem(position);
                img_num.setText(mPhotosSnpl.getItemCount() + "/");
                // indexOf matches the first equal path, so if the same path was uploaded twice,
                // only one path and its URL are removed.
                int urlIndex = uploadedPaths.indexOf(model);
                if (urlIndex >= 0) {
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Opens a preview of all grid photos, starting at the tapped one. The result comes
                // back as RC_PHOTO_PREVIEW in onActivityResult.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(ConsultationActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的位置
                        .isFromTakePhoto(false)
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied. Once all permissions are granted, it reruns the method marked with
        // @AfterPermissionGranted(PRC_PHOTO_PICKER).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the picker when storage and camera permissions are held, otherwise asks for them;
     * after a grant, EasyPermissions calls this method again. The allowance is the remaining
     * capacity, e.g. 3 - 1 = 2 when one photo is already in the grid, and camera shots go to
     * BGAPhotoPickerTakePhoto under external storage.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(ConsultationActivity.this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ConsultationActivity.this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    /**
     * On a picker result the new photos are added to the grid at once and signing info is
     * requested; uploads start only when the signing listener reports success. The preview branch
     * checks only that data carries a selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile = mPhotosSnpl.getData();
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            CommTools.getModerData().GetImgSignInfoData(this);
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onError() {
                    // Removes the photos just added, which sit at the end of the grid. For
                    // example, one earlier photo plus two picked gives a count of 3, and
                    // subList(0, 1) keeps only the earlier one.
                    mPhotosSnpl.setData(new ArrayList<>(mPhotosSnpl.getData().subList(0, mPhotosSnpl.getItemCount() - BGAPhotoPickerActivity.getSelectedPhotos(data).size())));
                    ToastUtils.showShort("上传失败");
                }

                @Override
                public void onSuccess(int expires, String info, int begin, String sessionToken, String secretId, String secretKey) {
                    // Stores the credentials for MyCredentialProvider, then starts the batch at
                    // its first photo; tencentSetting chains the rest. The counter shows the grid
                    // count, including the new photos.
                    tmpSecretIds = secretId;
                    expiredTimes = expires;
                    beginTimes = begin;
                    tmpSecretKeys = secretKey;
                    sessionTokens = sessionToken;
                    index = 0;
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(index), BGAPhotoPickerActivity.getSelectedPhotos(data));
                    img_num.setText(mPhotosSnpl.getItemCount() + "/");
                }

            });

        } else if (requestCode == RC_PHOTO_PREVIEW && data != null
                && BGAPhotoPickerPreviewActivity.getSelectedPhotos(data) != null) {
            // Keeps the URLs of the photos still selected after preview. Nothing is uploaded
            // again.
            ArrayList<String> previewed = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            List<String> keptUrls = new ArrayList<>();
            List<String> keptPaths = new ArrayList<>();
            // Walks the parallel lists together and keeps each pair whose path is still selected,
            // in its original order. For example, URLs [u1,u2,u3] with paths [p1,p2,p3] and a
            // selection of [p1,p3] leave [u1,u3].
            for (int i = 0; i < imgurllist.size(); i++) {
                if (previewed.contains(uploadedPaths.get(i))) {
                    keptUrls.add(imgurllist.get(i));
                    keptPaths.add(uploadedPaths.get(i));
                }
            }
            imgurllist = keptUrls;
            uploadedPaths = keptPaths;
            // The grid takes the preview's selection as it is, so a photo dropped in preview
            // disappears along with its URL.
            mPhotosSnpl.setData(previewed);

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            // Shows a toast and offers to open the app's settings screen, where the permissions
            // can be granted by hand.
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");

            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    /**
     * Builds session credentials from the activity's fields at the moment the COS client asks for
     * new ones. It therefore relies on a successful signing call having filled those fields first.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens,
                    beginTimes, expiredTimes);
        }
    }

    /**
     * 腾讯云图片上传 多张图片，依次上传
     *
     * @param photoPath      当前上传图片的本地路径
     * @param selectedPhotos 待上传的全部图片路径
     */
    private void tencentSetting(String photoPath, ArrayList<String> selectedPhotos) {

        // Uploads one photo and, on success, calls itself for the next one in selectedPhotos. A
        // batch therefore runs strictly one photo at a time, with index tracking the position. A
        // new COS service and transfer manager are built for each photo, and the dialog is shown
        // only while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }


        // setDebuggable(true) turns on the SDK's debug logging, and the region comes from
        // CommTools.tecent_Region.
        CosXmlServiceConfig.Builder builder = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_APP_ID", CommTools.tecent_Region)
                .setDebuggable(true);
        CosXmlServiceConfig cosXmlServiceConfig = builder.builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // Only the last path segment is kept, and it becomes the tail of the object key.
        String fileName = FileUtils.getFileName(photoPath);
        //初始化获取临时密钥实例
        MyCredentialProvider myCredentialProvider = new MyCredentialProvider();
        //初始化COS Service
        CosXmlService cosXmlService = new CosXmlService(this, cosXmlServiceConfig, myCredentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "beauty-YOUR_APP_ID"; //存储桶
        // The object key is "/" plus a random prefix and the file name, so two photos with the
        // same file name map to different keys.
        String cosPath = "/" + UUID.randomUUID().toString() + "_" + fileName; //对象在存储桶中的位置，即称为键
        String uploadId = null; //若存在初始化分块上传的 UploadId，则赋值对应的uploadId值用于续传，否则，赋值 null

        //上传对象
        COSXMLUploadTask cosxmlUploadTask =
                transferManager.upload(bucket, cosPath, photoPath, uploadId);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Logs the percent done, e.g. 512 of 2048 bytes gives 25%.
                LogUtils.i("图片上传进度", String.format("progress = %d%%", (int) (complete * 1.0f / target * 100)));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl;
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：" + "Success: " + result.printResult() + ":" + accessUrl + ":" + httpCode + ":" + httpMessage);
                // The callback can arrive after the activity is gone; in that case it returns
                // before touching the dialog or the lists.
                if (!ActivityUtils.isActivityAlive(ConsultationActivity.this)) {
                    return;
                }
                if (httpCode == 200) {
                    // On the last photo of the batch the dialog closes; otherwise the next upload
                    // starts. In both cases the URL and path are then appended together, which
                    // keeps the two lists the same length.
                    if (index == selectedPhotos.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        index = index + 1;
                        tencentSetting(selectedPhotos.get(index), selectedPhotos);
                    }
                    imgurllist.add(result.accessUrl);
                    uploadedPaths.add(photoPath);
                    System.out.println("图片url:" + result.accessUrl);
                }


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A failure ends the batch: later photos are not uploaded and imgurllist stays
                // shorter than the grid. Submit therefore stays blocked until the photos without
                // URLs are removed.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Uses the client exception's text when it is present, and the service exception's
                // message otherwise.
                LogUtils.i("图片上传失败", "Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(final TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(final TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlUploadTask.resume();

    }


}
