/*
 * Lists the rooms the user can pick as the current address and reports the choice through
 * EventBus. initData requests the house list. The response merges the user's own first room into
 * the other-room list, keeps only entries with status 0, and hands them to the single-select
 * adapter. Picking an item closes the screen and posts a REFRESH_CHOOSEADDRESS event carrying the
 * chosen bean, with its row position stored on it.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.AddHouseEstateAdapter;
import com.garreza.android.bean.HomeManageBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHousEstateActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private AddHouseEstateAdapter adapter;
    /**
     * Raw other-room list from the latest response, with the own room inserted at index 0 when
     * present.
     */
    private List<HomeManageBean.DataBean.OtherRoomListBean> otherRoomList;
    /**
     * Filtered list actually shown; positions reported by the adapter index into this list.
     */
    private List<HomeManageBean.DataBean.OtherRoomListBean> otherRoomList1 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhousestate;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new AddHouseEstateAdapter(R.layout.item_housestate, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        adapter.setSelectMode(AddHouseEstateAdapter.SelectMode.SINGLE_SELECT);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "postion"
            // preselect the first row.
            int postion = extras.getInt("postion");
            adapter.setSingleSelectedPosition(postion);
        }

    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.myhomebill_txt3));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyHousEstateActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        requestCurrHome();
    }

    /**
     * 获取选择的信息
     */
    private void requestCurrHome() {
        // Cleared before each request so a repeated call does not append to earlier results.
        otherRoomList1.clear();
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList, httpParams, new DialogCallback<HomeManageBean>(this, HomeManageBean.class) {
            @Override
            public void onSuccess(Response<HomeManageBean> response) {
                super.onSuccess(response);
                otherRoomList = response.body().getData().getOtherRoomList();
                // Only the first own room is merged even if several are returned; a null or empty
                // list skips the merge.
                if (response.body().getData().getMyRoomList() != null && !response.body().getData().getMyRoomList().isEmpty()) {
                //将我自己的房屋信息存起来，加入列表一并显示
                HomeManageBean.DataBean.OtherRoomListBean otherRoomListBean = new HomeManageBean.DataBean.OtherRoomListBean();
                otherRoomListBean.setBuildName(response.body().getData().getMyRoomList().get(0).getBuildName());
                otherRoomListBean.setContractId(response.body().getData().getMyRoomList().get(0).getContractId());
                otherRoomListBean.setCusId(response.body().getData().getMyRoomList().get(0).getCusId());
                otherRoomListBean.setFloorName(response.body().getData().getMyRoomList().get(0).getFloorName());
                otherRoomListBean.setHouseholdNum(response.body().getData().getMyRoomList().get(0).getHouseholdNum());
                otherRoomListBean.setIsAdmin(response.body().getData().getMyRoomList().get(0).getIsAdmin());
                otherRoomListBean.setLeaseId(response.body().getData().getMyRoomList().get(0).getLeaseId());
                otherRoomListBean.setProjectGroupName(response.body().getData().getMyRoomList().get(0).getProjectGroupName());
                otherRoomListBean.setProjectName(response.body().getData().getMyRoomList().get(0).getProjectName());
                otherRoomListBean.setRoomId(response.body().getData().getMyRoomList().get(0).getRoomId());
                otherRoomListBean.setRoomName(response.body().getData().getMyRoomList().get(0).getRoomName());
                otherRoomListBean.setStatus(response.body().getData().getMyRoomList().get(0).getStatus());
                otherRoomListBean.setTagName(response.body().getData().getMyRoomList().get(0).getTagName());
                otherRoomListBean.setUnitName(response.body().getData().getMyRoomList().get(0).getUnitName());
                // Type 1 marks this entry as the user's own room among the other rooms.
                otherRoomListBean.setType(1);
                otherRoomList.add(0, otherRoomListBean);
                }
                for (HomeManageBean.DataBean.OtherRoomListBean otherRoomListBean1 : otherRoomList) {
                    // Example: an own room with status 0 plus other rooms with status 0 and 1
                    // yields two rows, the own room at position 0 and the status-0 other room at
                    // position 1.
                    if (otherRoomListBean1.getStatus() == 0) {
                        otherRoomList1.add(otherRoomListBean1);
                    }
                }
                // With no status-0 rooms, R.layout.layout_emptyview is shown inside the list's
                // parent.
                if (otherRoomList1.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                }
                adapter.setNewData(otherRoomList1);

            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseEstateAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                finish();
                // position indexes otherRoomList1, the same list the adapter was given in the
                // response handler.
                HomeManageBean.DataBean.OtherRoomListBean otherRoomListBean = otherRoomList1.get(position);
                // Stores the row index on the bean so whoever receives the event knows which row
                // was chosen.
                otherRoomListBean.setPostition(position);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHOOSEADDRESS, otherRoomListBean));

            }
        });
    }
}
