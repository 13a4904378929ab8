/*
 * Loads one house's details from the server for the lease id given in the fragment arguments, then
 * shows or hides panels according to the current user's own household status. newInstance stores
 * the id. initView builds the list adapter and two detached placeholder views: an empty view and a
 * pending-review view. initData registers for EventBus and makes the first request; onResume and
 * REFRESH_MYHOUSE events repeat it. getMyHomeDetail fills the shared fields roomInfo,
 * householdMyList and roomInfoleaseId, which the click listeners and NofitionShenhe read later.
 * The review dialog collects a code through VerificationCodeView, and NofitionShenhe posts it and
 * then reloads.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.NowHouseAdapter;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.AddHouseActivity;
import com.garreza.android.ui.ManagerHouseHolderActivity;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 当前住房 fagment
 */
public class NowHouseFragment extends UIFragment implements VerificationCodeView.OnCodeFinishListener {
    /**
     * Bound by NowHouseFragment_ViewBinding; these fields become null again once that binding is
     * unbound.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_now_house_address)
    TextView tvNowHouseAddress;
    @BindView(R.id.tv_now_house_number)
    TextView tvNowHouseNumber;
    @BindView(R.id.iv_house_admin_head)
    ImageView ivHouseAdminHead;
    @BindView(R.id.tv_house_adminname)
    TextView tvHouseAdminname;
    @BindView(R.id.tv_house_admin_number)
    TextView tvHouseAdminNumber;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_authstate)
    ImageView ivAuthstate;
    @BindView(R.id.rl_checkshenfen)
    QMUIRelativeLayout rlCheckshenfen;
    @BindView(R.id.tv_manager_households)
    TextView tvManagerHouseholds;
    @BindView(R.id.layout_mangehome)
    QMUIRelativeLayout layoutMangehome;
    @BindView(R.id.layout_homeinfo)
    QMUILinearLayout layoutHomeinfo;
    /**
     * Created in initRecyclerView; onResume reloads only once this is non-null.
     */
    private BaseQuickAdapter adapter;
    private ImageButton ivRecycleEmptyAddhouse;
    private TextView tvRecycleEmptyContentUsername;
    /**
     * The first entry is treated as the current user's own record; its status and isAdmin values
     * decide which panels getMyHomeDetail shows.
     */
    private List<Curr_HomeBean.DataBean.HouseholdMyListBean> householdMyList;
    private ImageView iv_empty_head, iv_authstate;
    private QMUIRelativeLayout rl_checkshenfen;
    private TextView tv_manager_households;
    /**
     * view is the empty placeholder with the add-house button, and shenheview is the
     * pending-review placeholder. Both are inflated without a parent so they can be handed to
     * adapter.setEmptyView.
     */
    private View view, shenheview;
    /**
     * Kept so NofitionShenhe can close the dialog after a successful notification and onDestroy
     * can close it if it is still open.
     */
    private BaseDialog dialog;
    private TextView tv_shenhe;
    /**
     * Starts as "", so the add-house button passes an empty group name until the first successful
     * load sets it.
     */
    private String projectGroupName = "";
    private VerificationCodeView verificationCodeView;
    private Curr_HomeBean.DataBean.InfoBean adminHouseHold;
    private Curr_HomeBean.DataBean.RoomInfoBean roomInfo;

    /**
     * The id is stored under "leaseId", and getMyHomeDetail reads it back as house_id. A fragment
     * built without this method has no arguments, so getArguments() returns null.
     */
    public static NowHouseFragment newInstance(String leaseId) {
        Bundle args = new Bundle();
        args.putString("leaseId", leaseId);
        NowHouseFragment fragment = new NowHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_now_house;
    }

    @Override
    protected void initView() {
        // initRecyclerView runs first because the adapter must exist before the placeholders are
        // attached to it. initListener uses tv_shenhe and ivRecycleEmptyAddhouse, which are only
        // assigned here.
        initRecyclerView();
        initEmptyView();
        initShenhe();
    }

    /**
     * 审核中
     */
    private void initShenhe() {
        shenheview = LayoutInflater.from(getActivity()).inflate(R.layout.recycle_shenhe_view, null);
        tv_shenhe = (TextView) shenheview.findViewById(R.id.iv_recycle_empty_shenhe);
        ImageView iv_empty_head = (ImageView) shenheview.findViewById(R.id.iv_empty_head);
        CommTools.showImg(getAttachActivity(), CommTools.getUserMessage().getData().getAvatar(), iv_empty_head, 0);
    }

    /**
     * emptyView
     */
    private void initEmptyView() {
        view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.recycle_empty_view, null);
        tvRecycleEmptyContentUsername = (TextView) view.findViewById(R.id.tv_recycle_empty_content_username);
        ivRecycleEmptyAddhouse = (ImageButton) view.findViewById(R.id.iv_recycle_empty_addhouse);
        iv_empty_head = (ImageView) view.findViewById(R.id.iv_empty_head);
        CommTools.showImg(getAttachActivity(), CommTools.getUserMessage().getData().getAvatar(), iv_empty_head, 0);
    }

    private void initRecyclerView() {
        // householdOtherList has not been assigned yet at this point; rows arrive later through
        // setNewData in getMyHomeDetail.
        adapter = new NowHouseAdapter(R.layout.item_house_common, householdOtherList);
        CommTools.InitRecyclerView(getAttachActivity(), list, 4);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Registration lets Event reload the details when another screen posts REFRESH_MYHOUSE.
        EventBus.getDefault().register(this);
        getMyHomeDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter check skips the reload when initView has not built the list yet, because the
        // response callback writes into the list and the bound views.
        if (adapter != null) {
            getMyHomeDetail();
        }
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> messages) {
        // Only REFRESH_MYHOUSE with payload 1 triggers a reload; any other type or payload is
        // ignored.
        if (messages.getEventType() == EventType.REFRESH_MYHOUSE) {
            if (messages.getT() == 1) {
                getMyHomeDetail();
            }
        }
    }

    private List<Curr_HomeBean.DataBean.HouseholdOtherListBean> householdOtherList;
    private String roomInfoleaseId;

    /**
     * 获取详情
     */
    private void getMyHomeDetail() {
        HttpParams params = new HttpParams();
        params.put("house_id", getArguments().getString("leaseId"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(getAttachActivity(), Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // Makes the list visible again, undoing the GONE that NofitionShenhe sets after a
                // successful notification.
                list.setVisibility(View.VISIBLE);
                // Status 1 is the only success case. Any other status hides the info, check and
                // manage panels and shows the empty placeholder.
                if (response.body().getStatus() == 1) {
                    CommTools.setCurr_Home(response.body());
                    adminHouseHold = response.body().getData().getAdminHouseHold();
                    roomInfo = response.body().getData().getRoomInfo();

                    tvNowHouseAddress.setText(roomInfo.getProjectGroupName());
                    projectGroupName = roomInfo.getProjectGroupName();
                    // For example, projectName "A", buildName "3" and roomName "101" display as
                    // "A-3栋-101室".
                    tvNowHouseNumber.setText(roomInfo.getProjectName() + "-" + roomInfo.getBuildName() + "栋" + "-" + roomInfo.getRoomName() + "室");
                    householdMyList = response.body().getData().getHouseholdMyList();
                    // The header card and the placeholder's user name come from the first entry;
                    // this is skipped when the list is empty.
                    if (householdMyList.size() != 0) {
                        CommTools.showImg(getAttachActivity(), householdMyList.get(0).getIcon(), ivHouseAdminHead, 0);
                        tvHouseAdminname.setText(householdMyList.get(0).getRealName());
                        tvRecycleEmptyContentUsername.setText(householdMyList.get(0).getRealName());
                        tvHouseAdminNumber.setText(householdMyList.get(0).getTagName() + "(" + householdMyList.get(0).getMobile() + ")");
                    }

                    householdOtherList = response.body().getData().getHouseholdOtherList();
                    roomInfoleaseId = roomInfo.getLeaseId();
                    // With no own record, only the info layout is shown and the rest is skipped,
                    // so every later get(0) has an element.
                    if (householdMyList.isEmpty()) {
                        layoutHomeinfo.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Status 2 or 3 shows the pending-review placeholder and hides the check and
                    // manage panels. Status 1 shows the check row disabled, with its arrow
                    // replaced by the authentication icon, and hides manage. Any other status
                    // shows the check row without an arrow and shows manage.
                    if (householdMyList.get(0).getStatus() == 2 || householdMyList.get(0).getStatus() == 3) {
                        adapter.setEmptyView(shenheview);
                        rlCheckshenfen.setVisibility(View.GONE);
                        layoutMangehome.setVisibility(View.GONE);
                    } else {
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

                    // Only status 0 refines the manage panel and fills the list. With no other
                    // households, both the panel and the manage link are shown only when isAdmin
                    // is 1; for example, isAdmin 0 hides both. With other households, the panel is
                    // always shown, but the link appears only for admins.
                    if (householdMyList.get(0).getStatus() == 0) {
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
                            // The rows are replaced only on this path; other statuses keep
                            // whatever rows the adapter already holds.
                            adapter.setNewData(householdOtherList);

                        }
                    }

                    layoutHomeinfo.setVisibility(View.VISIBLE);
                } else {
                    // A failed status leaves the fields from any earlier successful load
                    // unchanged.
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
        // The dialog opens only when the room has an administrator phone; otherwise a toast
        // explains that no administrator is bound.
        tv_shenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // For example, group "G" and number "A-3栋-101室" give "G-A-3栋-101室". resid comes
                // from the user's own first entry, which getMyHomeDetail guarantees exists
                // whenever this link is visible.
                bundle.putString("addressname", projectGroupName + "-" + tvNowHouseNumber.getText().toString());
                bundle.putString("leaseid", roomInfoleaseId);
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
     * 审核信息
     */
    private void showShenheDialog(String phone) {

        // The administrator phone is shown masked by CommTools.setPhoneNumberHidden. The dialog
        // closes on an outside touch, on back, or on its close icon.
        dialog = new BaseDialogFragment.Builder<>(getAttachActivity()).setContentView(R.layout.dialog_check_admin_phone)
                .setText(R.id.tv_admin_phone, CommTools.setPhoneNumberHidden(phone))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_dialog_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).show();

        // Looked up in the shown dialog's content and given this fragment as listener, so a
        // completed code reaches onComplete.
        verificationCodeView = dialog.getContentView().findViewById(R.id.verificationcodeview);
        verificationCodeView.setOnCodeFinishListener(this);


    }

    @Override
    public void onTextChange(View view, String content) {

    }

    /**
     * Called once the code view is filled; the entered content is sent on to NofitionShenhe.
     */
    @Override
    public void onComplete(View view, String content) {
        String number = roomInfo.getPhone().substring(0, 3) + content + roomInfo.getPhone().substring(7, roomInfo.getPhone().length());

        NofitionShenhe(content);
    }


    /**
     * 通知审核
     */
    private void NofitionShenhe(String msg) {
        // roomId is the room lease id from the last successful load, and code holds the digits
        // typed into the dialog.
        HttpParams params = new HttpParams();
        params.put("roomId", roomInfoleaseId);
        params.put("code", msg);
        OkGoUtils.post(CommTools.getUrlConstant().notifyOwnerAudit, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On success the dialog closes and a reload starts; the list is hidden until the
                // reload's onSuccess makes it visible again. On failure the server message is
                // shown and the code boxes are cleared so the user can retry.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已通知");
                    dialog.dismiss();
                    getMyHomeDetail();
                    list.setVisibility(View.GONE);

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                    verificationCodeView.setEmpty();

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing when the fragment is destroyed.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
