/*
 * Shows the user's current house and the other houses returned by the house-list request, and lets
 * the user remove either kind through a popup and then a confirm dialog. initView builds the top
 * bar, the list adapter and a detached empty view, and initData starts the load. The load's
 * success handler fills the header and the adapter, and it sets leaseIds and currRoomId. A tap on
 * the manager icon or on a list item sets leaseIds and opens the popup. Confirming in the dialog
 * posts the removal with that id, and then either finishes the screen or reloads the list.
 * initListener reads the adapter and the empty view's button, so it expects initView to have run
 * first.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ManagerHouseAdapter;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.Model.TestOtherHouseBean;
import com.garreza.android.bean.OtherHomeListBean2;
import com.garreza.android.common.UIActivity;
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
import com.education.widget.CommonPopupWindow;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerHouseActivity extends UIActivity {


    @BindView(R.id.iv_houldertype)
    ImageView ivHouldertype;
    @BindView(R.id.typename)
    TextView typename;
    @BindView(R.id.layout_img)
    RelativeLayout layoutImg;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R.id.iv_manager)
    ImageView ivManager;
    @BindView(R.id.curr_home)
    LinearLayout currHome;
    @BindView(R.id.layout_otherhome)
    TextView layoutOtherhome;
    @BindView(R.id.recycle_manager_house_otherhouse)
    RecyclerView recycleManagerHouseOtherhouse;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_btn_addnewhome)
    LinearLayout ivBtnAddnewhome;
    /**
     * Created once in initRecyclerView. Every later load replaces its data or gives it the empty
     * view.
     */
    private BaseQuickAdapter adapter;
    private TextView tvRecycleEmptyContentUsername;
    private ImageButton ivRecycleEmptyAddhouse;
    private ImageView iv_empty_head;
    /**
     * Empty-state view, inflated once without a parent. It is only attached to the adapter when
     * the response has no room list at all.
     */
    private View view;
    /**
     * Passed as the "groupname" extra to AddHouseActivity. It stays empty until a load returns at
     * least one room of the user's own.
     */
    private String projectGroupName = "";
    private CommonPopupWindow popupWindow, popDelNow;
    private View popView;
    private ImageView ivPop, ivDelNow;
    private View delNowPop;
    List<TestOtherHouseBean> beans;
    /**
     * Sent as house_id on removal. It holds whichever room id was set last: the current house's id
     * on load or on a manager icon tap, or a tapped list item's id.
     */
    private int leaseIds;
    /**
     * The first own room's id from the last load. A manager icon tap copies it back into leaseIds,
     * because an item tap may have overwritten that field in between.
     */
    private int currRoomId;
    /**
     * Taken from the last response and handed to the adapter. Item positions index into it, and
     * its size decides what happens after a removal.
     */
    private List<OtherHomeListBean2.DataBean.Data> otherRoomList;

    /**
     * The binding class routes clicks on both views here, and views are told apart by identity.
     * The manager icon opens a type 1 popup for the current house. The add button opens
     * AddHouseActivity with the group name.
     */
    @OnClick({R.id.iv_manager, R.id.iv_btn_addnewhome})
    public void OnClick(View view){
        if (view==ivManager){
            leaseIds = currRoomId;
            showPopMenu(view,1);
        }
        if (view==ivBtnAddnewhome){
            Bundle bundle = new Bundle();
            bundle.putString("groupname",projectGroupName);
            ActivityUtils.startActivity(bundle,AddHouseActivity.class);
        }
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        initEmptyView();
    }

    private void initEmptyView() {
        view = getLayoutInflater().inflate(R.layout.recycle_empty_view, null);
        tvRecycleEmptyContentUsername = (TextView) view.findViewById(R.id.tv_recycle_empty_content_username);
        ivRecycleEmptyAddhouse = (ImageButton) view.findViewById(R.id.iv_recycle_empty_addhouse);
        iv_empty_head = (ImageView) view.findViewById(R.id.iv_empty_head);
    }

    private void initRecyclerView() {
        // Starts with an empty list, so nothing shows until the first load calls setNewData.
        adapter = new ManagerHouseAdapter(R.layout.item_house_common, new ArrayList(),0);
        CommTools.InitRecyclerView(this, recycleManagerHouseOtherhouse, 4);
        recycleManagerHouseOtherhouse.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("管理房屋");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.finishActivity(ManagerHouseActivity.class);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_house;
    }

    @Override
    protected void initData() {
        // Passes true so the callback's base onStart runs for the first load.
        getHomeManger(true);
    }

    /**
     * isRefrsh only gates the base onStart call. A reload after a removal passes false and skips
     * it.
     */
    private void getHomeManger(boolean isRefrsh) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList, params, new DialogCallback<OtherHomeListBean2>(this, OtherHomeListBean2.class) {

            @Override
            public void onStart(Request<OtherHomeListBean2, ? extends Request> request) {
                if (isRefrsh)
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                //是否有房屋
                List<OtherHomeListBean2.DataBean.MyRoomListBean> myRoomList = response.body().getData().getMyRoomList();
                // A null room list takes the no-house branch. An empty list matches neither
                // branch, so nothing on screen changes.
                if (myRoomList != null) {
                    if (myRoomList.size() != 0) {
                        //当前是否在审核中或拒绝中
                        if (myRoomList.get(0).getStatus() == 2 || myRoomList.get(0).getStatus() == 3
                                || myRoomList.get(0).getStatus() == 1) {
                            ivHouldertype.setBackgroundResource(R.drawable.shape_await_ocl);
                            typename.setText("待审核");
                        } else {
                            //房客类别
                            typename.setText(myRoomList.get(0).getTagName());
                            if (myRoomList.get(0).getTagName().equals("家属")) {
                                ivHouldertype.setBackgroundResource(R.drawable.shape_family_ocl);
                            } else if (myRoomList.get(0).getTagName().equals("租户")) {
                                ivHouldertype.setBackgroundResource(R.drawable.shape_tenant_ocl);
                            } else if (myRoomList.get(0).getTagName().equals("管理员")) {
                                ivHouldertype.setBackgroundResource(R.drawable.shape_admin_ocl);
                            }
                        }
                        // Only the first own room fills the header. Both leaseIds and currRoomId
                        // take its id, so a removal targets the current house until a list item is
                        // tapped.
                        projectGroupName = myRoomList.get(0).getProjectGroupName();
                        leaseIds = myRoomList.get(0).getRoomId();
                        currRoomId = leaseIds;
                        tvHouseAddress.setText(myRoomList.get(0).getProjectGroupName());
                        // Builds the address from the project, building and room names. For
                        // example, project "A", building "3" and room "101" give "A-3栋-101室".
                        tvHouseNumber.setText(myRoomList.get(0).getProjectName()+"-"+myRoomList.get(0).getBuildName()+"栋-"+myRoomList.get(0).getRoomName()+"室");
                        // Replaced on every successful load, so item taps always index into the
                        // list the adapter last received.
                        otherRoomList = response.body().getData().getOtherRoomList();
                        // Adapter data is always replaced. An empty list also hides the heading.
                        if (otherRoomList.size() == 0) {
                            //小区其他房屋文字隐藏
                            layoutOtherhome.setVisibility(View.GONE);
                            adapter.setNewData(otherRoomList);
                        } else {
                            layoutOtherhome.setVisibility(View.VISIBLE);
                            adapter.setNewData(otherRoomList);
                        }
                    }

                } else {
                    //无房屋tips
                    currHome.setVisibility(View.GONE);
                    layoutOtherhome.setVisibility(View.GONE);
                    ivBtnAddnewhome.setVisibility(View.GONE);
                    // Hides the current-house block, the heading and the add button. The list then
                    // shows the empty view, whose add button opens AddHouseActivity.
                    adapter.setEmptyView(view);
                }

            }
        });
    }

    @Override
    protected void initListener() {
        // Position i indexes otherRoomList, which is the list the adapter was last given. The
        // lambda's view parameter is the tapped child, and it anchors the type 0 popup.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            leaseIds = otherRoomList.get(i).getRoomId();
            showPopMenu(view,0);
        });
        // Does the same as the add button, so a user with no house can still add one.
        ivRecycleEmptyAddhouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("groupname",projectGroupName);
                ActivityUtils.startActivity(bundle,AddHouseActivity.class);
            }
        });
    }

    /**
     * Inflates and builds a new popup on every call. The remove icon opens the confirm dialog with
     * the same type.
     */
    private void showPopMenu(View view ,int type) {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_manager_holder, null);
        ivPop = (ImageView) popView.findViewById(R.id.iv_pop_manager_holder);
        ivPop.setImageResource(R.drawable.management_content_botton_remove);
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is carried through the dialog to deletHome, which uses it to decide
                // whether to open ChooseCurrMyHomeActivity.
                showdeletDialog(type);
                popupWindow.dismiss();
            }
        });
        // Outside taps close the popup.
        popupWindow = new CommonPopupWindow.Builder(this).setView(popView)
                .setAnimationStyle(R.style.pop_anim).setOutsideTouchable(true)
                .create();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Places the popup just left of and above the anchor. For an anchor at (900, 400) and a
        // popup 200 wide, it shows at (686, 386).
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] - popupWindow.getWidth() - 14,
                location[1] - 14);
    }


    /**
     * 删除房屋dialog
     */
    private void showdeletDialog(int type) {
        // The confirm button hands the dialog to deletHome, so the dialog stays open until the
        // removal succeeds. The cancel button only dismisses it.
        new BaseDialogFragment.Builder<>(getActivity())
                .setContentView(R.layout.dialog_manager_house)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                //确定
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        deletHome(dialog,type);
                    }
                })
                //取消
                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 删除房屋
     */
    private void deletHome(BaseDialog dialog,int type) {
        // Sends leaseIds as it is when the user confirms, which is the last room chosen by an icon
        // or item tap.
        HttpParams params = new HttpParams();
        params.put("house_id",leaseIds);
        OkGoUtils.post(CommTools.getUrlConstant().removeHouse, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 counts as success. Any other status shows the server message and leaves
                // the dialog open.
                if (response.body().getStatus()==1){
                    ToastUtils.showShort("删除房屋成功");
                    // With no other rooms left, posts a REFRESH_MYHOUSE event carrying 1 and
                    // closes this screen. Otherwise it clears the list, reloads without the base
                    // onStart, and, for a type 1 removal, also opens ChooseCurrMyHomeActivity.
                    if (otherRoomList.size()==0){
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE,1));
                        finish();

                    }
                    else {
                        otherRoomList.clear();
                        getHomeManger(false);
                        if (type==1){
                            ActivityUtils.startActivity(ChooseCurrMyHomeActivity.class);
                        }
                    }
                    // Runs in both success branches, including after finish().
                    dialog.dismiss();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

}
