/*
 * Shows a paged list of work orders whose status comes from the "typeid" argument, and lets the
 * user rate an order. requestOderRcord fetches one page of workOrderList. The first load, a
 * pull-to-refresh after a two-second delay, and a successful rating all reset page to 1 and
 * replace the list, while load-more advances page and appends. recordslist is kept in step with
 * the adapter's rows so a clicked position maps back to its work order id. Rating opens a bottom
 * sheet whose text and star count commit_Recommend posts to addWorkOrderComments.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Report_recordAdapter;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.bean.OrderRecordBeanMy;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.RatingBar;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Report_record_One extends UIFragment {
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.record_list)
    RecyclerView listview;
    private BaseQuickAdapter adapter;
    private View emptyview;
    /**
     * The page number sent with the next request; it starts at 1 and is shared by refresh,
     * load-more and the reload after a rating.
     */
    private int page = 1;
    /**
     * Mirrors the adapter's rows in the same order; item-child clicks index into it by adapter
     * position.
     */
    private List<OrderRecordBeanMy.DataBeanX.DataBean> recordslist = new ArrayList<>();
    private QMUIBottomSheet bottomSheet;
    /**
     * The star rating sent as applyLevel; it starts at 1 and keeps the last value chosen, even
     * across separate bottom sheets, because nothing resets it.
     */
    private int stars = 1;

    public static Report_record_One newInstance(int typeid) {
        Bundle args = new Bundle();
        args.putInt("typeid",typeid);
        Report_record_One fragment = new Report_record_One();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();

    }
    private void initRecyclerView() {
        adapter = new Report_recordAdapter(R.layout.item_report_record, new ArrayList<>());
        listview.setLayoutManager(new LinearLayoutManager(getAttachActivity(),LinearLayoutManager.VERTICAL,false));
        listview.setAdapter(adapter);
        // Inflated once without a parent and reused whenever the first page comes back empty.
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);

    }

    @Override
    protected void initData() {
        requestOderRcord(false);
    }
    /**
     * isload tells the callbacks whether this request appends the next page (true) or replaces the
     * list with page 1 (false).
     */
    private void requestOderRcord(boolean isload){
        HttpParams params = new HttpParams();
        params.put("status", getArguments().getInt("typeid"));
        params.put("page", page);
        OkGoUtils.<OrderRecordBeanMy>getNoRequest(CommTools.getUrlConstant().workOrderList,params,new DialogCallback<OrderRecordBeanMy>(getAttachActivity(), OrderRecordBeanMy.class) {
            @Override
            public void onStart(Request<OrderRecordBeanMy, ? extends Request> request) {
                // Load-more requests skip DialogCallback's own onStart; replacing loads keep it.
                if(!isload){
                    super.onStart(request);
                }
            }

            @Override
            public void onError(Response<OrderRecordBeanMy> response) {
                super.onError(response);
                // Only a failed load-more undoes the page++ from onLoadMoreRequested, so a retry
                // asks for the same page again.
                if (isload){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<OrderRecordBeanMy> response) {
                super.onSuccess(response);

                 if(isload){
                     // Compares the rows already shown with the server's meta total. With 20 shown
                     // and a total of 20, loading is marked ended and this response is not added.
                     // With 10 shown and a total of 25, the rows are appended to both the adapter
                     // and recordslist.
                     if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                         adapter.loadMoreEnd();
                     } else {
                         adapter.loadMoreComplete();
                         adapter.addData(response.body().getData().getData());
                         recordslist.addAll( response.body().getData().getData());
                     }
                 }else {
                     // An empty first page empties the adapter data and recordslist and shows the
                     // empty view.
                     if(response.body().getData().getData().size()>0){
                         // A non-empty first page replaces the adapter data and rebuilds
                         // recordslist from the same response in the same order.
                         adapter.setNewData( response.body().getData().getData());
                         recordslist.clear();
                         for (OrderRecordBeanMy.DataBeanX.DataBean dataBean : response.body().getData().getData()) {
                             recordslist.add(dataBean);
                         }
                     }else {
                         adapter.setNewData( response.body().getData().getData());
                         recordslist.clear();
                         adapter.setEmptyView(emptyview);
                     }

                 }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // The reply can arrive after the view bindings were cleared, so finishRefresh is
                // only called while pull_to_refresh is still bound.
                if (pull_to_refresh != null) {
                    pull_to_refresh.finishRefresh();
                }
            }
        });
    }
    @Override
    protected void initListener() {
        // These listeners use the adapter created in initRecyclerView, so initView has to have run
        // first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_recommend:
                        // The adapter position indexes recordslist, which holds the same rows in
                        // the same order.
                        showAddShip(recordslist.get(position).getWorkOrderId());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request and rolled back if the load fails.
                page++;
                requestOderRcord(true);
            }
        },listview);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // The reload runs two seconds after the pull, restarts from page 1 and shows the
                // refresh toast.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pull_to_refresh when the screen is left, and then there is
                        // nothing to reload.
                        if (pull_to_refresh == null) {
                            return;
                        }
                        page=1;
                        requestOderRcord(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onMoveTarget(int offset) {

            }
        });
    }
    //评价
    private void showAddShip(long workOrderId) {
        // A new bottom sheet is built on every call and kept in the field so commit_Recommend can
        // dismiss it after a successful post.
        bottomSheet = new QMUIBottomSheet(getAttachActivity());
        bottomSheet.addContentView(R.layout.dialog_recommed);
        bottomSheet.show();
        EditText etInputReason = (EditText) bottomSheet.getRootView().findViewById(R.id.et_input_reason);
        TextView tvTextLimit = (TextView) bottomSheet.getRootView().findViewById(R.id.tv_text_limit);
        TextView tvComment = (TextView) bottomSheet.getRootView().findViewById(R.id.tv_comment);
        RatingBar bar = (RatingBar) bottomSheet.getRootView().findViewById(R.id.rb);
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The counter text changes only while the input is at most 200 characters; longer
                // text leaves it at its last value.
                if (length <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Math.round turns the bar's float into a whole star count, so 3.5 becomes 4 and
                // 2.4 becomes 2.
                stars = Math.round(RatingCount);
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected with a toast and the sheet stays open; otherwise the
                // text and the current stars value are posted.
                if (StringUtils.isEmpty(etInputReason.getText().toString())) {
                    ToastUtils.showShort("评价内容不能为空");
                    return;
                }
                commit_Recommend(workOrderId,etInputReason.getText().toString());
            }
        });
    }

    //评价
    private void commit_Recommend(long workOrderId, String comments) {
        HttpParams params = new HttpParams();
        params.put("workOrderId", workOrderId);
        params.put("applyComments", comments);
        params.put("applyLevel", stars);
        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().addWorkOrderComments, params,new DialogCallback<Creat_OrderBean>(getAttachActivity(),Creat_OrderBean.class){
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                // Only code 0 counts as success: the sheet closes and the list is fetched again
                // from the first page.
                if(response.body().getCode()==0){
                    bottomSheet.dismiss();
                    ToastUtils.showShort("评论成功");
                    page=1;
                    requestOderRcord(false);

                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_record;
    }
}
