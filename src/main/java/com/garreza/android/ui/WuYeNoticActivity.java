/*
 * Shows a paged list of notices, fetched from the article endpoint with type 1, in a RecyclerView
 * that supports pull-to-refresh and load-more. initData loads page 1. Scrolling to the end
 * advances page and appends results until the adapter holds the server's total. A pull waits two
 * seconds, then resets page and both lists before fetching again. recordslist is kept in step with
 * the adapter's data, so a tapped position opens either WebActivity with the item's URL or
 * WuYe_NoficIntroduceActivity with its id.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ActivtiyWuYeNoticAdapter;
import com.garreza.android.bean.WuYeNoticBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WuYeNoticActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.record_list)
    RecyclerView listview;

    private ActivtiyWuYeNoticAdapter adapter;
    /**
     * Mirrors the adapter's data in the same order, because the click listener indexes it by
     * adapter position; every add or clear on the adapter is matched here.
     */
    private List<WuYeNoticBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    /**
     * One-based page number sent with each request; load-more increments it and refresh sets it
     * back to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuye_notic;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initTop() {
        topbar.setTitle("物业公告");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back,
                R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(WuYeNoticActivity.class);
            }
        });

    }

    private void initRecyclerView() {
        // Starts empty; rows only arrive through setNewData or addData in the request callback.
        adapter = new ActivtiyWuYeNoticAdapter(R.layout.item_wuyenotic, new ArrayList<>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestOderRcord(false);
    }

    /**
     * With isload false this is the first load, which replaces the list or shows the empty view.
     * With isload true the request takes the append path used by load-more and refresh, and skips
     * the superclass onStart.
     */
    private void requestOderRcord(final boolean isload) {
        HttpParams params = new HttpParams();
        params.put("type",1);
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().article, params, new DialogCallback<WuYeNoticBean>(this,WuYeNoticBean.class) {
            @Override
            public void onStart(Request<WuYeNoticBean, ? extends Request> request) {
                if (!isload) {
                    super.onStart(request);
                }

            }

            @Override
            public void onSuccess(Response<WuYeNoticBean> response) {
                super.onSuccess(response);
                if (isload) {
                    // Compares the rows already held with the server total before adding. For
                    // example, with 10 rows held and a total of 10, page 2 is fetched but
                    // discarded and loading ends; with a total of 15, the fetched rows are
                    // appended.
                    if (adapter.getData().size() >= response.body().getData().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(response.body().getData().getData());
                        recordslist.addAll(response.body().getData().getData());
                    }
                } else {
                    // An empty first page leaves recordslist empty and places the empty-view
                    // layout in the RecyclerView's parent.
                    if (response.body().getData().getData().size() > 0) {
                        adapter.setNewData(response.body().getData().getData());
                        for (WuYeNoticBean.DataBeanX.DataBean item : response.body().getData().getData()) {
                            recordslist.add(item);
                        }
                    } else {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The unbinder sets this field to null, so the null check guards a callback that
                // finishes after unbinding.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();//完成刷新
                }

            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // url_type 1 opens the item's URL in WebActivity; any other value opens the detail
                // screen with the item's id.
                if(recordslist.get(position).getUrl_type()==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("url",recordslist.get(position).getUrl());
                    ActivityUtils.startActivity(bundle,WebActivity.class);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",recordslist.get(position).getId());
                    ActivityUtils.startActivity(bundle,WuYe_NoficIntroduceActivity.class);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request is sent.
                page++;
                requestOderRcord(true);

            }
        }, listview);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // After two seconds both lists are cleared and page 1 is fetched through the
                // append path. With an empty adapter and a total of 0, the check 0 >= 0 ends
                // loading; otherwise the first page is appended.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        recordslist.clear();
                        adapter.setNewData(new ArrayList<>());
                        requestOderRcord(true);
                        // This toast appears when the request is sent, not when it completes.
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }

            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }
        });
    }
}
