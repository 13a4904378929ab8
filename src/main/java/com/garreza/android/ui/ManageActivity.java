/*
 * Lists message categories, each with its latest message and unread count, and opens a category on
 * tap. initView creates an adapter over an empty list and attaches it. getData runs from onResume
 * rather than initData, and each successful reply replaces the adapter's rows. initListener reads
 * the tapped row back from the adapter, so a tap uses the rows currently shown. A failing status
 * keeps the previous rows and shows the server message.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.MessageGroupResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 消息中心: one row per message category of message_index (title, latest message, unread count).
 * A row opens InformActivity with the category's "type" and "title"; the counts are reloaded
 * whenever the screen shows again.
 */
public class ManageActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created in initView over an empty list and kept in a field because initListener and getData
     * both use it.
     */
    private BaseQuickAdapter<MessageGroupResponse.DataBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void initView() {
        topbar.setTitle("消息中心");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ManageActivity.class);
            }
        });
        adapter = new BaseQuickAdapter<MessageGroupResponse.DataBean, BaseViewHolder>(R.layout.item_manage, new ArrayList<MessageGroupResponse.DataBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, MessageGroupResponse.DataBean item) {
                // Missing content or time shows as empty text. Counts above 99 read "99+" (150
                // gives "99+", 7 gives "7"), and setGone's flag here means visible, so a count of
                // 0 hides the badge.
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_content, item.content == null ? "" : item.content)
                        .setText(R.id.tv_time, item.created_at == null ? "" : item.created_at)
                        .setText(R.id.tv_count, item.count > 99 ? "99+" : String.valueOf(item.count))
                        .setGone(R.id.tv_count, item.count > 0);
            }
        };
        CommTools.InitRecyclerView(this, list, 1);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData also runs the request on return from InformActivity,
        // so the counts are fetched again.
        getData();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the list last passed to setNewData.
                MessageGroupResponse.DataBean item = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type", item.type);
                bundle.putString("title", item.title);
                // The "type" and "title" keys must match what InformActivity reads.
                ActivityUtils.startActivity(bundle, InformActivity.class);
            }
        });
    }

    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<MessageGroupResponse>(this, MessageGroupResponse.class) {
            @Override
            public void onSuccess(Response<MessageGroupResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    // setNewData swaps in the reply list as a whole, so categories missing from
                    // the reply vanish from the screen.
                    adapter.setNewData(response.body().data);
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }
}
