/*
 * Shows one house's details for the signed-in user and lets them act on it. initView builds the
 * toolbar, the household list and two spare views: an empty view with an add-house button and an
 * audit notice with a tappable text. initData reads the "leaseId" extra and calls getMyHomeDetail,
 * whose callback fills the header and shows or hides sections by the first own household's status
 * and admin flag. That callback also fills roomInfo, householdMyList, roomInfoleaseId,
 * projectGroupName and typenamess, which the click handlers read later, so those handlers assume a
 * successful fetch has already run. The audit notice opens a code dialog whose completion posts
 * notifyOwnerAudit and refetches; the choose-home image posts changeCurrentHouse, broadcasts the
 * choice on EventBus and closes this screen.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.NowHouseAdapter;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.EventBasBean.HomeDialogBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.VerificationCodeView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements VerificationCodeView.OnCodeFinishListener so the code view in the audit dialog can
 * report each edit and the finished code back to this activity.
 */
public class OtherHouseDetailAdmin extends UIActivity implements VerificationCodeView.OnCodeFinishListener {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_house_admin_number)
    TextView tvHouseAdminNumber;
    @BindView(R.id.tv_manager_households)
    TextView tvManagerHouseholds;
    @BindView(R.id.tv_house_adminname)
    TextView tvHouseAdminname;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_house_admin_head)
    ImageView ivHouseAdminHead;
    @BindView(R.id.iv_authstate)
    ImageView ivAuthstate;
    @BindView(R.id.rl_checkshenfen)
    QMUIRelativeLayout rlCheckshenfen;
    @BindView(R.id.layout_mangehome)
    QMUIRelativeLayout layoutMangehome;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_now_house_address)
    TextView tvNowHouseAddress;
    @BindView(R.id.tv_now_house_number)
    TextView tvNowHouseNumber;
    @BindView(R.id.img_choosehome)
    ImageView imgChoosehome;
    @BindView(R.id.layout_homeinfo)
    QMUILinearLayout layoutHomeinfo;
    private String[] tabs;

    UIFragment[] fragments;

    private ImageButton ivRecycleEmptyAddhouse;

    private TextView tv_shenhe, tvRecycleEmptyContentUsername;

    private ImageView iv_empty_head, iv_authstate;

    private QMUIRelativeLayout rl_checkshenfen;

    private View shenheview, view;

    /**
     * Households of the signed-in user for this house; every reader uses only index 0, so the
     * response needs at least one entry here.
     */
    private List<Curr_HomeBean.DataBean.HouseholdMyListBean> householdMyList;
    private List<Curr_HomeBean.DataBean.HouseholdOtherListBean> householdOtherList;
    private Curr_HomeBean.DataBean.InfoBean adminHouseHold;
    /**
     * Created once in initRecyclerView and reused; each fetch swaps its data or its empty view
     * rather than building a new adapter.
     */
    private BaseQuickAdapter adapter;
    private BaseDialog dialog;
    /**
     * House id taken from the launching intent; it is sent as "house_id" on every detail fetch and
     * as "roomId" when switching the current house.
     */
    private String leaseId;
    private Curr_HomeBean.DataBean.RoomInfoBean roomInfo;
    private VerificationCodeView verificationCodeView;
    private TextView tv_manager_households;
    /**
     * Lease id from the fetched room info, distinct from leaseId above; it is sent as "roomId" in
     * the audit notice and as "leaseid" to the household manager screen.
     */
    private String roomInfoleaseId;
    private String typenamess;

    /**
     * Starts empty rather than null, so the strings built from it before the first fetch finishes
     * do not contain "null".
     */
    private String projectGroupName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ohter_house_detail_admin;
    }

    @OnClick({R.id.img_choosehome})
    public void OnClick(View view) {
        if (view == imgChoosehome) {
            ChooseMyhome();
        }
    }

    /**
     * The order matters: initListener sets listeners on tv_shenhe and ivRecycleEmptyAddhouse,
     * which exist only after initShenhe and initEmptyView have inflated their layouts.
     */
    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        initEmptyView();
        initShenhe();
    }

    private void initShenhe() {
        // Inflated without a parent because the view is handed to the adapter as its empty view,
        // not placed in the activity layout.
        shenheview = LayoutInflater.from(getActivity()).inflate(R.layout.recycle_shenhe_view, null);
        tv_shenhe = shenheview.findViewById(R.id.iv_recycle_empty_shenhe);
    }

    private void initEmptyView() {
        view = getLayoutInflater().inflate(R.layout.recycle_empty_view, null);
        tvRecycleEmptyContentUsername = view.findViewById(R.id.tv_recycle_empty_content_username);
        ivRecycleEmptyAddhouse = view.findViewById(R.id.iv_recycle_empty_addhouse);
        iv_empty_head = view.findViewById(R.id.iv_empty_head);
    }

    private void initRecyclerView() {
        // householdOtherList is still null here; the list gets real rows only later, through
        // setNewData in the fetch callback.
        adapter = new NowHouseAdapter(R.layout.item_house_common, householdOtherList);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.house_holder));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closes every open instance of this activity, not only the current one.
                ActivityUtils.finishActivity(OtherHouseDetailAdmin.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            leaseId = bundle.getString("leaseId");
            // Without the extras bundle no request is made, and the header and sections keep their
            // layout defaults.
            getMyHomeDetail(leaseId);
        }
    }

    private void getMyHomeDetail(String leaseId) {
        HttpParams params = new HttpParams();
        params.put("house_id", leaseId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // A status of 1 means success; any other status takes the else branch, which hides
                // the whole info area and shows the add-house empty view.
                if (response.body().getStatus() == 1) {
                    // Stores the whole response in CommTools as the current house before any view
                    // is filled.
                    CommTools.setCurr_Home(response.body());
                    adminHouseHold = response.body().getData().getAdminHouseHold();
                    roomInfo = response.body().getData().getRoomInfo();
                    tvNowHouseAddress.setText(roomInfo.getProjectGroupName());
                    projectGroupName = roomInfo.getProjectGroupName();
                    // Builds "project-building栋-room室"; for example, project "A", building "3" and
                    // room "201" give "A-3栋-201室". The manager screen later reuses this text.
                    tvNowHouseNumber.setText(roomInfo.getProjectName() + "-" + roomInfo.getBuildName() + "栋-" + roomInfo.getRoomName() + "室");
                    householdMyList = response.body().getData().getHouseholdMyList();

                    CommTools.showImg(OtherHouseDetailAdmin.this, householdMyList.get(0).getIcon(), ivHouseAdminHead, 0);
                    tvHouseAdminname.setText(householdMyList.get(0).getRealName());
                    tvHouseAdminNumber.setText(householdMyList.get(0).getTagName() + "(" + householdMyList.get(0).getMobile() + ")");
                    typenamess = householdMyList.get(0).getTagName();
                    householdOtherList = response.body().getData().getHouseholdOtherList();
                    roomInfoleaseId = roomInfo.getLeaseId();
                    // Status 2 or 3: the audit notice becomes the list's empty view, and both the
                    // verification section and the manage section are hidden.
                    if (householdMyList.get(0).getStatus() == 2 || householdMyList.get(0).getStatus() == 3) {
                        adapter.setEmptyView(shenheview);
                        rlCheckshenfen.setVisibility(View.GONE);
                        layoutMangehome.setVisibility(View.GONE);
                    } else {
                        // Status 1: the verification section shows the authentication icon but is
                        // disabled. Any other status shows that section without the arrow and
                        // shows the manage section.
                        if (householdMyList.get(0).getStatus() == 1) {
                            rlCheckshenfen.setEnabled(false);
                            rlCheckshenfen.setVisibility(View.VISIBLE);
                            ivRightArrow.setVisibility(View.VISIBLE);
                            ivRightArrow.setBackgroundResource(R.drawable.authentication_content_icon_authentication);
                            layoutMangehome.setVisibility(View.GONE);
                        } else {
                            rlCheckshenfen.setVisibility(View.VISIBLE);
                            ivRightArrow.setVisibility(View.GONE);
                            layoutMangehome.setVisibility(View.VISIBLE);

                        }
                    }
                    // Only status 0 refines the manage section and loads the other households. For
                    // other statuses the list keeps whatever data it already had.
                    if (householdMyList.get(0).getStatus() == 0) {
                        // With no other households, the manage section and its button appear only
                        // when isAdmin is 1. With some, the section always shows, the button still
                        // depends on isAdmin, and the list is filled.
                        if (householdOtherList.size() == 0) {
                            if (householdMyList.get(0).getIsAdmin() == 1) {
                                layoutMangehome.setVisibility(View.VISIBLE);
                                tvManagerHouseholds.setVisibility(View.VISIBLE);
                            } else {
                                layoutMangehome.setVisibility(View.GONE);
                                tvManagerHouseholds.setVisibility(View.GONE);
                            }
                        } else {
                            layoutMangehome.setVisibility(View.VISIBLE);
                            if (householdMyList.get(0).getIsAdmin() == 1) {
                                tvManagerHouseholds.setVisibility(View.VISIBLE);
                            } else {
                                tvManagerHouseholds.setVisibility(View.GONE);
                            }
                            if (householdMyList.get(0).getStatus() == 2 || householdMyList.get(0).getStatus() == 3) {
                                adapter.setEmptyView(view);
                            }
                            adapter.setNewData(householdOtherList);
                        }
                    }

                    layoutHomeinfo.setVisibility(View.VISIBLE);
                } else {
                    layoutHomeinfo.setVisibility(View.GONE);
                    rlCheckshenfen.setVisibility(View.GONE);
                    layoutMangehome.setVisibility(View.GONE);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        tv_shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The admin phone comes from the last fetched room info. Without it, a toast says
                // no admin is bound and no dialog opens.
                if (roomInfo.getPhone() != null) {
                    showShenheDialog(roomInfo.getPhone());
                } else {
                    ToastUtils.showShort("当前房屋未绑定管理员，不可通知添加");
                }

            }
        });
        tvManagerHouseholds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the address as projectGroupName plus the header text, so it relies on
                // both having been filled by the fetch.
                bundle.putString("addressname", projectGroupName + "-" +
                        tvNowHouseNumber.getText().toString());
                bundle.putString("leaseid", roomInfoleaseId);
                // "resid" is the user's own household lease id, while "leaseid" is the room's
                // lease id; the manager screen receives both.
                bundle.putString("resid", householdMyList.get(0).getLeaseId());
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(bundle, ManagerHouseHolderActivity.class);
            }
        });

        ivRecycleEmptyAddhouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("groupname", projectGroupName);
                ActivityUtils.startActivity(bundle, AddHouseActivity.class);
            }
        });
        rlCheckshenfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Shows the admin phone masked by CommTools and a code entry field. The dialog is kept in a
     * field so the audit callback and onDestroy can dismiss it.
     */
    private void showShenheDialog(String phone) {
        dialog = new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_check_admin_phone)
                .setText(R.id.tv_admin_phone, CommTools.setPhoneNumberHidden(phone))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_dialog_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {

                        dialog.dismiss();
                    }
                })
                .show();
        // The code view is found only after show(), so the listener is attached to the content
        // view of the dialog on screen.
        verificationCodeView = (VerificationCodeView) dialog.getContentView().findViewById(R.id.verificationcodeview);
        verificationCodeView.setOnCodeFinishListener(this);

    }

    /**
     * Edits in progress are ignored; only the finished code matters.
     */
    @Override
    public void onTextChange(View view, String content) {
    }

    @Override
    public void onComplete(View view, String content) {
        String s = roomInfo.getPhone().substring(0, 3) + content + roomInfo.getPhone().substring(7, roomInfo.getPhone().length());


        // The entered code is sent as-is to the audit notice request.
        NofitionShenhe(content);
    }

    /**
     * Posts the room lease id and the entered code. On success it closes the dialog, fetches the
     * house again with the original leaseId and hides the list.
     */
    private void NofitionShenhe(String content) {
        HttpParams params = new HttpParams();
        params.put("roomId", roomInfoleaseId);
        params.put("code", content);
        OkGoUtils.post(CommTools.getUrlConstant().notifyOwnerAudit, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已通知");
                    dialog.dismiss();
                    getMyHomeDetail(leaseId);
                    list.setVisibility(View.GONE);
                } else {
                    // On failure the server message is shown, and the code boxes are cleared so
                    // the user can try again in the same dialog.
                    ToastUtils.showShort(response.body().getMessage());
                    verificationCodeView.setEmpty();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when the activity goes away keeps Android from
        // reporting a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Asks the server to make this house the current one, using the intent's leaseId as "roomId".
     */
    private void ChooseMyhome() {
        HttpParams params = new HttpParams();
        params.put("roomId", leaseId);
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, params, new DialogCallback<CommRepanonsBean>(OtherHouseDetailAdmin.this, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    ToastUtils.showShort("成功切换房屋");
                    // The event carries the group name and tag name from the last fetch, with type
                    // 1. EventBus subscribers for CHOOSER_HOMEDIALOG receive it before both
                    // screens close.
                    HomeDialogBean homeDialogBean=new HomeDialogBean();
                    homeDialogBean.setProjectgroupname(projectGroupName);
                    homeDialogBean.setShenfen(typenamess);
                    homeDialogBean.setType(1);
                    homeDialogBean.setLeaseId(leaseId);
                    EventBus.getDefault().post(new MessageEventBus<HomeDialogBean>(EventType.CHOOSER_HOMEDIALOG,homeDialogBean));
                    ActivityUtils.finishActivity(OtherHouseDetailAdmin.this);
                    // Also closes the MyHouseActivity screen, so the user returns past the house
                    // list to whatever screen was below it.
                    ActivityUtils.finishActivity(MyHouseActivity.class);
                } else {

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
