/*
 * Shows the detail of one work order. initData reads the order id from the launching intent, and
 * requesDetila fetches the detail and fills the header fields, the photo grid and one of three
 * progress layouts. The photo adapter is created in initView but filled only by the network
 * callback, which also stores the same list in images so initListener's click handler can open the
 * tapped photo. The last entry of the returned process list picks the progress layout, and the
 * other entries are then read by fixed position. The commit button opens a dialog whose button
 * finishes Report_repairActivity.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.OrderDetileImgAdapter;
import com.garreza.android.bean.Order_Record_DetilaBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Order_Record_DetilaActivity extends UIActivity {
    /**
     * Photo grid adapter, created in initRecyclerView; initListener dereferences it, so initView
     * must have run first or setOnItemClickListener meets a null field.
     */
    private BaseQuickAdapter adapter;
    private String img1;
    private String img2;
    private String img3;
    /**
     * Set in the response callback together with the adapter's data; because the adapter starts
     * empty, no grid item can be tapped before this field is non-null.
     */
    private ArrayList<String> images;
    /**
     * Read from the intent extras in initData; getInt gives 0 when the "typeid" key is absent.
     */
    private int typeid;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bt_commit)
    QMUILinearLayout btCommit;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.layout_repott_wait_one)
    LinearLayout layoutRepottWaitOne;
    @BindView(R.id.layout_repott_ing_one)
    LinearLayout layoutRepottIngOne;
    @BindView(R.id.layout_repott_finsh_one)
    LinearLayout layoutRepottFinshOne;
    @BindView(R.id.layout_ower)
    LinearLayout layoutOwer;

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type_name)
    TextView typeName;

    @BindView(R.id.imglist)
    LinearLayout imglist;
    @BindView(R.id.tv_wait_name)
    TextView tvWaitName;
    @BindView(R.id.tv_wait_time1)
    TextView tvWaitTime1;
    @BindView(R.id.tv_wait_time2)
    TextView tvWaitTime2;
    @BindView(R.id.tv_wait_username_phone)
    TextView tvWaitUsernamePhone;
    @BindView(R.id.ing_name)
    TextView ingName;
    @BindView(R.id.ing_dec)
    TextView ingDec;
    @BindView(R.id.ing_time1)
    TextView ingTime1;
    @BindView(R.id.ing_time2)
    TextView ingTime2;
    @BindView(R.id.ing_username_phone)
    TextView ingUsernamePhone;
    @BindView(R.id.tv_finsh_time1)
    TextView tvFinshTime1;
    @BindView(R.id.tv_finsh_dec)
    TextView tvFinshDec;
    @BindView(R.id.tv_finsh_time2)
    TextView tvFinshTime2;
    @BindView(R.id.tv_finsh_time3)
    TextView tvFinshTime3;
    @BindView(R.id.tv_username_phone)
    TextView tvUsernamePhone;
    @BindView(R.id.tv_finsh_content)
    TextView tvFinshContent;
    @BindView(R.id.tv_finsh_img1)
    QMUIRadiusImageView tvFinshImg1;
    @BindView(R.id.tv_finsh_img2)
    QMUIRadiusImageView tvFinshImg2;
    @BindView(R.id.tv_finsh_img3)
    QMUIRadiusImageView tvFinshImg3;
    @BindView(R.id.tv_finsh_comment)
    TextView tvFinshComment;
    @BindView(R.id.ing_address)
    TextView ingAddress;
    @BindView(R.id.tv_finsh_address)
    TextView tvFinshAddress;
    @BindView(R.id.tv_wait_name2)
    TextView tvWaitName2;
    @BindView(R.id.tv_wait_address)
    TextView tvWaitAddress;
    @BindView(R.id.ing_name2)
    TextView ingName2;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_address_user)
    TextView tvaddressuser;
    @BindView(R.id.process_layout)
    QMUILinearLayout processLayout;
    /**
     * Butter Knife binds this handler to bt_commit only, so the identity check passes for every
     * click it delivers.
     */
    @OnClick(R.id.bt_commit)
    public void OnClick(View v){
        if(v==btCommit){
            showSuccessDialog();

        }
    }


    /**
     * Builds the title bar and the empty photo grid; the adapter has to exist here before
     * initListener attaches its item click handler.
     */
    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();


    }

   private void initRecyclerView(){
        adapter = new OrderDetileImgAdapter(R.layout.item_order_record_img,new ArrayList<>());
        CommTools.InitRecyclerView(this,imgList,2);
        imgList.setAdapter(adapter);
   }
    private void initTopBar(){
        topbar.setTitle(getString(R.string.report_repair_txt2));
        // The back button finishes activities of this class through ActivityUtils instead of
        // calling finish() on this instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Order_Record_DetilaActivity.class);
            }
        });
    }
    @Override
    protected void initData() {
        // With no extras at all, no request is sent and every view keeps the text and visibility
        // declared in the layout.
        Bundle b=getIntent().getExtras();
        if (b!=null){
            // getLong returns 0 when "orderId" is missing, so the request is then sent with
            // workOrderId 0.
            long orderId=b.getLong("orderId");
            typeid=b.getInt("typeid");
            requesDetila(orderId);
        }



    }
 /**
  * Sends the order id as workOrderId and, only when the reply's code is 0, writes its fields into
  * the views; any other code leaves the screen as it was.
  */
 private void requesDetila(long orderId){
     HttpParams httpParams=new HttpParams();
     httpParams.put("workOrderId",orderId);
     OkGoUtils.OthergetCacheRequest(CommTools.getUrlConstant().getWorkOrderDetail, httpParams, new DialogCallback<Order_Record_DetilaBean>(this, Order_Record_DetilaBean.class) {
         @Override
         public void onSuccess(Response<Order_Record_DetilaBean> response) {
             super.onSuccess(response);
             if (response.body().getCode()==0){
                 ordernum.setText(response.body().getData().getWorkOrderNo());
                 time.setText(response.body().getData().getRepairTime());
                 typeName.setText(response.body().getData().getWorkTypeName());
                 content.setText(response.body().getData().getWorkRemark());
                 phone.setText(response.body().getData().getUserPhone());
                 // The field and the adapter receive the same list, so a tap at grid position n
                 // opens entry n of images.
                 images=response.body().getData().getImages();
                 adapter.setNewData(response.body().getData().getImages());
                 // StringUtils.isEmpty treats null and "" alike, so either one hides the address
                 // line instead of showing an empty row.
                 if (StringUtils.isEmpty(response.body().getData().getUserAddress())){
                     tvaddressuser.setVisibility(View.GONE);
                 }else {
                     tvaddressuser.setVisibility(View.VISIBLE);
                     tvaddressuser.setText(response.body().getData().getUserAddress());
                 }
                 // The status of the last process entry decides which progress layout is shown
                 List<Order_Record_DetilaBean.DataBean.ProcessBean>list=response.body().getData().getProcess();
                 // list.size()-1 picks the last entry, so the process list must hold at least one
                 // entry; a status other than 0, 2 or 9 matches no branch and leaves the three
                 // layouts and the button as the layout file declares them.
                 if (response.body().getData().getProcess().get(list.size()-1).getWorkRecordStatus()==0){
                     tvWaitName.setText("待分配");
                     btCommit.setVisibility(View.VISIBLE);
                     layoutRepottWaitOne.setVisibility(View.VISIBLE);
                     layoutRepottFinshOne.setVisibility(View.GONE);
                     layoutRepottIngOne.setVisibility(View.GONE);
                     tvWaitTime1.setText("");
                     // Every time string here is split at its spaces onto new lines indented by
                     // five spaces: a value "D T" becomes "D", a line break, five spaces, then
                     // "T", which stacks the two parts in the narrow time column.
                     String wati= response.body().getData().getRepairTime().replace(" ","\n     ");
                     tvWaitTime2.setText(wati);
                     tvWaitUsernamePhone.setText(response.body().getData().getUserNickName()+"   "+ CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                 }else if (response.body().getData().getProcess().get(list.size()-1).getWorkRecordStatus()==2) {
                     btCommit.setVisibility(View.VISIBLE);
                     layoutRepottIngOne.setVisibility(View.VISIBLE);
                     layoutRepottWaitOne.setVisibility(View.GONE);
                     layoutRepottFinshOne.setVisibility(View.GONE);
                     ingDec.setText("处理人："+response.body().getData().getProcess().get(1).getOpreateUserName()+"   "+response.body().getData().getProcess().get(1).getOwnerPhone());
                     String ing=response.body().getData().getProcess().get(1).getOpreateTime().replace(" ","\n     ");
                     ingTime1.setText(ing);
                     String ing2=response.body().getData().getRepairTime().replace(" ","\n     ");
                     ingTime2.setText(ing2);
                     ingUsernamePhone.setText(response.body().getData().getUserNickName()+"   "+ CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                 }else if (response.body().getData().getProcess().get(list.size()-1).getWorkRecordStatus()==9){
                     btCommit.setVisibility(View.GONE);
                     layoutRepottIngOne.setVisibility(View.GONE);
                     layoutRepottWaitOne.setVisibility(View.GONE);
                     layoutRepottFinshOne.setVisibility(View.VISIBLE);
                     String ing1=response.body().getData().getProcess().get(2).getOpreateTime().replace(" ","\n     ");
                     tvFinshTime1.setText(ing1);
                     String ing2=response.body().getData().getProcess().get(1).getOpreateTime().replace(" ","\n     ");
                     tvFinshTime2.setText(ing2);
                     String ing3=response.body().getData().getRepairTime().replace(" ","\n     ");
                     tvFinshTime3.setText(ing3);
                     tvFinshDec.setText("处理人："+response.body().getData().getProcess().get(1).getOpreateUserName()+"   "+response.body().getData().getProcess().get(1).getOwnerPhone());
                     // getComments() must return a non-null object here; the comment text is set
                     // first, then an empty or null comment hides layoutOwer.
                     tvFinshComment.setText(response.body().getData().getComments().getApplyUserComments());
                     tvFinshContent.setText(response.body().getData().getProcess().get(2).getProcessDesc());
                     if (StringUtils.isEmpty(response.body().getData().getComments().getApplyUserComments())){
                         layoutOwer.setVisibility(View.GONE);
                     }else {
                         layoutOwer.setVisibility(View.VISIBLE);
                     }
                     // Photo ids from entry 2 fill the three image views through
                     // CommTools.showImg. Only counts of one to three load images; a larger count
                     // makes the container visible but loads none. Counts of one and two hide the
                     // unused views, while three relies on the views already being visible.
                     if (response.body().getData().getProcess().get(2).getImagesId().size()==0){
                         imglist.setVisibility(View.GONE);
                     }else {
                         imglist.setVisibility(View.VISIBLE);
                         // The three size checks are separate ifs rather than else-ifs, but their
                         // sizes exclude each other, so at most one runs.
                         if (response.body().getData().getProcess().get(2).getImagesId().size()==1){
                             img1=response.body().getData().getProcess().get(2).getImagesId().get(0);
                             CommTools.showImg(Order_Record_DetilaActivity.this,img1,tvFinshImg1,2);
                             tvFinshImg2.setVisibility(View.GONE);
                             tvFinshImg3.setVisibility(View.GONE);
                         }
                         if (response.body().getData().getProcess().get(2).getImagesId().size()==2){
                             img1=response.body().getData().getProcess().get(2).getImagesId().get(0);
                             img2=response.body().getData().getProcess().get(2).getImagesId().get(1);
                             CommTools.showImg(Order_Record_DetilaActivity.this,img1,tvFinshImg1,2);
                             CommTools.showImg(Order_Record_DetilaActivity.this,img2,tvFinshImg2,2);
                             tvFinshImg3.setVisibility(View.GONE);
                         }
                         if (response.body().getData().getProcess().get(2).getImagesId().size()==3){
                             img1=response.body().getData().getProcess().get(2).getImagesId().get(0);
                             img2=response.body().getData().getProcess().get(2).getImagesId().get(1);
                             img3=response.body().getData().getProcess().get(2).getImagesId().get(2);

                             CommTools.showImg(Order_Record_DetilaActivity.this,img1,tvFinshImg1,2);
                             CommTools.showImg(Order_Record_DetilaActivity.this,img2,tvFinshImg2,2);
                             CommTools.showImg(Order_Record_DetilaActivity.this,img3,tvFinshImg3,2);

                         }

                     }
                     // Built as nickname, three spaces, then the phone passed through
                     // CommTools.setPhoneNumberHidden, in the same form as the other two layouts.
                     tvUsernamePhone.setText(response.body().getData().getUserNickName()+"   "+CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));


                 }

             }
         }
     });


 }

    @Override
    protected void initListener() {
        // position indexes images directly; this holds because the adapter data and images were
        // set from the same response in one step.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageActivity.start(Order_Record_DetilaActivity.this, images.get(position));
            }
        });
    }


    /**
     * The dialog closes on an outside tap or back press; its tv_cancel button finishes
     * Report_repairActivity and dismisses itself, while this activity stays open.
     */
    private void showSuccessDialog(){
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_commit_success_layout)
                .setText(R.id.content,getString(R.string.report_repair_txt3))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        ActivityUtils.finishActivity(Report_repairActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detila;
    }
}
