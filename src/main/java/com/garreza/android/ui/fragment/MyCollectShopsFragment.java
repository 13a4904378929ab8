/*
 * Shows the user's collected shops in a two-column staggered grid, loaded one page at a time from
 * the server. initView builds the adapter and empty view, initData asks for page 1, and
 * initListener wires load-more (next page) and pull-to-refresh (back to page 1 after a two-second
 * delay). Every request goes through requestCollectShops. Its callback replaces the adapter data
 * when the server reports page 1, appends later pages, and steps the page counter back when a
 * load-more fails. The page field and storeListBeans are shared by the listeners and that
 * callback.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MyCollectShopsAdapter;
import com.garreza.android.bean.Model.CollectShopsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectShopsFragment extends UIFragment {

    @BindView(R.id.recycle_collect_shops)
    RecyclerView recycleCollectShops;

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;

    private View emptyview;

    /**
     * Number of the page to ask for next; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    private int page = 1;

    private MyCollectShopsAdapter adapter;

    /**
     * Every store received since the last refresh, in arrival order; the item click reads from it
     * by adapter position.
     */
    private List<CollectShopsBean.DataBean.StoreListBean> storeListBeans;

    public static MyCollectShopsFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectShopsFragment fragment = new MyCollectShopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyle();
        // initListener and the request callback use adapter and storeListBeans, so both must be
        // created here before any request or listener runs.
        storeListBeans = new ArrayList<>();


    }

    private void initRecyle() {
        // The adapter starts with an empty list; rows arrive only through setNewData and addData
        // in the request callback.
        adapter = new MyCollectShopsAdapter(R.layout.item_collect_comme, new ArrayList<>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleCollectShops.setLayoutManager(manager);
        recycleCollectShops.setAdapter(adapter);
        //获取emptyview
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {
        requestCollectShops(true);

    }

    //请求店铺列表
    private void requestCollectShops(boolean isFact) {
        HttpParams params = new HttpParams();
        // Only the page number is sent, so the server decides the page size and reports the total
        // in its paginator.
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectShops, params, new DialogCallback<CollectShopsBean>(getActivity(), CollectShopsBean.class) {

            @Override
            public void onStart(Request<CollectShopsBean, ? extends Request> request) {
                // Only the first load passes true and runs the base start handling; load-more and
                // refresh pass false and skip it.
                if (isFact)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<CollectShopsBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the list and adapter as they are, and fails a
                // load-more. onFinish still stops the refresh spinner.
                if (response.body().getStatus() == 1) {
                    storeListBeans.addAll(response.body().getData().getStore_list());
                    // The branch follows the page number the server returns, not the page field.
                    if (response.body().getData().getPaginator().getCurrent_page() == 1) {
                        // An empty first page also empties the adapter, as storeListBeans was
                        // cleared for this reload, and shows the empty view.
                        if (response.body().getData().getStore_list().size() > 0) {
                            // Both branches hand over the same list; the only difference is that
                            // an empty page also installs the empty view.
                            adapter.setNewData(response.body().getData().getStore_list());
                        } else {
                            //显示无数据
                            adapter.setNewData(response.body().getData().getStore_list());
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // This compares the row count before this page is added. With a total of
                        // 25 and 20 rows shown, page 2 with 5 rows is appended to make 25; a later
                        // page 3 then meets 25 >= 25 and ends loading without adding its rows.
                        if (adapter.getData().size() >= response.body().getData().getPaginator().getTotal()) {
                            //数据全部加载完毕
                            adapter.loadMoreEnd();
                        } else {
                            //成功获取更多数据
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getStore_list());
                        }
                    }
                } else if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<CollectShopsBean> response) {
                super.onError(response);
                // A failed load-more asks for the same page again on its retry.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The response can arrive after the view has been unbound, when this field is
                // null.
                if (pullToRefresh != null)
                    pullToRefresh.finishRefresh();
            }


        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The toast shows the store_id of the entry at the clicked position in
                // storeListBeans.
                ToastUtils.showShort(storeListBeans.get(position).getStore_id());
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; the failure paths in the callback undo
                // this.
                page++;
                requestCollectShops(false);
            }
        }, recycleCollectShops);

        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The reload starts two seconds after the pull, not right away.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pullToRefresh when the screen is left, and then there is
                        // nothing to reload.
                        if (pullToRefresh == null) {
                            return;
                        }
                        page = 1;
                        // Clearing here lets the page 1 response fill storeListBeans from scratch,
                        // while setNewData replaces the adapter's rows.
                        storeListBeans.clear();
                        requestCollectShops(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_shops;
    }
}
