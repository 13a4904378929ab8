/*
 * Lets the user pick which of their houses is the current one and then switch to it. initData
 * fetches the house list. The first own room is copied into a row at the head of the other rooms
 * and becomes the default selection, holding its room id, group name and tag. A single-select
 * listener overwrites those three fields whenever a row is picked. The commit button posts the
 * held room id. When that returns status 1, an EventBus event carries the group name and tag, and
 * this screen and the two house screens are finished. The back key is swallowed, so a successful
 * switch is the way off this screen.
 */
package com.garreza.android.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.AddHouseTwoAdapter;
import com.garreza.android.adapter.ManagerHouseAdapter;
import com.garreza.android.bean.EventBasBean.HomeDialogBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.OtherHomeListBean2;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCurrMyHomeActivity extends UIActivity {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bt_commit)
    RelativeLayout btcommit;
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    private ManagerHouseAdapter adapter;
    /**
     * Holds the list handed to the adapter. Positions reported by the select listener index into
     * it, so it must stay the list passed to setNewData.
     */
    private List<OtherHomeListBean2.DataBean.Data> otherRoomList;
    /**
     * Holds the room id sent by ChooseMyhome. It is 0 until the list request succeeds, then the
     * first own room's id, then the id of the row last reported by the listener.
     */
    private int leaseIds;
    /**
     * Copied into the HomeDialogBean posted after a successful switch, together with typenamess.
     */
    private String projectname;
    private String typenamess;

    @OnClick({R.id.bt_commit})
    public void OnClick(View v){
        // Compares the clicked view by identity with the bound field, so only the commit button
        // sends the switch request.
        if(v==btcommit){
                ChooseMyhome();
        }
    }
    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {

        // The adapter starts with an empty list. Rows arrive later through setNewData once the
        // house list returns.
        adapter = new ManagerHouseAdapter(R.layout.item_house_common, new ArrayList<>(), 1);
        CommTools.InitRecyclerView(ChooseCurrMyHomeActivity.this,list, 4);
        list.setAdapter(adapter);
        // Single-select mode pairs with the OnItemSingleSelectListener registered in initListener.
        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);

    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.mybindhome_txt4));
    }

    @Override
    protected void initData() {
        // Passing true lets DialogCallback's onStart run and show its request dialog. Passing
        // false would load without it.
        getHomeManger(true);
    }

    private void getHomeManger(boolean isshow) {
        final HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseList,params, new DialogCallback<OtherHomeListBean2>(ChooseCurrMyHomeActivity.this, OtherHomeListBean2.class) {
            @Override
            public void onStart(Request<OtherHomeListBean2, ? extends Request> request) {
                // The progress dialog appears only through super.onStart, so isshow set to false
                // suppresses it.
                if (isshow)super.onStart(request);
            }

            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                // With any other status the list stays empty and the three selection fields keep
                // their initial values.
                if (response.body().getStatus() == 1) {
                    // The first own room is the default choice, so pressing commit without tapping
                    // a row switches to it.
                    leaseIds = response.body().getData().getMyRoomList().get(0).getRoomId();
                    projectname = response.body().getData().getMyRoomList().get(0).getProjectGroupName();
                    typenamess = response.body().getData().getMyRoomList().get(0).getTagName();



                    otherRoomList = response.body().getData().getOtherRoomList();
                    // the current room is listed first, ahead of the other rooms
                    OtherHomeListBean2.DataBean.Data dataBean = new OtherHomeListBean2.DataBean.Data();
                    dataBean.setBuildName(response.body().getData().getMyRoomList().get(0).getBuildName());
                    dataBean.setFloorName(String.valueOf(response.body().getData().getMyRoomList().get(0).getFloorName()));
                    dataBean.setHouseholdNum(response.body().getData().getMyRoomList().get(0).getHouseholdNum());
                    dataBean.setIsAdmin(response.body().getData().getMyRoomList().get(0).getIsAdmin());
                    dataBean.setProjectGroupName(response.body().getData().getMyRoomList().get(0).getProjectGroupName());
                    dataBean.setProjectName(response.body().getData().getMyRoomList().get(0).getProjectName());
                    dataBean.setRoomId(response.body().getData().getMyRoomList().get(0).getRoomId());
                    dataBean.setRoomName(String.valueOf(response.body().getData().getMyRoomList().get(0).getRoomName()));
                    dataBean.setStatus(response.body().getData().getMyRoomList().get(0).getStatus());
                    dataBean.setTagName(response.body().getData().getMyRoomList().get(0).getTagName());
                    dataBean.setUnitName(response.body().getData().getMyRoomList().get(0).getUnitName());
                    // Type 1 is set only on this copied row. None of the server's other rooms get
                    // a type here.
                    dataBean.setType(1);
                    // Inserting at index 0 shifts every server row down by one. Listener position
                    // 0 is the current room, and position 3 is the server's original row 2.
                    otherRoomList.add(0,dataBean);
                    // Passes otherRoomList, which the select listener also indexes.
                    adapter.setNewData(otherRoomList);
                }
            }


        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosecurrmyhome;
    }

    @Override
    protected void initListener() {
        // The adapter must already exist here; it is created in initRecyclerView.
        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {

                // isSelected is not read. Every callback overwrites all three fields with that
                // row's values.
                leaseIds = otherRoomList.get(position).getRoomId();
                projectname = otherRoomList.get(position).getProjectGroupName();
                typenamess = otherRoomList.get(position).getTagName();
            }
        });
    }

    private void ChooseMyhome() {
        final HttpParams params = new HttpParams();
        // Sends the held room id: the first own room by default, or the last reported row.
        params.put("roomId", leaseIds);
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, params, new DialogCallback<CommRepanonsBean>(ChooseCurrMyHomeActivity.this, CommRepanonsBean.class) {


            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    ToastUtils.showShort("成功切换房屋");
                    HomeDialogBean homeDialogBean = new HomeDialogBean();
                    homeDialogBean.setProjectgroupname(projectname);
                    homeDialogBean.setShenfen(typenamess);
                    homeDialogBean.setType(1);
                    // Subscribers to CHOOSER_HOMEDIALOG receive the chosen group name and tag,
                    // with type set to 1.
                    EventBus.getDefault().post(new MessageEventBus<HomeDialogBean>(EventType.CHOOSER_HOMEDIALOG, homeDialogBean));
                    // Closes this screen and both house screens so the user lands on whatever lies
                    // beneath them.
                    ActivityUtils.finishActivity(ChooseCurrMyHomeActivity.class);
                    ActivityUtils.finishActivity(ManagerHouseActivity.class);
                    ActivityUtils.finishActivity(MyHouseActivity.class);

                } else {
                    // On failure the screen stays open and shows the server message, so the user
                    // can choose again.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键时屏蔽
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps the Activity's default back handling
            // from running for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
