/*
 * Shows a paged list of the users signed up for one item, whose id arrives in the intent extras
 * under "id". initData loads the first page once that id is read. Pull-to-refresh resets page to 1
 * and reloads, while the adapter's load-more hook increments page and appends. Both paths go
 * through getData, whose isload flag decides whether the loading dialog shows, whether results
 * replace or extend the list, and whether a failed request rolls page back.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.JoinCommListAdapter;
import com.garreza.android.bean.JoinCommListBean;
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

/**
 * 报名用户列表
 */
public class JoinCommListActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Created in initRecyclerView; initListener dereferences it, so the views must be set up
     * before the listeners are registered.
     */
    private BaseQuickAdapter adapter;
    /**
     * 1-based page number sent with each request; raised before a load-more request and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    private String id;
    /**
     * Accumulates each item this screen hands to the adapter, across pages and refreshes.
     */
    private List<JoinCommListBean.DataBeanX.DataBean> recordslist = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_joinlist_us;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new JoinCommListAdapter(R.layout.item_joincommlist,new ArrayList<>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(JoinCommListActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no id is known and nothing is requested, so the list stays empty.
        if (bundle!=null){
            id = bundle.getString("id");
            getData(false);
        }
    }

    private void getData(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("id",id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitysignUpUser, params, new DialogCallback<JoinCommListBean>(JoinCommListActivity.this, JoinCommListBean.class) {
            @Override
            public void onStart(Request<JoinCommListBean, ? extends Request> request) {
                // 加载更多时不显示加载对话框
                if (!isload){
                    super.onStart(request);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind nulls this view, so a response arriving after the screen is torn down
                // must not touch it.
                if (pull_to_refresh!=null)
                pull_to_refresh.finishRefresh();
            }

            @Override
            public void onSuccess(Response<JoinCommListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // The count shown is the size of this response's item list, not the server
                    // total.
                    topbar.setTitle("报名（"+response.body().getData().getData().size()+"）");
                    if (isload){
                        // Example: with 20 rows shown and a total of 20, loading ends and the
                        // fetched page's items are not added; with 20 shown and a total of 35, the
                        // page is appended.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                        }
                    }else {
                        // An empty first page shows the empty layout, attached to the list's
                        // parent, instead of rows.
                        if (response.body().getData().getData().size()>0){
                            adapter.setNewData(response.body().getData().getData());
                            for (JoinCommListBean.DataBeanX.DataBean bean : response.body().getData().getData()){
                                recordslist.add(bean);
                            }
                        }else {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());
                        }
                    }
                } else if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<JoinCommListBean> response) {
                super.onError(response);
                // Same rollback as for a non-success status, here for transport or parse errors.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before fetching because getData reads page when it builds its
                // parameters.
                page++;
                getData(true);
            }
        },listview);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Posting with no delay runs the reload on a later pass of the main loop rather
                // than inside the pull callback.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets paging so the reload replaces the list starting from the first
                        // page.
                        page = 1;
                        getData(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);
            }
        });
    }


}
