/*
 * Shows a paged list of complaint and praise records in a RecyclerView, filled by the praiseList
 * request. initView builds the top bar and an empty adapter, initData fetches page 1, and
 * initListener wires load-more and pull-to-refresh, so the adapter must exist before initListener
 * runs. All three paths share the page counter and call getListData, whose two flags choose
 * between replacing the rows and appending to them.
 */
package com.garreza.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ComplainAndPraiseAdapter;
import com.garreza.android.bean.ComplainAndPraiseListBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

/**
 * 投诉与表扬
 */

public class ComplainAndPraiseActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
     ComplainAndPraiseAdapter adapter;
    private Context mCtx;
    /**
     * Next page to request, starting at 1. Load-more increments it before the request and a failed
     * load-more decrements it again, so if page 2 fails it drops back to 1 and the next scroll
     * retries page 2. Pull-to-refresh resets it to 1.
     */
    private int page=1;
    private View emptyview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_and_praise;
    }


    @Override
    protected void initView() {
        mCtx=this;
        initTopBar();
        initRecycle();
    }

    private void initRecycle( ) {
        adapter = new ComplainAndPraiseAdapter(R.layout.item_complain_and_praise, new ArrayList<>());
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
        // Inflated once with no parent and attached only when a first-page response holds no
        // items.
        emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {

        getListData(false,true);
    }

    /**
     * isload true means append to the existing rows (load-more), and isresh is true only for the
     * initial call from initData. Pull-to-refresh passes false for both, so it replaces the rows
     * the same way the first load does.
     */
    private void getListData(boolean isload,boolean isresh) {
        HttpParams params = new HttpParams();
        params.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().praiseList, params, new DialogCallback<ComplainAndPraiseListBean>(mCtx, ComplainAndPraiseListBean.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every request, including load-more, so a pending pull-refresh
                // indicator is always closed.
                pullToRefresh.finishRefresh();
            }

            @Override
            public void onStart(Request<ComplainAndPraiseListBean,? extends Request> request) {
                // The base callback's start handling runs only for the initial load; load-more and
                // pull-refresh skip it.
                if (isresh){
                    super.onStart(request);
                }

            }

            @Override
            public void onError(Response<ComplainAndPraiseListBean> response) {
                super.onError(response);
                if (isload){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<ComplainAndPraiseListBean> response) {
                super.onSuccess(response);
                try {
                    if (response.body().getStatus()==1){
                        if (isload){
                            // Compares the rows already shown against the server total before
                            // adding anything. With a total of 20 and 20 rows shown, the fetched
                            // page is dropped and load-more ends; with 10 rows shown, the page is
                            // appended.
                            if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                                adapter.loadMoreEnd();
                            } else {
                                // 刷新数据
                                adapter.loadMoreComplete();
                                adapter.addData(response.body().getData().getData());
                            }
                        }else {
                            // An empty first page sets the empty view before setNewData clears the
                            // rows.
                            if (response.body().getData().getData().size()==0){
                                adapter.setEmptyView(emptyview);
                            }
                            adapter.setNewData(response.body().getData().getData());

                        }

                    }else {
                        ToastUtils.showShort(response.body().getMessage());
                        // A non-success status on a load-more is handled like a network error: the
                        // page number is rolled back and the adapter shows its failure state.
                        if (isload){
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    @Override
    protected void initListener() {

        // Registered against recycle, so the adapter fires it when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getListData(true,false);
        }, recycle);
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A zero delay posts the reload to the view's message queue instead of running it
                // inside the pull callback.
                pullToRefresh.postDelayed(() -> {
                    page=1;
                    getListData(false,false);
                    ToastUtils.showShort(getString(R.string.refrsh));
                }, 0);
            }
        });
    }

    private void  initTopBar(){
        topbar .setTitle(getString(R.string.fragmentc_name24));
        // The back button closes this activity through ActivityUtils.
        topbar.addLeftImageButton(R.drawable .introduction_nav_icon_back, R.id .topbar_left_back_button) .setOnClickListener( new View.OnClickListener() { @Override public void onClick(View v) { ActivityUtils.finishActivity((ComplainAndPraiseActivity.class));
                    }
                });
    }
}
