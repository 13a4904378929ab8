/*
 * Shows a paged list of work records for the status in the "typeid" argument and lets the user
 * take an order. requestOderRcord asks listWorkRecordByWorkUser for pages of ten through a cached
 * GET. The first load, pull-to-refresh and a REFRESH_INGDATA event reload page 1 and replace the
 * list, while load-more advances page and appends. recordslist mirrors the adapter rows so clicks
 * map back to work order ids: the status button posts takeWorkOrder, and a row tap opens
 * Order_DetilaActivity. After an order is taken, a red-dot event is posted and the layout
 * refreshes itself.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Order_ChildAdapter;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.bean.Order_ChildBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.Order_DetilaActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Report_repair_order_childFragment extends UIFragment {
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.listview)
    RecyclerView listview;
    private BaseQuickAdapter adapter;
    private int page = 1;
    /**
     * A fixed page size sent as "size" with every request, alongside "current" set to page.
     */
    private int pagenumber = 10;
    private View emptyview;
    private List<Order_ChildBean.DataBeanX.DataBean.RecordsBean> recordslist = new ArrayList<>();

    public static Report_repair_order_childFragment newInstance(int typeid) {
        Bundle args = new Bundle();
        args.putInt("typeid", typeid);
        Report_repair_order_childFragment fragment = new Report_repair_order_childFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        adapter = new Order_ChildAdapter(R.layout.item_report_orderchild, new ArrayList<>());
        listview.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false));
        listview.setAdapter(adapter);
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }


    @Override
    protected void initData() {
        requestOderRcord(false, true);
        // Registration happens after the first request is queued; from then on REFRESH_INGDATA
        // events reach Event on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> messageEventBus) {
        switch (messageEventBus.getEventType()) {
            case EventType.REFRESH_INGDATA:
                // A REFRESH_REDIMGDOTNUM event with value 1 goes out first; then page is reset so
                // the reload replaces the list with page 1.
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 1));
                page = 1;
                requestOderRcord(false, true);
                break;
        }
    }

    /**
     * isLoad chooses append or replace. isresh decides whether DialogCallback's onStart runs,
     * which only the first load and event reloads request.
     */
    private void requestOderRcord(boolean isLoad, boolean isresh) {
        HttpParams params = new HttpParams();
        params.put("searchWorkStatus", getArguments().getInt("typeid"));
        params.put("size", pagenumber);
        params.put("current", page);
        OkGoUtils.<Order_ChildBean>OthergetCacheRequest(CommTools.getUrlConstant().listWorkRecordByWorkUser, params, new DialogCallback<Order_ChildBean>(getAttachActivity(), Order_ChildBean.class) {
            @Override
            public void onStart(Request<Order_ChildBean, ? extends Request> request) {
                if (isresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<Order_ChildBean> response) {
                super.onSuccess(response);
                // A response whose code is not 0 leaves the adapter and recordslist untouched.
                if (response.body().getCode() == 0) {
                    if (isLoad) {
                        // The total arrives as a string and is parsed before comparing. With 10
                        // rows shown and a total of "10", loading ends without adding rows; with
                        // 10 shown and "23", the new records are appended to the adapter and
                        // recordslist.
                        if (adapter.getData().size() >= Integer.parseInt(response.body().getData().getData().getTotal())) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData().getRecords());
                            recordslist.addAll(response.body().getData().getData().getRecords());
                        }
                    } else {
                        // An empty first page sets the empty view; setNewData still runs so old
                        // rows are removed, and recordslist is cleared.
                        if (response.body().getData().getData().getRecords().size() == 0) {
                            adapter.setEmptyView(emptyview);
                        }
                        adapter.setNewData(response.body().getData().getData().getRecords());
                        recordslist.clear();
                        for (Order_ChildBean.DataBeanX.DataBean.RecordsBean recordsBean : response.body().getData().getData().getRecords()) {
                            recordslist.add(recordsBean);
                        }
                    }
                }

            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Ends any pull-to-refresh animation once the request finishes, whatever its
                // outcome.
                pull_to_refresh.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.status:
                        // The adapter position indexes recordslist, which holds the same records
                        // in the same order.
                        requestCommit(recordslist.get(position).getWorkOrderId());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the work order id, this tab's typeid and finsh 0.
                bundle.putString("orderId", recordslist.get(position).getWorkOrderId());
                bundle.putInt("typeId", getArguments().getInt("typeid"));
                bundle.putInt("finsh", 0);
                ActivityUtils.startActivity(bundle, Order_DetilaActivity.class);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced first so the request's current parameter names the next page.
                page++;
                requestOderRcord(true, false);
            }
        }, listview);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // A zero delay still runs the reload on a later pass of the message queue. It
                // restarts at page 1 with isresh false, so DialogCallback's onStart is skipped.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestOderRcord(false, false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onMoveTarget(int offset) {

            }
        });

    }

    private void requestCommit(String recordsBean) {
        HttpParams params = new HttpParams();
        params.put("workOrderId", recordsBean);
        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().takeWorkOrder, params, new DialogCallback<Creat_OrderBean>(getAttachActivity(), Creat_OrderBean.class) {
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    ToastUtils.showShort("接单成功");
                    // After a taken order, the red-dot count event is posted and
                    // setToRefreshDirectly puts the layout into its refreshing state, which leads
                    // to the onRefresh listener reloading page 1.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 1));
                    pull_to_refresh.setToRefreshDirectly();
                } else {
                    // Any other code shows the response's message as a toast.
                    ToastUtils.showShort(response.message());
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_childfragment;
    }

}
