/*
 * Collects a star rating, a text and photos for each goods of one order, and posts them all as one
 * evaluation. initData reads the order id from the intent extras, and getEData loads that order's
 * goods into the adapter. Each row's photo callback saves that row's photo layout and count label
 * in shared fields, so the picker result and the uploads that follow act on the row touched last.
 * Picked photos are uploaded one at a time to cloud object storage with temporary credentials
 * fetched first, and each local path is mapped to its returned URL. On submit every row is
 * checked, then a JSON body is built that keeps only photos with an uploaded URL.
 */
package com.garreza.android.ui.shapping;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.adapter.AddEvaluiateAdapter;
import com.garreza.android.bean.AddEvaluateBean;
import com.garreza.android.bean.Model.CommModer;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.UpphotoListBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.RatingBar;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission callbacks so EasyPermissions can report the result of the photo
 * permission request back to this activity.
 */
public class AddEvaluateActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.ck_name)
    CheckBox ckName;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    private AddEvaluiateAdapter adapter;
    /**
     * Rebuilt on each submit, so a second submit after a rejected status sends the same rows again
     * rather than appending to them.
     */
    private List<UpphotoListBean.UpphotoList> Commlist = new ArrayList<>();
    /**
     * Grows by one entry each time the adapter reports a non-empty text; the star numbers below
     * are collected the same way when non-zero.
     */
    List<String> contnentlist = new ArrayList<>();
    List<Integer> numslist = new ArrayList<>();
    private String contnent;
    private int nums, order_ids;

    /**
     * Photo layout of the row whose photo callback fired last; the picker result and the uploads
     * all read and change this layout.
     */
    private BGASortableNinePhotoLayout mPhotosSnpls;
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Serves both as the permission request code and as the activity request code for the picker.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private List<String> mfile = new ArrayList<>();
    /**
     * Every URL uploaded on this screen, across all rows, in the order the uploads finished.
     */
    List<String> imgurllist = new ArrayList<>();
    /**
     * Local path to uploaded URL; submit reads it to turn a row's paths into URLs, so a photo
     * whose upload failed or has not finished is left out.
     */
    private Map<String, String> pathUrls = new HashMap<>();

    /**
     * Temporary credentials from the signing call; MyCredentialProvider reads them, so they must
     * be set before an upload starts.
     */
    private String tmpSecretIds, tmpSecretKeys, sessionTokens;
    private long expiredTimes, beginTimes;
    private QMUITipDialog tipDialog;
    private TextView tvnums;

    /**
     * Bound by the ViewBinding to the comment area, behind a debouncing listener.
     */
    @OnClick({R.id.ll_comment})
    public void OnClick(View view) {
        if (view == llComment) {
            // Submitting needs a text and a rating in every goods row.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (StringUtils.isEmpty(((EditText) adapter.getViewByPosition(list, i, R.id.et_input_reason)).getText().toString())) {
                    ToastUtils.showShort("请输入评价内容");
                    return;
                }
            }
            // Runs only after every text check has passed, so when a row lacks both, the text
            // toast is the one shown.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((RatingBar) adapter.getViewByPosition(list, i, R.id.rb)).getStar() == 0) {
                    ToastUtils.showShort("请选择评价星级");
                    return;
                }
            }
            // Shows how many uploads have succeeded, since imglisturl gains one entry per
            // successful upload.
            ToastUtils.showShort("可以了" + imglisturl.size());
            postPingJia();
        }
    }

    /**
     * Builds the request from the live row views, not from the lists the adapter listeners fill,
     * and posts it as JSON.
     */
    private void postPingJia() {
        Gson gson = new Gson();
        UpphotoListBean upphotoListBean = new UpphotoListBean();
        upphotoListBean.order_id = order_ids;
        upphotoListBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        // A checked box sends is_anonymous 1; an unchecked one sends 0.
        if (ckName.isChecked()) {
            upphotoListBean.is_anonymous = 1;
        } else {
            upphotoListBean.is_anonymous = 0;
        }
        // One entry a goods, read from its row of the form; its photos are the URLs uploaded
        // for the files the row shows.
        Commlist.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            UpphotoListBean.UpphotoList upphotoList = new UpphotoListBean.UpphotoList();
            upphotoList.goods_id = adapter.getData().get(i).getGoods_id();
            upphotoList.star = (int) ((RatingBar) adapter.getViewByPosition(list, i, R.id.rb)).getStar();
            upphotoList.content = ((EditText) adapter.getViewByPosition(list, i, R.id.et_input_reason)).getText().toString();
            List<String> pics = new ArrayList<>();
            for (String path : ((BGASortableNinePhotoLayout) adapter.getViewByPosition(list, i, R.id.snpl_moment_add_photos)).getData()) {
                if (pathUrls.containsKey(path)) {
                    pics.add(pathUrls.get(path));
                }
            }
            // Joins the row's URLs with ','; a photo shown in the row without an uploaded URL was
            // skipped above.
            upphotoList.pics = CommTools.listToString2(pics, ',');
            Commlist.add(upphotoList);
        }
        // The goods list is stored as a JSON string, so the outer JSON carries it as a string
        // field, not as a nested array.
        upphotoListBean.evaluate = gson.toJson(Commlist);
        String listobj = gson.toJson(upphotoListBean);
        // On status 1, posts a REFRESH_ORDER_STATUS event so subscribers can reload the order,
        // then closes; any other status shows the server's message and keeps the form.
        OkGoUtils.postjson(CommTools.getUrlConstant().evaluate, listobj, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已提交评价");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The dialog is created here because every upload calls tipDialog.show().
        initTop();
        initRecyclerView();
        initDialog(this);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    private void initRecyclerView() {
        // Starts with no rows; getEData fills them when the goods list arrives.
        adapter = new AddEvaluiateAdapter(R.layout.item_addevaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("添加评价");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back button closes this activity through ActivityUtils.
                        ActivityUtils.finishActivity(AddEvaluateActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        // Without extras no request is made, order_ids stays 0 and the list stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_ids = bundle.getInt("order_id");
            getEData(order_ids);
        }
    }

    /**
     * Requests the evaluation page for the order; on status 1 the adapter's rows are replaced with
     * the goods list, and other statuses leave them as they were.
     */
    private void getEData(int order_id) {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluatePage, params, new DialogCallback<AddEvaluateBean>(this, AddEvaluateBean.class) {
            @Override
            public void onSuccess(Response<AddEvaluateBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    adapter.setNewData(response.body().getData().getGoods_list());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setTextContentListener(new AddEvaluiateAdapter.getTextContent() {
            @Override
            public void getTextContentListener(String content) {
                // contnent always holds the latest text, while empty texts are kept out of
                // contnentlist.
                contnent = content;
                if (!StringUtils.isEmpty(contnent)) {
                    contnentlist.add(content);
                }
            }

            @Override
            public void getTextStartNumListener(int startNum) {
                nums = startNum;
                if (nums != 0) {
                    numslist.add(startNum);
                }
            }
        });
        // Every photo callback first saves its row's layout and count label, so later steps act on
        // that row.
        adapter.setPhotoListener(new AddEvaluiateAdapter.setPhotoListener() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                                View v, int position,
                                                ArrayList<String> models,
                                                BGASortableNinePhotoLayout mPhotosSnpl,
                                                TextView tvnum, int rating, EditText commentcontent) {
                // Must be set before choicePhotoWrapper, which reads the row's item counts.
                mPhotosSnpls = mPhotosSnpl;
                tvnums = tvnum;
                choicePhotoWrapper();

            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                                   View v, int position, String model, ArrayList<String> models,
                                                   BGASortableNinePhotoLayout mPhotosSnpl, TextView tvnum,
                                                   int rating, EditText commentcontent) {
                tvnums = tvnum;
                mPhotosSnpls = mPhotosSnpl;
                // Removes the URL uploaded for the deleted photo and is guarded only against an empty list.
                if (imgurllist.size() > 0) {
                    // The path stays in pathUrls, but submit only reads paths the row still shows,
                    // so the URL is also dropped from the post.
                    imgurllist.remove(pathUrls.get(model));
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                             View v, int position, String model, ArrayList<String> models,
                                             BGASortableNinePhotoLayout mPhotosSnpl,
                                             TextView tvnum, int rating, EditText commentcontent) {
                mPhotosSnpls = mPhotosSnpl;
                tvnums = tvnum;
                // The row's photos are both previewed and marked selected; the result comes back
                // under RC_PHOTO_PREVIEW and replaces the row's data.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(AddEvaluateActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }


            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout,
                                                 int fromPosition,
                                                 int toPosition,
                                                 ArrayList<String> models,
                                                 BGASortableNinePhotoLayout mPhotosSnpl,
                                                 TextView tvnum, int rating, EditText commentcontent) {
                // Only records the row; the new order matters because submit walks the row's paths
                // in the order they are shown.
                mPhotosSnpls = mPhotosSnpl;
                tvnums = tvnum;
            }

        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied and reruns the
        // method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * After the permissions are granted for code 1, EasyPermissions calls this again, so the
     * picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // All three permissions are needed; if any is missing, a request is made instead of
        // opening the picker.
        if (EasyPermissions.hasPermissions(this, perms)) {
            File TakePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
            // The picker allows only the free slots: a layout holding 1 of 3 allowed photos lets 2
            // more be chosen.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(TakePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话则不开启图库里的拍照功能
                    .maxChooseCount(mPhotosSnpls.getMaxItemCount() - mPhotosSnpls.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addevaluate;
    }

    /**
     * Handles both the picker and the preview result for the row saved in mPhotosSnpls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile = mPhotosSnpls.getData();


        // Only a confirmed pick starts uploads; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // Requests temporary signing credentials; the listener set below gets the outcome.
            CommTools.getModerData().GetImgSignInfoData(this);
            // The picked photos appear in the row at once, before any upload has finished.
            mPhotosSnpls.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {

                @Override
                public void onSuccess(int expiredTime, String message, int beginTime,
                                      String sessionToken, String tmpSecretId, String tmpSecretKey) {
                    // Stored before the first upload, because the credential provider reads these
                    // fields when the upload runs.
                    tmpSecretIds = tmpSecretId;
                    expiredTimes = expiredTime;
                    beginTimes = beginTime;
                    tmpSecretKeys = tmpSecretKey;
                    sessionTokens = sessionToken;
                    // Each new batch restarts at its first photo; every success chains on to the
                    // next.
                    photoIndex = 0;
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(photoIndex), BGAPhotoPickerActivity.getSelectedPhotos(data));
                    // Shows the row's photo count, over 3.
                    tvnums.setText(mPhotosSnpls.getItemCount() + "/3");

                }

                // Takes the just-picked paths back out of the row, so no photo stays shown without
                // an upload: a row of [a] with [b, c] picked returns to [a].
                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                    ArrayList<String> kept = new ArrayList<>(mPhotosSnpls.getData());
                    kept.removeAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
                    mPhotosSnpls.setData(kept);
                }
            });

        } else if (requestCode == RC_PHOTO_PREVIEW && data != null) {
            // Paths removed in the preview drop out of the row and, with it, out of the submitted
            // pics.
            mPhotosSnpls.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }

    }


    /**
     * Index, within the current batch, of the upload in progress; shared by all batches, so each
     * batch resets it.
     */
    private int photoIndex;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial shows a toast, then a dialog that can open the app's settings.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");
            new AppSettingsDialog
                    .Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    /**
     * Uploads one file and, on success, starts the next one in data, so a batch runs strictly one
     * file at a time.
     */
    private void tencentSetting(String path, ArrayList<String> data) {
        // The loading dialog is shown again for each file, and only while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APP_ID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String fileName = FileUtils.getFileName(path);
        // A new provider is made per upload, and it reads whatever credential fields are current
        // at that moment.
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "beauty-YOUR_COS_APP_ID"; //存储桶，格式：BucketName-APPID
        // The key is "/" plus a random prefix and the file name, so each upload gets its own
        // key.
        String cosPath = "/" + UUID.randomUUID().toString() + "_" + fileName; //对象在存储桶中的位置标识符，即称对象键
        String srcPath = path;//本地文件的绝对路径
        //若存在初始化分片上传的UploadId，则赋值对应的uploadId值用于续传，否则，赋值null
        String uploadId = null;
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                // Whole percent of bytes sent: 512 of 2048 gives 25.
                int progresss = (int) (progress * 1.0F / max * 100.0F);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progresss));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl;
                int code = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：Success: " + result.printResult() + ":" + accessUrl + ":" + code + ":" + httpMessage);
                // If the activity is gone, nothing is chained or recorded and the dialog is left
                // alone.
                if (!ActivityUtils.isActivityAlive(AddEvaluateActivity.this)) {
                    return;
                }
                // Only HTTP 200 counts; any other code neither starts the next file nor records a
                // URL.
                if (result.httpCode == 200) {
                    // With 3 photos, indices 0 and 1 chain on to the next file and index 2 closes
                    // the dialog.
                    if (photoIndex == data.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        // The next upload starts before this file's URL is recorded just below.
                        photoIndex++;
                        tencentSetting(data.get(photoIndex), data);
                    }

                    imgurllist.add(result.accessUrl);
                    // The path-to-URL mapping is what postPingJia uses to fill each row's pics.
                    pathUrls.put(path, result.accessUrl);
                    // Adds the whole joined list each time, so only the count of entries tracks
                    // the successful uploads.
                    imglisturl.add(CommTools.listToString2(imgurllist, ','));
                    System.out.println("图片url:" + result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A failure ends the chain, so later photos in the batch stay shown without a URL
                // and are left out on submit.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // The client error is used when present; otherwise the service error's message is
                // logged.
                String errorMessage = clientException != null ? clientException.toString() : serviceException.getMessage();
                LogUtils.i("图片上传失败", "Failed: " + errorMessage);
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlUploadTask.resume(); //将上传任务的状态恢复到暂停前的状态

    }

    /**
     * Hands the SDK session credentials built from the fields saved by the signing callback.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {


        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // The begin and expiry times come from the signing response as given.
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }

    /**
     * Gains one entry per successful upload; its size is shown in the submit toast.
     */
    List<String> imglisturl = new ArrayList<>();

}
