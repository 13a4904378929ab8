/*
 * Shows one work order's details, with a status panel chosen by the "typeId" extra: 3 is waiting,
 * 1 is in progress and 2 is finished. initView sets up the top bar and a three-column image grid,
 * and initData reads the extras, switches the panels and requests the order from the server. The
 * success callback fills the shared fields and then the panel for the current typeId from the
 * order's process entries. The bottom button either accepts the order through requestCommit, which
 * reopens this screen in the in-progress state, or opens Report_Finsh_CommetActivity. When "finsh"
 * is 1, leaving the screen posts a REFRESH_INGDATA event.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.OrderDetileImgAdapter;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.bean.Order_Record_DetilaBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class Order_DetilaActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_address_user)
    TextView tvaddressuser;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.img_list)
    RecyclerView imgList;

    //Layout
    @BindView(R.id.layout_repott_wait_one)
    LinearLayout layoutRepottWaitOne;
    @BindView(R.id.layout_repott_ing_one)
    LinearLayout layoutRepottIngOne;
    @BindView(R.id.layout_repott_finsh_one)
    LinearLayout layoutRepottFinshOne;

    //处理中
    @BindView(R.id.ing_name)
    TextView ingName;
    @BindView(R.id.ing_dec)
    TextView ingDec;
    @BindView(R.id.ing_time1)
    TextView ingTime1;
    @BindView(R.id.ing_time2)
    TextView ingTime2;
    @BindView(R.id.ing_name2)
    TextView ingName2;
    @BindView(R.id.ing_address)
    TextView ingAddress;
    @BindView(R.id.ing_username_phone)
    TextView ingUsernamePhone;

    //完成
    @BindView(R.id.tv_finsh_name)
    TextView tvFinshName;
    @BindView(R.id.tv_finsh_dec)
    TextView tvFinshDec;
    @BindView(R.id.tv_finsh_time1)
    TextView tvFinshTime1;
    @BindView(R.id.tv_finsh_time2)
    TextView tvFinshTime2;
    @BindView(R.id.tv_finsh_time3)
    TextView tvFinshTime3;
    @BindView(R.id.tv_finsh_name2)
    TextView tvFinshName2;
    @BindView(R.id.tv_finsh_address)
    TextView tvFinshAddress;
    @BindView(R.id.tv_username_phone)
    TextView tvUsernamePhone;
    @BindView(R.id.img_finsh_precoss)
    ImageView imgFinshPrecoss;
    @BindView(R.id.tv_finsh_content)
    TextView tvFinshContent;
    @BindView(R.id.tv_finsh_comment)
    TextView tvFinshComment;
    @BindView(R.id.tv_finsh_img1)
    QMUIRadiusImageView tvFinshImg1;
    @BindView(R.id.tv_finsh_img2)
    QMUIRadiusImageView tvFinshImg2;
    @BindView(R.id.tv_finsh_img3)
    QMUIRadiusImageView tvFinshImg3;
    @BindView(R.id.layout_ower)
    LinearLayout layoutOwer;
    @BindView(R.id.bt_commit)
    QMUILinearLayout btCommit;
    @BindView(R.id.process_layout)
    QMUILinearLayout processLayout;
    @BindView(R.id.imglist)
    LinearLayout imglist;
    @BindView(R.id.img_commit)
    ImageView imgcommit;

    //待处理
    @BindView(R.id.tv_wait_name)
    TextView tvWaitName;
    @BindView(R.id.tv_wait_time1)
    TextView tvWaitTime1;
    @BindView(R.id.tv_wait_time2)
    TextView tvWaitTime2;
    @BindView(R.id.tv_wait_name2)
    TextView tvWaitName2;
    @BindView(R.id.tv_wait_address)
    TextView tvWaitAddress;
    @BindView(R.id.tv_wait_username_phone)
    TextView tvWaitUsernamePhone;


    /**
     * Status selector read from the extras: 3 shows the accept button, 1 shows the finish button,
     * and 2 shows the finished panel without setting the button. A missing key reads as 0, which
     * matches none of the branches.
     */
    private int typeId;
    /**
     * Created in initRecyclerView with an empty list, so initListener needs initView to have run
     * first. The detail response replaces its data through setNewData.
     */
    private BaseQuickAdapter adapter;
    /**
     * Server id of the order, taken from the detail response. It stays 0 until that response
     * arrives, and both button actions send it.
     */
    private long orderid;
    /**
     * Set to 1 only by the relaunch in requestCommit. It makes both exit paths post the refresh
     * event.
     */
    private int finsh;

    /**
     * Image ids for the finished panel, set only in the typeId 2 branch. The three thumbnail
     * clicks open these ids, so a thumbnail that was never filled opens null.
     */
    private String img1;
    private String img2;
    private String img3;
    /**
     * The same list handed to the grid adapter, kept so that a grid position maps to the image to
     * open.
     */
    private ArrayList<String> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detila;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    /**
     * The grid starts empty and shows nothing until the detail request fills it.
     */
    private void initRecyclerView() {
        //实例化适配器
        adapter = new OrderDetileImgAdapter(R.layout.item_order_record_img, new ArrayList<>());
        //网格布局
        CommTools.InitGridRecyclerView(this, imgList, 3, false);
        //给RecyclerView设置适配器
        imgList.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt2));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the refresh event only when this screen was reopened after an accept. It
                // is posted before finishing, so listeners get it while this screen is still
                // alive.
                if (finsh == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_INGDATA, 2));
                }
                ActivityUtils.finishActivity(Order_DetilaActivity.class);
            }
        });
    }

    /**
     * Back navigation finishes through super first and then posts the same event as the top-bar
     * button, so both ways out notify listeners.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (finsh == 1) {
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_INGDATA, 2));
        }
    }

    @Override
    protected void initData() {

        // With no extras, nothing is shown and no request is sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The order id arrives as a String, which is why requestCommit passes
            // String.valueOf(orderid) when it reopens the screen.
            String orderId = bundle.getString("orderId");
            typeId = bundle.getInt("typeId");
            finsh = bundle.getInt("finsh");
            // Exactly one of the three panels is left visible. The footer image changes between
            // the accept and finish artwork, while typeId 2 leaves the button at its layout
            // default.
            if (typeId == 3) {
                btCommit.setVisibility(View.VISIBLE);
                layoutRepottWaitOne.setVisibility(View.VISIBLE);
                layoutRepottIngOne.setVisibility(View.GONE);
                layoutRepottFinshOne.setVisibility(View.GONE);
                imgcommit.setBackgroundResource(R.drawable.details_footer_botton_receipt);
            } else if (typeId == 1) {
                btCommit.setVisibility(View.VISIBLE);
                layoutRepottIngOne.setVisibility(View.VISIBLE);
                layoutRepottWaitOne.setVisibility(View.GONE);
                layoutRepottFinshOne.setVisibility(View.GONE);
                imgcommit.setBackgroundResource(R.drawable.details_footer_botton_finish);
            } else if (typeId == 2) {
                layoutRepottFinshOne.setVisibility(View.VISIBLE);
                layoutRepottWaitOne.setVisibility(View.GONE);
                layoutRepottIngOne.setVisibility(View.GONE);
            }
            requesDetila(orderId);
        }
    }

    /**
     * Sends the order id as "workOrderId". The callback changes the views only when the body code
     * is 0, so any other code leaves the default layout text.
     */
    private void requesDetila(String orderId) {
        HttpParams params = new HttpParams();
        params.put("workOrderId", orderId);
        OkGoUtils.OthergetCacheRequest(CommTools.getUrlConstant().getWorkOrderDetail, params, new DialogCallback<Order_Record_DetilaBean>(Order_DetilaActivity.this, Order_Record_DetilaBean.class) {
            @Override
            public void onSuccess(Response<Order_Record_DetilaBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    orderid = response.body().getData().getId();
                    ordernum.setText(response.body().getData().getWorkOrderNo());
                    time.setText(response.body().getData().getRepairTime());
                    typeName.setText(response.body().getData().getWorkTypeName());
                    // An empty or null address hides the row. A present one is shown again,
                    // because the row may have been hidden earlier.
                    if (StringUtils.isEmpty(response.body().getData().getUserAddress())) {
                        tvaddressuser.setVisibility(View.GONE);
                    } else {
                        tvaddressuser.setVisibility(View.VISIBLE);
                        tvaddressuser.setText(response.body().getData().getUserAddress());
                    }
                    // An empty remark hides the text. Otherwise only the text is set, and
                    // visibility stays at its layout default.
                    if (StringUtils.isEmpty(response.body().getData().getWorkRemark())) {
                        content.setVisibility(View.GONE);
                    } else {
                        content.setText(response.body().getData().getWorkRemark());
                    }
                    phone.setText(response.body().getData().getUserPhone());
                    // Kept for the click lookup in initListener, and it must stay in step with the
                    // adapter's data.
                    images = response.body().getData().getImages();
                    adapter.setNewData(response.body().getData().getImages());
                    if (typeId == 3) {
                        tvWaitName.setText("待分配");
                        tvWaitTime1.setText("");
                        // Every space becomes a line break followed by five spaces, so a value
                        // such as "x y" shows as "x" with an indented "y" on the next line. The
                        // same rewrite is used for every time field below.
                        String replace = response.body().getData().getRepairTime().replace(" ", "\n     ");
                        tvWaitTime2.setText(replace);
                        // The nickname is joined to the phone number after it passes through
                        // setPhoneNumberHidden. The full number goes unchanged into the shared
                        // phone field above.
                        tvWaitUsernamePhone.setText(response.body().getData().getUserNickName() + "   " + CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                    } else if (typeId == 1) {
                        // The in-progress panel reads process entry 1 for the handler's name,
                        // phone and time. The list therefore needs at least two entries, or get(1)
                        // throws IndexOutOfBoundsException.
                        ingDec.setText("处理人：" + response.body().getData().getProcess().get(1).getOpreateUserName() + "   " + response.body().getData().getProcess().get(1).getOwnerPhone());
                        String replace = response.body().getData().getProcess().get(1).getOpreateTime().replace(" ", "\n     ");
                        ingTime1.setText(replace);
                        String replace1 = response.body().getData().getRepairTime().replace(" ", "\n     ");
                        ingTime2.setText(replace1);
                        ingUsernamePhone.setText(response.body().getData().getUserNickName() + "   " + CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                    } else if (typeId == 2) {
                        // The finished panel reads entries 2 and 1, so the process list needs at
                        // least three entries. The times are shown newest first: entry 2's time,
                        // then entry 1's, then the repair time.
                        tvFinshName.setText(response.body().getData().getProcess().get(2).getWorkOrderStatusName());
                        imgFinshPrecoss.setBackgroundResource(R.drawable.processed_content_icon_default_allocated);
                        tvFinshName2.setText("处理中");
                        String replace = response.body().getData().getProcess().get(2).getOpreateTime().replace(" ", "\n     ");
                        tvFinshTime1.setText(replace);
                        String replace1 = response.body().getData().getProcess().get(1).getOpreateTime().replace(" ", "\n     ");
                        tvFinshTime2.setText(replace1);
                        String replace2 = response.body().getData().getRepairTime().replace(" ", "\n     ");
                        tvFinshTime3.setText(replace2);
                        tvFinshDec.setText("处理人：" + response.body().getData().getProcess().get(2).getOwnerName() + "   " + response.body().getData().getProcess().get(2).getOwnerPhone());
                        tvFinshContent.setText(response.body().getData().getProcess().get(2).getProcessDesc());
                        // The comment text is always set, but its block is hidden when the text is
                        // empty or null. getComments() must not return null here.
                        tvFinshComment.setText(response.body().getData().getComments().getWorkUserComments());
                        if (StringUtils.isEmpty(response.body().getData().getComments().getWorkUserComments())) {
                            layoutOwer.setVisibility(View.GONE);
                        } else {
                            layoutOwer.setVisibility(View.VISIBLE);
                        }
                        // No images hides the row. Counts 1, 2 and 3 each load that many
                        // thumbnails into image views 1 to 3 and hide the unused ones, while any
                        // other count loads none.
                        if (response.body().getData().getProcess().get(2).getImagesId().size() == 0) {
                            imglist.setVisibility(View.GONE);
                        } else {
                            imglist.setVisibility(View.VISIBLE);
                            if (response.body().getData().getProcess().get(2).getImagesId().size() == 1) {
                                img1 = response.body().getData().getProcess().get(2).getImagesId().get(0);
                                CommTools.showImg(Order_DetilaActivity.this, img1, tvFinshImg1, 2);
                                tvFinshImg2.setVisibility(View.GONE);
                                tvFinshImg3.setVisibility(View.GONE);
                            }
                            if (response.body().getData().getProcess().get(2).getImagesId().size() == 2) {
                                img1 = response.body().getData().getProcess().get(2).getImagesId().get(0);
                                img2 = response.body().getData().getProcess().get(2).getImagesId().get(1);
                                CommTools.showImg(Order_DetilaActivity.this, img1, tvFinshImg1, 2);
                                CommTools.showImg(Order_DetilaActivity.this, img2, tvFinshImg2, 2);
                                tvFinshImg3.setVisibility(View.GONE);
                            }
                            if (response.body().getData().getProcess().get(2).getImagesId().size() == 3) {
                                img1 = response.body().getData().getProcess().get(2).getImagesId().get(0);
                                img2 = response.body().getData().getProcess().get(2).getImagesId().get(1);
                                img3 = response.body().getData().getProcess().get(2).getImagesId().get(2);
                                CommTools.showImg(Order_DetilaActivity.this, img1, tvFinshImg1, 2);
                                CommTools.showImg(Order_DetilaActivity.this, img2, tvFinshImg2, 2);
                                CommTools.showImg(Order_DetilaActivity.this, img3, tvFinshImg3, 2);
                            }

                        }

                        // Uses the same masked nickname-and-phone format as the other two panels.
                        tvUsernamePhone.setText(response.body().getData().getUserNickName() + "   " + CommTools.setPhoneNumberHidden(response.body().getData().getUserPhone()));
                    }

                }
            }
        });
    }

    /**
     * The clicked grid position indexes into images. A tap before the response arrives would find
     * images still null, but the grid is empty until then.
     */
    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageActivity.start(Order_DetilaActivity.this, images.get(position));
            }
        });
    }

    /**
     * One handler serves four views and tells them apart by object identity with the bound fields.
     * Only one of the checks can match a given click.
     */
    @OnClick({R.id.bt_commit, R.id.tv_finsh_img1, R.id.tv_finsh_img2, R.id.tv_finsh_img3})
    public void OnClick(View view) {
        if (view == btCommit) {
            // Waiting orders are accepted by a server call. In-progress orders open the finish
            // screen with the numeric id under the key "orderid", which differs from the "orderId"
            // String key this screen reads.
            if (typeId == 3) {//接单
                requestCommit(orderid);
            } else if (typeId == 1) {//完成
                Bundle bundle = new Bundle();
                bundle.putLong("orderid", orderid);
                ActivityUtils.startActivity(bundle, Report_Finsh_CommetActivity.class);
            }

        }
        if (view == tvFinshImg1) {
            ImageActivity.start(Order_DetilaActivity.this, img1);
        }
        if (view == tvFinshImg2) {
            ImageActivity.start(Order_DetilaActivity.this, img2);
        }
        if (view == tvFinshImg3) {
            ImageActivity.start(Order_DetilaActivity.this, img3);
        }
    }

    /**
     * Posts the order id as "workOrderId". On code 0 it shows a toast and reopens this screen with
     * typeId 1 and finsh 1, so the page reloads in the in-progress state and later posts the
     * refresh event when left. Any other code shows the response message as a toast.
     */
    private void requestCommit(long orderid) {
        HttpParams params = new HttpParams();
        params.put("workOrderId", orderid);
        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().takeWorkOrder, params, new DialogCallback<Creat_OrderBean>(Order_DetilaActivity.this, Creat_OrderBean.class) {
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    ToastUtils.showShort("接单成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", String.valueOf(orderid));
                    bundle.putInt("typeId", 1);
                    bundle.putInt("finsh", 1);
                    // Finishes the current screen and then starts a new copy with the rebuilt
                    // extras. The reload goes through initData again and does not patch the
                    // existing views.
                    ActivityUtils.finishActivity(Order_DetilaActivity.class);
                    ActivityUtils.startActivity(bundle, Order_DetilaActivity.class);
                } else {
                    ToastUtils.showShort(response.message());
                }
            }
        });
    }
}
