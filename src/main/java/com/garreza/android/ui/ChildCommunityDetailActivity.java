/*
 * Shows the details of one activity sign-up. It reads an id from the intent extras and requests
 * the record from the server with it. The response fills the title, times, address, cover image,
 * sign-up code and personal sign-up time. The response's form entries go to a RecyclerView whose
 * adapter starts empty, and info_layout around it is hidden when there are none.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Child_CommChildAdapter;
import com.garreza.android.bean.ChildCommunityDetailBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.RoundRLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class ChildCommunityDetailActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_time222)
    TextView tv_time222;
    @BindView(R.id.round_img)
    QMUIRadiusImageView round_img;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Activity id taken from the "id" extra. Bundle.getInt returns 0 when the key is missing, and
     * that 0 is still sent.
     */
    private int id;
    /**
     * Created with an empty list, so the RecyclerView shows nothing until the response arrives and
     * setNewData replaces the data.
     */
    private BaseQuickAdapter adapter;
    @BindView(R.id.info_layout)
    RoundRLayout info_layout;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new Child_CommChildAdapter(R.layout.item_communitydetil,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.setTitle("活动详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ChildCommunityDetailActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bd = getIntent().getExtras();
        // Without extras no request is made, and the views keep their layout defaults.
        if (bd != null) {
            id = bd.getInt("id");
            getDate();
        }
    }

    private void getDate() {
        HttpParams params = new HttpParams();
        params.put("id",id);
        // Sent through OkGoUtils.getNoRequest with id as the only parameter, with
        // ChildCommunityDetailBean.class given to the callback as the body type.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitymyActivityInfo, params, new DialogCallback<ChildCommunityDetailBean>(this, ChildCommunityDetailBean.class) {
            @Override
            public void onSuccess(Response<ChildCommunityDetailBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the views; any other status leaves them unchanged and
                // shows nothing.
                if (response.body().getStatus()==1) {
                    tv_title.setText(response.body().getData().getActivity().getTitle());
                    tv_time.setText("活动时间："+response.body().getData().getActivity().getActivity_start_at());
                    // The sign-up window is printed as start and end joined by a hyphen; for
                    // example, start A and end B become 报名时间：A-B.
                    tv_time2.setText("报名时间："+response.body().getData().getActivity().getStart_at()+"-"+response.body().getData().getActivity().getEnd_at());
                    tv_address.setText("活动地址："+response.body().getData().getActivity().getAddress());
                    CommTools.showImg(ChildCommunityDetailActivity.this,response.body().getData().getActivity().getCover().getUrl(),round_img,1);
                    tv_nums.setText("报名编号："+response.body().getData().getCode());
                    tv_time222.setText("个人报名时间："+response.body().getData().getCreated_at());
                    // An empty form list hides info_layout entirely. Otherwise visibility is set
                    // explicitly rather than left to the layout default.
                    if (response.body().getData().getForm().size()==0) {
                        info_layout.setVisibility(View.GONE);
                    }else {
                        info_layout.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(response.body().getData().getForm());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_childcommuntydetail;
    }

    @Override
    protected void initListener() {

    }
}
