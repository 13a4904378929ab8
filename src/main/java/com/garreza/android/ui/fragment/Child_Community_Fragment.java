/*
 * Lists the user's community entries from one of two endpoints, chosen by the position argument.
 * Position 0 uses activitymyActivity and opens ChildCommunityDetailActivity on a tap; any other
 * value uses activitycollectList and opens CommunityDetailsActivity. Every load goes through
 * getData, which reads the shared page and url fields. initData and pull-to-refresh call it with
 * false to replace the data, while the load-more listener advances page and calls it with true to
 * append. The list field mirrors the adapter data so that a click position maps to an entry id.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.cameraadapter.MyActivtiyListAdapter;
import com.garreza.android.bean.MyCommunityListBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.ChildCommunityDetailActivity;
import com.garreza.android.ui.CommunityDetailsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Child_Community_Fragment extends UIFragment {
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.record_list)
    RecyclerView listview;


    /**
     * position is stored in the arguments and read again by initData and both listeners, and those
     * reads rely on the arguments set here.
     */
    public static Child_Community_Fragment newInstance(int position) {
        Bundle args = new Bundle();
        Child_Community_Fragment fragment = new Child_Community_Fragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Typed as the raw BaseQuickAdapter but built as a MyActivtiyListAdapter; its data and list
     * are kept in the same order.
     */
    private BaseQuickAdapter adapter;
    /**
     * Endpoint for the next getData call. It is assigned before every call, because getData reads
     * it when building the request.
     */
    private String url;


    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MyActivtiyListAdapter(R.layout.item_mycommlist, new ArrayList<MyCommunityListBean.DataBeanX.DataBean>());
        CommTools.InitRecyclerView(getAttachActivity(), listview, 4);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (getArguments().getInt("position") == 0) {
            url = CommTools.getUrlConstant().activitymyActivity;
            getData(false);
        } else {
            url = CommTools.getUrlConstant().activitycollectList;
            getData(false);
        }
    }

    /**
     * Entries in adapter order, read by the click listener to find the id at the tapped position.
     */
    private List<MyCommunityListBean.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * isload true appends a load-more page. false replaces the data, leaves the load-more state
     * alone and keeps the base onStart.
     */
    private void getData(final boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(url, params, new DialogCallback<MyCommunityListBean>(getAttachActivity(), MyCommunityListBean.class) {
            @Override
            public void onSuccess(Response<MyCommunityListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // Compares the count already shown, before this page, with the reported
                        // total. With 20 shown and a total of 20, the response is dropped and
                        // load-more ends; with 10 of 20, the new entries are added to both the
                        // adapter and list.
                        if (adapter.getData().size() >= response.body().getData().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            list.addAll(response.body().getData().getData());

                        }
                    } else {
                        // The response replaces both the adapter data and list. An empty one
                        // also sets the empty view.
                        if (response.body().getData().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getData());
                            // keep the click list in step with the replaced adapter data
                            list.clear();
                            for (MyCommunityListBean.DataBeanX.DataBean datum : response.body().getData().getData()) {
                                list.add(datum);
                            }
                        } else {
                            adapter.setNewData(response.body().getData().getData());
                            list.clear();
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listview.getParent());

                        }
                    }
                } else if (isload) {
                    // A non-success status during load-more rolls page back, as onError does, so
                    // the failed page is requested again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCommunityListBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view can be null by the time the request ends, so it is checked before the
                // refresh is finished.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();

                }
            }

            @Override
            public void onStart(Request<MyCommunityListBean, ? extends Request> request) {
                // The base onStart runs only for replacing loads, never for load-more.
                if (!isload) {
                    super.onStart(request);
                }
            }
        });
    }

    /**
     * Page sent by getData and shared by every load path.
     */
    private int page = 1;

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getArguments().getInt("position") == 0) {
                    //进入详情
                    Bundle bundle = new Bundle();
                    // The position indexes list, which matches the adapter only while getData
                    // updates the two together.
                    bundle.putInt("id", list.get(position).getId());
                    ActivityUtils.startActivity(bundle, ChildCommunityDetailActivity.class);
                } else {
                    //进入详情
                    Bundle bundle = new Bundle();
                    // This screen gets the id as a String, while the position-0 screen gets an
                    // int.
                    bundle.putString("id", String.valueOf(list.get(position).getId()));
                    ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This counter is only incremented here, reset on refresh and sent by getData.
                page++;
                if (getArguments().getInt("position") == 0) {
                    url = CommTools.getUrlConstant().activitymyActivity;
                    getData(true);
                } else {
                    url = CommTools.getUrlConstant().activitycollectList;
                    getData(true);
                }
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
                // The reload runs 2000 ms after the pull is released.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pull_to_refresh when the screen is left, and then there is
                        // nothing to reload.
                        if (pull_to_refresh == null) {
                            return;
                        }
                        page = 1;
                        if (getArguments().getInt("position") == 0) {
                            url = CommTools.getUrlConstant().activitymyActivity;
                            getData(false);
                        } else {
                            url = CommTools.getUrlConstant().activitycollectList;
                            getData(false);
                        }
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_record;
    }
}
