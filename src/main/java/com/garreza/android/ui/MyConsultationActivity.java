/*
 * Lists the user's consultation records page by page, with pull-to-refresh and load-more. getData
 * sends the current page; a first load or refresh (isload false) replaces the adapter's data, and
 * a load-more (isload true) appends to it. The page field is shared by the listeners and the
 * callback. Load-more increments it before the request and decrements it again on error or a non-1
 * status, and refresh resets it to 1. recordslist collects every record received alongside the
 * adapter.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MyConsultationAdapter;
import com.garreza.android.bean.MyConsultationBean;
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

public class MyConsultationActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;

    /**
     * Page number sent with the next request; starts at 1.
     */
    private int page = 1;
    private List<MyConsultationBean.DataBeanX.DataBean> recordslist = new ArrayList<>();
    private MyConsultationAdapter adapter;

    @Override
    protected void initView() {
        initTopBar();

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts with an empty list; getData supplies the rows.
        adapter = new MyConsultationAdapter(R.layout.item_myconsult, new ArrayList<MyConsultationBean.DataBeanX.DataBean>());
        CommTools.InitRecyclerView(this, listview, 4);
        listview.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text18));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyConsultationActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        getData(false);
    }

    private void getData(final boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page", page);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().adviceList, params, new DialogCallback<MyConsultationBean>(this, MyConsultationBean.class) {
            @Override
            public void onStart(Request<MyConsultationBean, ? extends Request> request) {
                // For load-more the parent onStart is skipped, so its start behaviour runs only
                // for first loads and refreshes.
                if (!isload)
                    super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view field may already be null when the response arrives, hence the check
                // before stopping the refresh indicator.
                if (pull_to_refresh != null)
                    pull_to_refresh.finishRefresh();
            }

            @Override
            public void onSuccess(Response<MyConsultationBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // Example: with 20 records shown and a total of 20, the end is signalled
                        // and this page's items are not added; with 10 of 20 shown, the page is
                        // appended.
                        if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            recordslist.addAll(response.body().getData().getData());
                        }
                    } else {
                        // An empty first page shows the empty view and leaves the adapter's
                        // current data in place.
                        if (response.body().getData().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getData());
                            for (MyConsultationBean.DataBeanX.DataBean datas : response.body().getData().getData()) {
                                recordslist.add(datas);
                            }
                        } else {
                            adapter.setEmptyView(R.layout.layout_emptyview, listview);
                        }
                    }

                } else if (isload) {
                    // Undoes the increment from onLoadMoreRequested, so the next load-more asks
                    // for the same page again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyConsultationBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The page is incremented before the request is sent, which is why both failure paths step
        // it back.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(true);
            }
        }, listview);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The reload runs 2000 ms after the pull; page goes back to 1 so the first page is
                // fetched again and replaces the list.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconsultation;
    }
}
