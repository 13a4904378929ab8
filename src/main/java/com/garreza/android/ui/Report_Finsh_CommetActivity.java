/*
 * Screen where a work order is closed out: the user types a result description, attaches up to
 * three photos and submits. Each picked photo is uploaded to Tencent COS one at a time, using
 * temporary credentials fetched through CommTools.getModerData(). The credential fields,
 * currentIndex and imgurllist are shared between the signing callback, the recursive upload chain
 * in tencentSetting and the grid's delete handler. requestCommit posts the order id, the
 * description and the collected access URLs. On success it closes this screen and the order detail
 * screen, then reopens the detail screen.
 */
package com.garreza.android.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.bean.Model.CommModer;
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

public class Report_Finsh_CommetActivity extends UIActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.img_num)
    TextView imgnum;
    @BindView(R.id.layout_item1)
    RelativeLayout layoutItem1;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER share the value 1 without clashing, because one comes
     * back through onActivityResult and the other through the permission-result callback.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    //订单id
    private long orderid;
    private  List<String> mfile=new ArrayList<>();
    /**
     * Temporary COS credentials, filled in by the signing callback in onActivityResult and read by
     * MyCredentialProvider whenever an upload asks for them; until the first successful signing
     * they hold null and zero.
     */
    private String tmpSecretIds,tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes,beginTimes;
    /**
     * Position in the list tencentSetting is uploading. It is reset to 0 before each batch and
     * advanced only after an upload succeeds, which is how the chain knows when the last file is
     * done.
     */
    private int currentIndex;
    /**
     * Loading dialog shown while uploads run and dismissed when the chain ends or fails; it is
     * built in initView, before any upload can start.
     */
    private QMUITipDialog tipDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_commet;
    }

    @Override
    protected void initView() {
        initTopBar();
        initPhoto();
        initDialog(this);
    }
    /*
     * Loading
     * */
    private void initDialog(Context dialogActivity) {
        tipDialog = new QMUITipDialog.Builder(dialogActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(dialogActivity.getString(R.string.tip2))
                .create();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt8));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Report_Finsh_CommetActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // With no extras, orderid stays 0, and that is the value requestCommit sends as
        // workOrderId.
        Bundle bundle=getIntent().getExtras();
        if (null!=bundle){
            orderid=bundle.getLong("orderid");
        }
    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is refreshed only up to 1000 characters; past that it keeps the last
                // value shown.
                if (s.length() <= 1000) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.layout_commit})
    public void OnClick(View view){
        // A blank description stops the request with a toast. Whitespace-only text still passes,
        // since only emptiness is checked.
        if (view==layoutCommit){
            if (StringUtils.isEmpty(etInputReason.getText().toString())){
                ToastUtils.showShort("处理结果的描述不能为空");
            }else {
                requestCommit();
            }
        }
    }

     /**
      * Access URLs of uploaded photos, appended in completion order. The delete handler removes
      * entries by grid position, so the code relies on this list lining up with the grid.
      */
     List<String> imgurllist = new ArrayList<>();
    private void requestCommit() {
        HttpParams params=new HttpParams();
        params.put("workOrderId",orderid);
        params.put("processDesc",etInputReason.getText().toString());
        // imagesId is built from imgurllist by CommTools.listToString2, with ',' as the separator.
        params.put("imagesId", CommTools.listToString2(imgurllist,','));
        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().completeWorkOrder, params, new DialogCallback<Creat_OrderBean>(Report_Finsh_CommetActivity.this,Creat_OrderBean.class) {
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                // Code 0 means accepted. This screen and any open Order_DetilaActivity are
                // finished, and a fresh detail screen is opened for the same order, with orderId
                // passed as a string plus typeId 2 and finsh 1. Any other code shows the server's
                // message and keeps the form.
                if (response.body().getCode()==0){
                    ToastUtils.showShort("提交成功");
                    Bundle bundle=new Bundle();
                    bundle.putString("orderId",orderid + "");
                    bundle.putInt("typeId",2);
                    bundle.putInt("finsh",1);
                    ActivityUtils.finishActivity(Report_Finsh_CommetActivity.class);
                    ActivityUtils.finishActivity(Order_DetilaActivity.class);
                    ActivityUtils.startActivity(bundle,Order_DetilaActivity.class);
                }else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });

    }

    private void initPhoto() {
        // Grid rules: at most three photos, deletion and the plus tile enabled, drag sorting
        // turned off.
        mPhotosSnpl.setMaxItemCount(3);//设置最大图片数
        mPhotosSnpl.setEditable(true);//设置是否可编辑
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // models still holds the deleted photo here, because removeItem runs afterwards,
                // hence size minus one; for example, deleting from three photos shows "2/3".
                imgnum.setText((models.size() - 1) + "/3");
                mPhotosSnpl.removeItem(position);
                // The URL at the same position is dropped only if an upload has filled that slot;
                // photos whose upload has not finished have no entry yet.
                if (position < imgurllist.size()){
                    imgurllist.remove(position);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Preview passes the whole grid as both the previewed and the selected set; the
                // edited selection comes back under RC_PHOTO_PREVIEW.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(Report_Finsh_CommetActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

                ToastUtils.showShort("排序发生变化");
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * EasyPermissions calls this method again once the PRC_PHOTO_PICKER permissions are granted,
     * so the picker opens without a second tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // 图片选择所需的权限
        String[] permissionArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissionArray)) {
            // Camera shots are written to a BGAPhotoPickerTakePhoto folder in external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // The picker may fill only the free slots: with one photo already in the grid it
            // allows 3 - 1 = 2.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            // A denied request ends in onPermissionsDenied, which offers the system settings
            // screen.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, permissionArray);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile=mPhotosSnpl.getData();
        // New picks are added to the grid at once, then the signing request fetches temporary
        // credentials. Its listener stores them and starts uploading the first picked photo, and
        // tencentSetting continues through the rest.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            CommTools.getModerData().GetImgSignInfoData(this);
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTimes, String key,int starTimes, String sessionTokens, String tmpSecretIds,  String tmpSecretKeys) {
                    Report_Finsh_CommetActivity.this.tmpSecretIds = tmpSecretIds;
                    Report_Finsh_CommetActivity.this.expiredTimes = expiredTimes;
                    Report_Finsh_CommetActivity.this.beginTimes = starTimes;
                    Report_Finsh_CommetActivity.this.tmpSecretKeys = tmpSecretKeys;
                    Report_Finsh_CommetActivity.this.sessionTokens = sessionTokens;
                    currentIndex = 0;

                    // Only the photos from this pick are uploaded, starting at index 0. Photos
                    // already in the grid keep the URLs already recorded in imgurllist.
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(currentIndex), BGAPhotoPickerActivity.getSelectedPhotos(data));
                    imgnum.setText(mPhotosSnpl.getItemCount()+"/3");

                }
                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                    // If signing fails, exactly the photos from this pick are removed again and
                    // the counter is recomputed; for example, one old photo plus two new ones
                    // drops back to "1/3".
                    ArrayList<String> remaining = new ArrayList<>(mPhotosSnpl.getData());
                    remaining.removeAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                    mPhotosSnpl.setData(remaining);
                    imgnum.setText(mPhotosSnpl.getItemCount()+"/3");
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW && data != null) {
            currentIndex = 0;
            imgurllist.clear();
            if (!BGAPhotoPickerActivity.getSelectedPhotos(data).isEmpty()) {
                tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(currentIndex), BGAPhotoPickerActivity.getSelectedPhotos(data));
            }
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo-picker request is handled; the dialog offers to open the app's system
        // settings so the permission can be granted there.
        if (requestCode == PRC_PHOTO_PICKER) {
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
     * An inner class, so each fetch reads the activity's current credential fields; it has real
     * values to return only after the signing callback has filled them.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }


    }

    /**
     * Uploads the file at path and, on success, calls itself for the next entry of objects, so
     * uploads run strictly one after another. currentIndex must equal the index of path within
     * objects. A new service and transfer manager are built on every call.
     */
    private void tencentSetting(String path, final ArrayList<String> objects) {
        if (ActivityUtils.isActivityAlive(Report_Finsh_CommetActivity.this)) {
            tipDialog.show();
        }
        String appid = "YOUR_APPID";
        String bucket = "beauty-YOUR_APPID"; // 存储桶名称，由bucketname-appid 组成
        String region = CommTools.tecent_Region; // 存储桶所在地域简称，例如广州地区是 ap-guangzhou
        String srcPath = path;//本地文件绝对路径
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appid, region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String cosPath = FileUtils.getFileName(path); //文件名，上传时加上 / 前缀作为对象在 COS 上的保存路径
        // 初始化 QCloudCredentialProvider
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        // 初始化 CosXmlService
        CosXmlService cosXmlService = new CosXmlService(Report_Finsh_CommetActivity.this, serviceConfig, credentialProvider);
        //使用高级接口 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // 上传文件
        COSXMLUploadTask cosxmlTask = transferManager.upload(bucket, "/" + UUID.randomUUID().toString() + "_" + cosPath, srcPath, null);
        //设置上传进度回调
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // complete 已上传的大小， target 为文件总大小
                int progress = (int) (complete * 1.0F / target * 100.0F);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));
            }
        });
        //设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // 访问地址
                String url = result.accessUrl;
                int resultstatus = result.httpCode;
                String desctext = result.httpMessage;
                LogUtils.d("图片上传成功：" + "Success: " + result.printResult() + ":" + url + ":" + resultstatus + ":" + desctext);
                // A result that arrives after the activity is gone is ignored, so no dialog or
                // list is touched and the chain stops.
                if (!ActivityUtils.isActivityAlive(Report_Finsh_CommetActivity.this)) {
                    return;
                }
                if (resultstatus == 200) {
                    // With three objects, successes at index 0 and 1 start the next upload, and
                    // success at index 2 closes the dialog. The URL is recorded after the next
                    // upload is launched, so imgurllist grows in completion order.
                    if (currentIndex == objects.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        currentIndex++;
                        tencentSetting(objects.get(currentIndex), objects);
                    }
                    imgurllist.add(result.accessUrl);
                    System.out.println("图片url:" + result.accessUrl);

                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Any failure ends the chain: later photos in objects are not uploaded, and their
                // URLs never reach imgurllist.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Logs the client exception when there is one, otherwise the service exception's
                // message.
                LogUtils.i("图片上传失败", "Failed: " + (exception == null ? serviceException.getMessage() : exception.toString()));
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // state
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // state
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlTask.resume();
    }

}
