/*
 * Shows the visitor list for the currently chosen house and lets the user switch house or start a
 * new invitation. initData registers for EventBus, seeds houseid, the address, the name and the
 * masked phone from cached user and home data, then requests the list; onResume and the adapter's
 * success callback request it again with the current houseid. A REFRESH_CHOOSEADDRESS event from
 * the house picker overwrites the address, contact, position and houseid fields, so a later
 * request, such as the one in onResume, targets the new house. Each successful response replaces
 * both data and the adapter contents, and item clicks read data by position.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.CallerGoAdapter;
import com.garreza.android.bean.CallerGoBean;
import com.garreza.android.bean.HomeManageBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallerGoActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.img_commit)
    ImageView imgCommit;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * House whose visitors are listed: taken from the user message in initData and replaced by the
     * chosen room id on an address event; it is sent as house_id and handed to invite creation.
     */
    private int houseid;
    /**
     * Position of the chosen room in the house picker; starts at 0, is updated from the address
     * event and is passed back to the picker under the key "postion", spelled as the receiver
     * reads it.
     */
    private int positions = 0;
    private CallerGoAdapter adapter;
    /**
     * Last list returned by the server; item clicks index into it, so it must stay the same list
     * the adapter shows.
     */
    private List<CallerGoBean.DataBeanX.DataBean> data;

    @OnClick({R.id.img_commit, R.id.rl_to_address})
    public void OnClick(View view) {
        // Dispatches by view id; the commit image opens invite creation for the current house, the
        // address row opens the house picker at the remembered position.
        switch (view.getId()) {
            case R.id.img_commit:
                Bundle bundle = new Bundle();
                bundle.putInt("houseid", houseid);
                // The address is read from the TextView, so it reflects whatever initData or the
                // last address event wrote there.
                bundle.putString("house_address", tvAddress.getText().toString());
                ActivityUtils.startActivity(bundle, CraetInviteActivity.class);
                break;
            case R.id.rl_to_address:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("postion", positions);
                ActivityUtils.startActivity(bundle1, MyHousEstateActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_callergo;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts empty and is filled by getVisitorList; onResume only loads once this
        // adapter exists.
        adapter = new CallerGoAdapter(R.layout.item_callergo, new ArrayList<CallerGoBean.DataBeanX.DataBean>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }


    private void initTop() {
        toolbar.setTitle(getString(R.string.home_text22));
        // The back arrow closes this screen through ActivityUtils by class.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CallerGoActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Registration here lets Event receive the house-picker result while another screen is on
        // top.
        EventBus.getDefault().register(this);
        houseid = CommTools.getUserMessage().getData().getHouse_id();
        tvAddress.setText(CommTools.getUserMessage().getData().getHouse_name());
        // Name and masked phone come from the first household entry; the address event later
        // replaces them with the nickname and phone from the user message.
        tvName.setText(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getRealName());
        tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));
        // First load of the visitor list for the house from the user message.
        getVisitorList(houseid);
    }

    @Override
    protected void initListener() {
        // The adapter calls back after an action on a row succeeds, and the list is reloaded for
        // the current houseid.
        adapter.setOnSuccess(new CallerGoAdapter.OnSuccess() {
            @Override
            public void onSuccess() {
                getVisitorList(houseid);
            }
        });
        // A child click opens invite details with the shown address and the clicked entry, cast to
        // Serializable so it fits in the Bundle.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("house_address", tvAddress.getText().toString());
                bundle.putSerializable("data", (Serializable) data.get(position));
                ActivityUtils.startActivity(bundle, InviteDetailsActivity.class);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> myData) {
        // Other event types carrying this payload are ignored.
        if (myData.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean data = myData.getT();
            // Joins group name, project name, "-", building, "栋-", room and "室"; for example group
            // "A", project "B", building "3", room "101" gives "AB-3栋-101室".
            tvAddress.setText(data.getProjectGroupName() + data.getProjectName() + "-" + data.getBuildName() + "栋-" + data.getRoomName() + "室");
            tvName.setText(CommTools.getUserMessage().getData().getNickname());
            tvUserphone.setText(CommTools.getUserMessage().getData().getPhone());
            positions = data.getPostition();
            // The room id arrives as a string and is parsed to an int; the list is not reloaded
            // here, only on the next getVisitorList call.
            houseid = Integer.parseInt(data.getRoomId());

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the load when initView has not yet created the adapter.
        if (adapter != null) {
            getVisitorList(houseid);
        }
    }

    /**
     * 获取访客列表
     *
     * @param houseId
     */
    private void getVisitorList(int houseId) {
        // Posts house_id to the visitList endpoint; DialogCallback parses the body as
        // CallerGoBean.
        HttpParams params = new HttpParams();
        params.put("house_id", houseId);
        OkGoUtils.post(CommTools.getUrlConstant().visitList, params, new DialogCallback<CallerGoBean>(this, CallerGoBean.class) {
            @Override
            public void onSuccess(Response<CallerGoBean> response) {
                // The parent handler runs first, before the list is applied.
                super.onSuccess(response);
                // Status 1 is treated as success; any other status only toasts the server message
                // and leaves the current list shown.
                if (response.body().getStatus() == 1) {
                    data = response.body().getData().getData();
                    // An empty result installs the empty-state layout inside the RecyclerView's
                    // parent.
                    if (data.size() == 0) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    }
                    // Sets the same list just stored in data, so a click position maps to the same
                    // entry in both.
                    adapter.setNewData(response.body().getData().getData());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
