/*
 * First screen of the add-house flow. initData reads the "groupname" extra, shows it as the
 * heading and asks clusterHousing for that group's projects. The reply fills both the data field
 * and the adapter, and a tap on a row looks the project up in data by the same position. initView
 * must run before initListener, since the listener is set on the adapter that initView creates.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.AddHouseAdapter;
import com.garreza.android.bean.ChooseHomelistBean;
import com.garreza.android.bean.ProjectListResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of adding a house. Shows the estate group passed as "groupname" and lists its
 * projects (clusterHousing); the project tapped opens AddHouseActivityTwo with its id as "homeid"
 * and its name as "title".
 */
public class AddHouseActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;

    private AddHouseAdapter adapter;
    private View view;
    private String groupname;
    private List<ProjectListResponse.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {
        initTop();
        // The adapter starts empty; rows arrive only when the project request succeeds.
        adapter = new AddHouseAdapter(R.layout.item_add_house_common, new ArrayList<ChooseHomelistBean.DataBean>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 1);
        recycleCheckGroup.setAdapter(adapter);
        adapter.setSelectMode(AddHouseAdapter.SelectMode.SINGLE_SELECT);
        // Inflated once without a parent; it is handed to the adapter only when the server returns
        // no projects.
        view = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initTop() {
        toolbar.setTitle("选择小区");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AddHouseActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, groupname stays null and the heading shows empty text.
        if (bundle != null) {
            groupname = bundle.getString("groupname");
        }
        tvAddhouseGroup.setText(groupname);
        getProjects();
    }

    /**
     * 小区列表
     */
    private void getProjects() {
        HttpParams params = new HttpParams();
        params.put("groupName", groupname);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().clusterHousing, params, new DialogCallback<ProjectListResponse>(this, ProjectListResponse.class) {
            @Override
            public void onSuccess(Response<ProjectListResponse> response) {
                super.onSuccess(response);
                // Status 1 marks success; any other status shows the server's message and keeps
                // the previous rows.
                if (response.body().status == 1) {
                    // data holds the reply's list itself, so the positions reported by the adapter
                    // index straight into it.
                    data = response.body().data;
                    if (data.size() == 0) {
                        adapter.setEmptyView(view);
                    }
                    // The adapter gets its own copy in the same order, while data keeps the
                    // project entries read on tap.
                    adapter.setNewData(new ArrayList<ChooseHomelistBean.DataBean>(data));
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean select) {
                Bundle bundle = new Bundle();
                // The project id and name go on as "homeid" and "title"; before any reply the list
                // is empty, so there is no row to tap.
                bundle.putString("homeid", data.get(position).id);
                bundle.putString("title", data.get(position).getName());
                ActivityUtils.startActivity(bundle, AddHouseActivityTwo.class);
            }
        });
    }
}
