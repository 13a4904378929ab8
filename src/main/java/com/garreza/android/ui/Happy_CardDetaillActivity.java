/*
 * Shows a paged list of transaction records with pull-to-refresh and load-more. initView builds
 * the adapter and list, and initData fetches the first page. initListener wires load-more to fetch
 * the stored next_page_url and pull-to-refresh to fetch the first page again. All three paths go
 * through getHappyData, whose callback uses current_page and last_page to decide whether to
 * replace or append rows and how to end the load-more state. initListener uses the adapter, so it
 * must run after initView.
 */
package com.garreza.android.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Haapy_Card_DetaillAdapter;
import com.garreza.android.bean.Happy_CardDetailBean;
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
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

public class Happy_CardDetaillActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;

    private BaseQuickAdapter adapter;
    /**
     * URL of the page after the last one received; every successful response overwrites it, and
     * the load-more listener reads it.
     */
    private String next_page_url;

    @Override
    protected void initView() {
        pullToRefresh.setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; rows arrive only through setNewData or addData in getHappyData.
        adapter = new Haapy_Card_DetaillAdapter(R.layout.item_happycarddetaill, new ArrayList());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("铁豆明细");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.finishActivity(Happy_CardDetaillActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        getHappyData(true, CommTools.getUrlConstant().transaction);
    }

    /**
     * isRefresh only decides whether the base callback's start handling runs. The initial load
     * passes true, while load-more and pull-to-refresh pass false and skip it. url is the full
     * request address, either the transaction endpoint or a next_page_url from the server.
     */
    private void getHappyData(boolean isRefresh, String url) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(url, params, new DialogCallback<Happy_CardDetailBean>(this, Happy_CardDetailBean.class) {
            @Override
            public void onStart(Request<Happy_CardDetailBean, ? extends Request> r) {
                if (isRefresh) {
                    super.onStart(r);
                }
            }

            @Override
            public void onSuccess(Response<Happy_CardDetailBean> response) {
                super.onSuccess(response);
                // Any status other than 1 is treated as a failed page: the adapter shows its
                // load-more failure state and the stored next URL stays unchanged.
                if (response.body().getStatus() == 1) {
                        next_page_url = response.body().getData().getNext_page_url();
                        // An empty page sets the empty view under the list's parent and leaves
                        // existing rows and the load-more state as they are.
                        if (response.body().getData().getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        } else {
                            // Page 1 replaces all rows, which is how a pull refresh discards older
                            // pages; when there is only one page (current 1, last 1), load-more
                            // ends at once.
                            if (response.body().getData().getCurrent_page() == 1) {
                                adapter.setNewData(response.body().getData().getData());
                                if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // For later pages, with last_page 3: page 2 completes load-more so
                                // page 3 can be requested, and page 3 ends it so no further
                                // request is made.
                                if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                adapter.addData(response.body().getData().getData());
                            }
                        }
                    } else {
                        adapter.loadMoreFail();
                    }

            }

            @Override
            public void onError(Response<Happy_CardDetailBean> response) {
                super.onError(response);
                // A network or parse error also marks load-more as failed, so the adapter shows
                // its failure state.
                adapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error; the null check covers the field being cleared
                // when the view bindings are unbound.
                if (pullToRefresh != null) {
                    pullToRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the URL from the last successful response; the callback then appends
                // the rows.
                getHappyData(false, next_page_url);
            }
        }, list);
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {

            }

            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                // The reload starts 2 seconds after the pull, and the toast appears when the
                // request is sent, not when it finishes.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHappyData(false, CommTools.getUrlConstant().transaction);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_carddetaill;
    }

}
