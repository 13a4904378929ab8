/*
 * Lets the user file a repair or maintenance work order: pick an order type from a grid loaded
 * from the server, describe the problem, choose a room address on another screen that reports back
 * over EventBus, attach up to three photos, and submit. Picked photos are uploaded to Tencent COS
 * one after another, using temporary credentials from a sign-info request. Each returned URL is
 * appended to imgurllist, and its local path goes to uploadedPaths at the same index, so deleting
 * a grid photo can drop its URL too. initView must run before initListener and requestOderType's
 * callback, because it creates the adapter they use. Submitting posts the collected URLs together
 * with the type id, room id, address and phone.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.adapter.Report_repartAdapter;
import com.garreza.android.bean.HomeManageBean;
import com.garreza.android.bean.Model.CommModer;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.OderTypeBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can report a denied photo permission back
 * to this screen.
 */
public class Report_repairActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Reassigned from the grid's data at the start of every activity result.
     */
    private List<String> mfile = new ArrayList<>();
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * The temporary credential fields are filled by the sign-info success callback and read by
     * MyCredentialProvider when COS asks for credentials, so they must be set before
     * tencentSetting runs.
     */
    private String tmpSecretIds;
    private String tmpSecretKeys;
    private String sessionTokens;
    private long beginTimes;
    private long expiredTimes;
    //多图片上传的下标
    private int photoIndex;
    /**
     * URLs of uploaded photos, in the order their uploads finished; they are joined into imagesId
     * when the order is created.
     */
    List<String> imgurllist = new ArrayList<>();
    /**
     * Local paths of the photos whose URLs are in imgurllist, at the same indexes.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycle_view_repair_type)
    RecyclerView recycleViewRepairType;

    private Report_repartAdapter adapter;// RecyclerView适配器的创建
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.myphone)
    EditText myphone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    /**
     * The same list object is handed to the adapter, so an adapter position indexes straight into
     * it.
     */
    private List<OderTypeBean.DataBean> data;//设备类型

    private QMUITipDialog tipDialog;
    /**
     * Holds the first type's id once the types load, and changes on each selection in the grid.
     */
    private String order_typeid;//保修或者维修类型
    /**
     * Stays an empty string and is still sent if the user never picks an address.
     */
    private String roomId = "";//房间id，地址选择后填入
    @Override
    protected void initView() {
        // Starts hidden, and becomes visible only when a type whose textStatus is not "1" is
        // selected.
        etInputAddress.setVisibility(View.GONE);
        initTopBar();
        initRecyclerView();
        initPhoto();
        // The loading dialog is built once and shared by every upload, and onDestroy reads it, so
        // it has to exist from here on.
        initDialog(this);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog left showing by a running upload from outliving the
        // destroyed window.
        if(tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Starts empty; requestOderType fills it when the server answers.
        adapter = new Report_repartAdapter(R.layout.item_repair_type_layout,new ArrayList<>());
        // Lays the order types out in three columns.
        CommTools.InitGridRecyclerView(this, recycleViewRepairType, 3, false);// 设置RecyclerView管理器3
        recycleViewRepairType.setAdapter(adapter); // 设置适配器
        // Single select keeps exactly one order_typeid in play at a time.
        adapter.setSelectMode(Report_repartAdapter.SelectMode.SINGLE_SELECT);
    }

    /**
     * 初始化topbar
     */
    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text17));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity by class rather than through finish().
                ActivityUtils.finishActivity(Report_repairActivity.class);
            }
        });
        topbar.addRightImageButton(R.drawable.introduction_nav_icon_doubt, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ServeInfoActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Registers so that Event receives the address the user picks on the address screen.
        EventBus.getDefault().register(this);
        requestOderType();
        // Pre-fills the contact phone from the stored user data; the user can still edit it.
        myphone.setText(CommTools.getUserMessage().getData().getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> bus) {
        if (bus.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean t = bus.getT();
            // For example, project "A", building "3" and room "201" display as "A-3栋-201室".
            tvAddress.setText(t.getProjectName() + "-" + t.getBuildName() + "栋-" + t.getRoomName() + "室");
            // This id is sent as roomId when the order is created.
            roomId = t.getRoomId();
            tvName.setText(CommTools.getUserMessage().getData().getName());
            tvUserphone.setText(CommTools.getUserMessage().getData().getPhone());
        }
    }

    /*
    获取工单类型
     */
    private void requestOderType(){
        HttpParams params=new HttpParams();
        // On success the type list is kept, the first type becomes the default, and the same list
        // goes to the adapter so positions line up with data.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().workOrderClass, params, new DialogCallback<OderTypeBean>(this, OderTypeBean.class) {

            @Override
            public void onSuccess(Response<OderTypeBean> response) {
                super.onSuccess(response);
                data = response.body().getData();
                // Defaulting to the first type lets an order be submitted without the user tapping
                // a type.
                order_typeid = data.get(0).getId();
                adapter.setNewData(response.body().getData());
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_repair;
    }


    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new Report_repartAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelect) {
                // The position indexes data directly, because the adapter was given that same
                // list.
                order_typeid = data.get(position).getId();
                //判断是否需要维修地址
                if (data.get(position).getTextStatus().equals("1")) {
                    etInputAddress.setVisibility(View.GONE);
                } else
                    etInputAddress.setVisibility(View.VISIBLE);
            }
        });
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter text is the length plus "/"; for 12 characters it reads "12/", and
                // the submit check parses it back. Past 200 characters it keeps its last value.
                if (s.length() > 200) {
                } else {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.rl_to_address, R.id.btn_commit})
    public void OnClick(View v) {
        // Compares the clicked view against the bound fields to tell the two click targets apart.
        if (v == rlToAddress) {
            Bundle bundle = new Bundle();
            // Opens the address screen with an empty leaseId and position 0; the chosen room
            // arrives later through Event.
            bundle.putString("leaseId", "");
            bundle.putInt("postion", 0);
            ActivityUtils.startActivity(bundle, MyHousEstateActivity.class);
        }
        if (v == btnCommit) {
            if (StringUtils.isEmpty(etInputReason.getText().toString())) {
                ToastUtils.showShort("信息描述不能为空");
            } else {
                // For example, "12/" loses the slash and parses to 12. Anything under 5, such as
                // "4/", is rejected with a toast.
                int illusNumb = Integer.parseInt(tvTextLimit.getText().toString().replace("/", ""));
                if (5 > illusNumb) {
                    ToastUtils.showShort("信息描述太少了，再写点吧");
                } else {
                    //开始提交保修或维修

                    CreatOrder();

                }
            }
        }
    }

    /**
     * Builds the request from the form as it is at submit time. Photos were uploaded earlier, so
     * only URLs received so far go into imagesId.
     */
    private void CreatOrder() {
        HttpParams params = new HttpParams();
        params.put("mobile", myphone.getText().toString());//联系人电话
        params.put("problemDesc", etInputReason.getText().toString());//问题描述
        params.put("imagesId", CommTools.listToString2(imgurllist,','));//工单图片数组，用逗号分隔
        params.put("workTypeId", order_typeid);//工单类型
        // The typed address is sent even when its field is hidden.
        params.put("workAddress", etInputAddress.getText().toString());//详细地址
        params.put("roomId", roomId);//房间id
        OkGoUtils.post(CommTools.getUrlConstant().addWorkOrders, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                Bundle bundle = new Bundle();
                // Opens the record screen with typeid 2, then closes this form so Back does not
                // return to an order already sent.
                bundle.putInt("typeid", 2);
                ToastUtils.showShort("提交成功");
                ActivityUtils.startActivity(bundle, Report_repair_RecordActivity.class);
                ActivityUtils.finishActivity(Report_repairActivity.class);
            }
        });
    }

    private void initPhoto() {
                /*
                选择图片
                 */
        mPhotosSnpl.setMaxItemCount(3);
        // Editable with the plus tile shown allows adding and deleting, up to the three set above.
        // Sorting is off, so tiles cannot be reordered by dragging.
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // Picking photos goes through the permission check first.
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The photo and the URL uploaded from its path are removed together.
                mPhotosSnpl.removeItem(position);
                // Looks the URL up by local path. indexOf finds the first match, and -1 means the
                // photo was never uploaded, so only its tile goes.
                int urlIndex = uploadedPaths.indexOf(model);
                if (urlIndex >= 0) {
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                ToastUtils.showShort("点击");
                // Previews the current grid photos; the edited selection comes back in
                // onActivityResult with RC_PHOTO_PREVIEW.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(Report_repairActivity.this)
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
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only the photo request code is handled; a denial of any other request is ignored.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");

            // Offers to open the system settings screen, where the user can grant the permission
            // by hand.
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result on lets EasyPermissions call onPermissionsDenied, or call
        // choicePhotoWrapper again through @AfterPermissionGranted once everything is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 框架要求必须这么写
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //获取照片权限
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // Always check for permissions
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // All three permissions are needed, for storage and camera. Until they are granted the
        // picker does not open and a request is made instead.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken with the camera from inside the picker are saved under this folder on
            // external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // Allows only the free slots to be chosen: with a maximum of 3 and 1 photo already
            // present, the limit is 2.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            // Asks for the permissions with a rationale; the answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile = mPhotosSnpl.getData();
        // Only a successful pick starts an upload; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            //这里处理图片上传逻辑
            CommTools.getModerData().GetImgSignInfoData(this);
            //图片显示
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // The upload chain starts only once the sign-info request hands back temporary
            // credentials.
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTime, String message, int beginTime, String sessionToken, String secretId, String secretKey) {
                    tmpSecretIds = secretId;
                    expiredTimes = expiredTime;
                    beginTimes = beginTime;
                    tmpSecretKeys = secretKey;
                    sessionTokens = sessionToken;
                    // Resets the index so the chain starts at the first newly picked photo; photos
                    // uploaded earlier keep their URLs.
                    photoIndex = 0;
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(photoIndex), BGAPhotoPickerActivity.getSelectedPhotos(data));
                }

                // Trims the grid back to its state before the pick: 1 old photo plus 2 picked
                // gives 3 items, and subList(0, 1) keeps only the old one.
                @Override
                public void onError() {
                    // The photos just added were never uploaded, so they leave the grid again.
                    mPhotosSnpl.setData(new ArrayList<>(mPhotosSnpl.getData().subList(0, mPhotosSnpl.getItemCount() - BGAPhotoPickerActivity.getSelectedPhotos(data).size())));
                    ToastUtils.showShort("上传失败");
                }
            });
        } else if (requestCode == RC_PHOTO_PREVIEW && data != null) {
            //预览后选择的图片，重新上传
            photoIndex = 0;
            // A preview result replaces the grid wholesale, so both lists are cleared together and
            // every selected photo uploads again from index 0.
            imgurllist.clear();
            uploadedPaths.clear();
            // The empty check keeps get(0) from throwing when every photo was deselected; the grid
            // is still set to the empty list below.
            if (!BGAPhotoPickerActivity.getSelectedPhotos(data).isEmpty()) {
                tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(photoIndex), BGAPhotoPickerActivity.getSelectedPhotos(data));
            }
            // Shows the preview's selection in the grid.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }


    //腾讯云
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        /**
         * Called by the COS SDK when it needs credentials. It reads the fields the sign-info
         * callback filled, so it uses whatever values they hold at that moment.
         */
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // These are the temporary credentials from the sign-info request, not long-lived keys.
            // 返回一个 SessionQCloudCredentials 对象
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys,
                    sessionTokens, beginTimes, expiredTimes);
        }


    }

    //上传照片
    private void tencentSetting(String filePath, final ArrayList<String> list) {
        // Each photo's call shows the dialog. Only the last photo's success, or any failure,
        // dismisses it.
        tipDialog.show();
        // A new service, transfer manager and credential provider are built for every photo in the
        // chain.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)//腾讯appid id  区
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // Keeps only the file name, so "/sdcard/DCIM/a.jpg" gives "a.jpg".
        String cosPath = FileUtils.getFileName(filePath);

        MyCredentialProvider myCredentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, myCredentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "beauty-YOUR_COS_APPID";//bucket_name
        // The object key is "/" plus a random id, "_" and the bare file name, so photos with the
        // same name get different keys.
        String cosPath2 = "/" + UUID.randomUUID().toString() + "_" + cosPath;//COS上的存储路径
        final String srcPath = filePath;//本地文件的绝对路径
        // Uploads to a key such as "/<uuid>_a.jpg"; passing null as the upload id starts a fresh
        // upload rather than resuming one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath2, srcPath, null);
        //设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Works out the percentage in float: 512 of 2048 bytes gives 0.25 × 100, logged as
                // 25.
                int progress = (int) (complete * 1.0F / target * 100.0F);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));
            }
        });
        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String access_url = result.accessUrl;
                int code = result.httpCode;
                String msg = result.httpMessage;
                LogUtils.d("图片上传成功：Success: " + result.printResult() + ":" + access_url + ":" + code + ":" + msg);
                // The upload can finish after this screen is gone; returning here stops the chain
                // and leaves the lists and dialog alone.
                if (!ActivityUtils.isActivityAlive(Report_repairActivity.this)) {
                    return;
                }

                // Only HTTP 200 counts as success here; any other code starts no next upload and
                // adds no URL.
                if (code == 200) {
                    // With 3 photos the indexes run 0, 1, 2. At index 2 the dialog closes; before
                    // that, the next photo from the same list starts uploading.
                    if (photoIndex == list.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        photoIndex = photoIndex + 1;
                        tencentSetting(list.get(photoIndex), list);
                    }

                    // Appends the URL and its source path together, so both lists keep matching
                    // indexes for the delete handler.
                    imgurllist.add(result.accessUrl);
                    uploadedPaths.add(srcPath);
                    System.out.println("图片url:" + result.accessUrl);
                }

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Uses the client exception's text when there is one, and otherwise the service
                // exception's message.
                String errorMessage = clientException == null ? serviceException.getMessage() : clientException.toString();

                LogUtils.i("图片上传失败", "Failed: " + errorMessage);
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                //上传状态回调。任务监控中的上传任务，通过 TransferStateListener 监听任务状态的变化，获取每个状态下任务的详情。
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        // Every listener is attached before resume starts the transfer, so no progress, result or
        // state event is sent before its listener exists.
        cosxmlUploadTask.resume();
    }
}
