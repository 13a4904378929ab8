/*
 * Shows a paged list of store reviews fetched from the server, with pull-to-refresh and load-more.
 * initView reads the store id from the intent and builds the top bar and list, initData loads the
 * first page, and initListener wires the load-more and pull handlers, which all call
 * getlistDiscuss. The page field is the shared cursor: load-more raises it before a request and
 * lowers it again when that request fails, while a refresh resets it to 1. initListener registers
 * on the adapter built in initRecyclerView, so the view setup must run before the listeners are
 * wired.
 */
package com.garreza.android.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.EvaluateAdapter;
import com.garreza.android.bean.Model.ShopDiscussBean;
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

public class EvaluateActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.eva_list)
    RecyclerView evaList;


    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;

    /**
     * Raw-typed reference to the EvaluateAdapter that holds the rows on screen; getlistDiscuss
     * both reads its size and adds to it.
     */
    private BaseQuickAdapter adapter;
    /**
     * One-based page number sent with every request.
     */
    private int page = 1;
    /**
     * Inflated once and attached only when a first-page or refresh reply comes back with no rows.
     */
    private View emptyview;
    private String store_id;

    private List<ShopDiscussBean.DataBeanX.DataBean> GoodsCategorylist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        // A missing or empty extra falls back to "1", so every request still carries a store_id
        // value.
        store_id = getIntent().getStringExtra("store_id");
        if (TextUtils.isEmpty(store_id)) {
            store_id = "1";
        }
        initTopBar();
        initRecyclerView();

    }


    private void initRecyclerView() {
        adapter = new EvaluateAdapter(R.layout.item_storedetails_discuss, new ArrayList<>());
        evaList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        evaList.setAdapter(adapter);
        // Inflated with no parent because it is only handed to the adapter later as its empty
        // view.
        emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name16));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(EvaluateActivity.class);
            }
        });

    }


    @Override
    protected void initData() {
        // isload false makes the reply replace the rows, and isresh true lets the callback's own
        // start handling run for this first load only.
        getlistDiscuss(false, true);

    }

    @Override
    protected void initListener() {
        // The page is raised before the request, so after page 1 is shown the request sends
        // page=2.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getlistDiscuss(true, false);
        }, evaList);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Posting with zero delay runs the reset on a later pass of the message loop
                // instead of inside the pull callback; the toast appears when the request is sent,
                // not when it finishes.
                pull_to_refresh.postDelayed(() -> {
                    page = 1;
                    // isresh is false, so the pull layout's own spinner is the only progress
                    // shown; onFinish stops it.
                    getlistDiscuss(false, false);
                    ToastUtils.showShort(getString(R.string.refrsh));
                }, 0);
            }
        });
    }


    /**
     * isload true appends the reply and drives the adapter's load-more state, false replaces all
     * rows; isresh decides whether DialogCallback's start handling runs.
     */
    public void getlistDiscuss(boolean isload, boolean isresh) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills the put method's trailing flag parameter, leaving the
        // library's default for repeated keys.
        params.put("page", "" + page, new boolean[0]);
        params.put("type", "store", new boolean[0]);
        params.put("store_id", store_id, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<ShopDiscussBean>(getActivity(), ShopDiscussBean.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, including the first load and load-more, when no pull
                // is in progress.
                pull_to_refresh.finishRefresh();
            }

            @Override
            public void onStart(Request<ShopDiscussBean, ? extends Request> request) {
                // Skipping super.onStart on refresh and load-more keeps DialogCallback's start
                // behaviour to the initial load only.
                if (isresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<ShopDiscussBean> response) {
                super.onSuccess(response);
                try {
                    // Only status 1 counts as success; any other status takes the message branch
                    // below.
                    if (response.body().getStatus() == 1) {
                        if (isload) {
                            // Compares the rows already shown, before this page is added, with the
                            // total parsed from the reply's meta string: with 20 shown and a total
                            // of 20 the list ends and this page's rows are not added; with 10
                            // shown and a total of 25 they are appended. A non-numeric total
                            // throws and is handled by the catch.
                            if (adapter.getData().size() >= Integer.parseInt(response.body().getData().getMeta().getTotal())) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.addData(response.body().getData().getData());
                                GoodsCategorylist.addAll(response.body().getData().getData());
                            }
                        } else {
                            // Once set, the adapter shows this view whenever its data is empty.
                            if (response.body().getData().getData().size() == 0) {
                                adapter.setEmptyView(emptyview);
                            }
                            // Replaces every row, so a refresh discards pages loaded earlier.
                            adapter.setNewData(response.body().getData().getData());
                            GoodsCategorylist.addAll(response.body().getData().getData());
                        }

                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                        // For load-more the page is rolled back so the next attempt asks for the
                        // same page again.
                        if (isload) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a missing body or data or an unparseable total, rolls
                    // back a load-more; a failed first load or refresh shows nothing.
                    if (isload) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
    }



}
