/*
 * Lists other people's houses fetched from houseList, and opens either a management screen or a
 * detail screen for a tapped house. initView creates the adapter and an empty view, and initData
 * registers for EventBus events and makes the first request. The list is requested again on each
 * onResume once the adapter exists, and on each matching refresh event. A status-1 response
 * replaces the adapter's rows and stores the same room list in data, which the click handler
 * indexes by position.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MyOtherHouseAdapter;
import com.garreza.android.bean.OtherHomeListBean2;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.ManagerHouseHolderActivity;
import com.garreza.android.ui.OtherHouseDetailAdmin;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherHouseFragment extends UIFragment {


    @BindView(R.id.recycle_other_house)
    RecyclerView recycleOtherHouse;
    private MyOtherHouseAdapter adapter;
    /**
     * The room list last passed to setNewData, read by position when a row is tapped.
     */
    private List<OtherHomeListBean2.DataBean.Data> data;
    /**
     * Empty-view layout inflated once in initView and reused whenever a response has no rooms.
     */
    private View view;

    public static OtherHouseFragment newInstance() {
        Bundle args = new Bundle();
        OtherHouseFragment fragment = new OtherHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        adapter = new MyOtherHouseAdapter(R.layout.item_other_house, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleOtherHouse, 4);
        recycleOtherHouse.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getOtherHomeList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned in initRecyclerView; while it is still null this skips the request.
        if (adapter != null) {
            getOtherHomeList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        // Only a REFRESH_OTHERMYHOUSE event whose payload is 1 triggers a reload; it is delivered
        // on the main thread, so the request starts there.
        if (bus.getEventType() == EventType.REFRESH_OTHERMYHOUSE && bus.getT() == 1) {
            getOtherHomeList();
        }
    }

    /**
     * 请求别人信息
     */
    private void getOtherHomeList() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        OkGoUtils.getRequest(CommTools.getUrlConstant().houseList, params, "", new DialogCallback<OtherHomeListBean2>(getAttachActivity(), OtherHomeListBean2.class) {

            @Override
            public void onSuccess(Response<OtherHomeListBean2> response) {
                super.onSuccess(response);
                // Only status 1 changes the list; any other status leaves the shown rows and data
                // as they were.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getOtherRoomList().size() == 0) {
                        // An empty room list shows the prepared empty view, and setNewData below
                        // still runs and clears the old rows.
                        adapter.setEmptyView(view);
                    }
                    data = response.body().getData().getOtherRoomList();
                    adapter.setNewData(response.body().getData().getOtherRoomList());
                }
            }
        });
    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isAdmin 1 opens ManagerHouseHolderActivity with an address such as "G-P-3栋-201室"
                // built from group, project, building and room names, roomId under both "leaseid"
                // and "resid", and type 1; any other value opens OtherHouseDetailAdmin with roomId
                // under "leaseId", a key that differs in case.
                if (data.get(position).getIsAdmin() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("addressname", data.get(position).getProjectGroupName() + "-" + data.get(position).getProjectName() + "-" + data.get(position).getBuildName() + "栋-" + data.get(position).getRoomName() + "室");
                    bundle.putString("leaseid", String.valueOf(data.get(position).getRoomId()));
                    bundle.putString("resid", String.valueOf(data.get(position).getRoomId()));
                    bundle.putInt("type", 1);
                    ActivityUtils.startActivity(bundle, ManagerHouseHolderActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("leaseId", String.valueOf(data.get(position).getRoomId()));
                    ActivityUtils.startActivity(bundle, OtherHouseDetailAdmin.class);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_house;
    }
}
