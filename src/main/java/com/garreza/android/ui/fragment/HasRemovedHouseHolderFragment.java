/*
 * Shows the residents removed from one house and lets the user restore one. newInstance stores the
 * house id, and initData registers for events and loads the list for that id, filling both the
 * data field and the adapter from the same response. Tapping a row's child view records that row's
 * user id and opens a popup beside the view. Tapping the popup's icon posts a restore request; on
 * success it broadcasts two refresh events and reloads the list. Clicks index data by adapter
 * position, so data and the adapter contents must hold the same rows in the same order.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.HasRemovedHouseHolderAdapter;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.RecoverBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已经删除的住户
 */
public class HasRemovedHouseHolderFragment extends UIFragment {
    /**
     * Bound by the matching ViewBinding class when the layout is inflated, so it is non-null only
     * between bind and unbind.
     */
    @BindView(R.id.recycle_has_removed_householder)
    RecyclerView recycleHasRemovedHouseholder;
    /**
     * Set to the tapped row's lease id; both requests take the house id from the fragment
     * arguments instead.
     */
    private String leaseId;
    private HasRemovedHouseHolderAdapter adapter;
    private CommonPopupWindow popupWindow;
    /**
     * User id of the most recently tapped row; recovelist sends it as user_id, so a restore always
     * targets the last row tapped.
     */
    private String userId;
    /**
     * Latest rows from the server, replaced on every successful load; the click listener reads it
     * by position.
     */
    private List<RecoverBean.DataBean> data;

    /**
     * The id is stored under the key "leaseid" and read back by getRecoverList and recovelist as
     * the house_id parameter, so this factory is the required way to create the fragment.
     */
    public static HasRemovedHouseHolderFragment newInstance(String leaseId) {
        Bundle bundle = new Bundle();
        bundle.putString("leaseid", leaseId);
        HasRemovedHouseHolderFragment fragment = new HasRemovedHouseHolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new HasRemovedHouseHolderAdapter(R.layout.item_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleHasRemovedHouseholder, 4);
        recycleHasRemovedHouseholder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Registering here lets Event receive MessageEventBus posts on the main thread for the
        // rest of the fragment's life.
        EventBus.getDefault().register(this);
        getRecoverList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        // Only REFRESH_DELETRESERLIST with payload 1 reloads the list. recovelist posts the same
        // type with payload 2, so its own post does not trigger a second fetch here; it reloads by
        // calling getRecoverList directly.
        if (event.getEventType() == EventType.REFRESH_DELETRESERLIST) {
            if (event.getT() == 1) {
                getRecoverList();
            }
        }

    }

    private void getRecoverList() {
        // 参数 house_id
        HttpParams params = new HttpParams();
        // getArguments() is null if the fragment was not built by newInstance, and this line would
        // then throw NullPointerException.
        params.put("house_id", getArguments().getString("leaseid"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().removeUserList, params, new DialogCallback<RecoverBean>(getAttachActivity(), RecoverBean.class) {
            @Override
            public void onSuccess(Response<RecoverBean> response) {
                super.onSuccess(response);
                // data is assigned before the adapter is refreshed, so a click after this callback
                // indexes the rows now on screen.
                data = response.body().getData();
                adapter.setNewData(response.body().getData());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_has_removed_householder;
    }


    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and is used directly as an index into data; if a
                // reload has changed data but not the adapter, the wrong row or an
                // IndexOutOfBoundsException results.
                userId = data.get(position).getUserId();
                leaseId = data.get(position).getLeaseId();
                showPop(view);
            }
        });
    }


    private void showPop(View view) {
        // Inflated with a null parent because the view is handed to the popup, not attached to
        // this fragment's hierarchy.
        View inflate = LayoutInflater.from(getAttachActivity()).inflate(R.layout.pop_manager_holder, null);
        ImageView iv_pop_manager_holder = inflate.findViewById(R.id.iv_pop_manager_holder);
        iv_pop_manager_holder.setImageResource(R.drawable.remove_content_icon_remove);
        iv_pop_manager_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The restore call only queues an asynchronous request, so the popup closes
                // immediately without waiting for the server.
                recovelist();
                popupWindow.dismiss();
            }
        });
        // A new popup is built on every tap and overwrites the field; the icon's listener
        // dismisses whatever popup the field holds when it is clicked.
        popupWindow = new CommonPopupWindow.Builder(getAttachActivity()).setView(inflate).setAnimationStyle(R.style.pop_anim).setOutsideTouchable(true).create();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Gravity.NO_GRAVITY places the popup at absolute screen coordinates. It appears to the
        // left of the tapped view and 14 px higher. Example: view at (600, 300) with a popup 200
        // wide gives (386, 286).
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() - 14, location[1] - 14);
    }

    /**
     * Sends the restore for the last tapped user: user_id from userId, house_id from the arguments
     * and type 2, which the existing note marks as restore.
     */
    private void recovelist() {
//        参数 user_id
//        参数 house_id
//        type 2恢复
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("house_id", getArguments().getString("leaseid"));
        params.put("type", 2);
        OkGoUtils.post(CommTools.getUrlConstant().removeUser, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 is the success case; any other status shows the server's message and
                // leaves the list and other screens unrefreshed.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("恢复成功");
                    //  刷新恢复列表
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_DELETRESERLIST, 2));
                    //  刷新我的房源
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE, 1));
                    //  刷新自己
                    getRecoverList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
