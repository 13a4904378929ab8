/*
 * Lists accounts of type "appoint" page by page. The first request uses the fixed accounts URL,
 * and each later page uses the next_page_url returned by the previous response. Pull-to-refresh
 * waits two seconds and then reloads the first page, and tapping any row opens the claim screen.
 * One response callback serves the first load, load-more and refresh, and decides between
 * replacing and appending by the current_page field. The listeners in initListener need the
 * adapter from initView to exist already.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Happy_Card_OcAdapter;
import com.garreza.android.bean.Happy_Card_OrBean;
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
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;

/**
 *  红包卡列表
 */
public class Happy_Card_OrActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;

    private BaseQuickAdapter adapter;

    /**
     * URL of the next page as the last successful response reported it. It is null until the first
     * such response, and load-more requests whatever it holds.
     */
    private String next_page_url;

    @Override
    protected void initView() {
        // The follow calculator moves the refresh indicator along with the pulled content.
        pullToRefresh.setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());
        initTopBar();
        initRecyclerView();

    }

    private void initRecyclerView() {
        adapter = new Happy_Card_OcAdapter(R.layout.item_happy_card_oc,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt3));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes activities of this class through the utility rather than calling finish
                // on this instance.
                ActivityUtils.finishActivity(Happy_Card_OrActivity.class);
            }
        });
    }


    @Override
    protected void initData() {
        // The banner text comes from the shared model data, not from the network.
        tvBanner.setDatas(CommTools.getModerData().GetFragmentCTextBannerData());
        // Only this initial call passes true, so it is the only request that runs the dialog
        // callback's start handling.
        getHappyData(true,CommTools.getUrlConstant().accounts);
    }

    private void getHappyData(boolean IsRefresh,String url) {
        HttpParams params = new HttpParams();
        params.put("account_type","appoint");
        OkGoUtils.getNoRequest(url
                , params
                , new DialogCallback<Happy_Card_OrBean>(Happy_Card_OrActivity.this, Happy_Card_OrBean.class) {

                    @Override
                    public void onStart(Request<Happy_Card_OrBean, ? extends Request> request) {
                        // Load-more and pull-refresh requests skip the base onStart entirely.
                        if (IsRefresh){
                            super.onStart(request);
                        }
                    }


                    @Override
                    public void onSuccess(Response<Happy_Card_OrBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1){
                            // Stored before the empty check, so an empty page still updates the
                            // URL the next load-more would use.
                            next_page_url = response.body().getData().getNext_page_url();
                            // An empty page leaves the list untouched and ends load-more.
                            if (response.body().getData().getData().size() == 0){
                                 adapter.loadMoreEnd();
                                 return ;
                            }
                                // Example: on page 1 of 1 the list is replaced and load-more ends.
                                // On page 2 of 3 the rows are appended and load-more stays open.
                                // On page 3 of 3 the rows are appended and load-more ends.
                                if (response.body().getData().getCurrent_page() == 1){
                                    adapter.setNewData(response.body().getData().getData());
                                    if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()){
                                        adapter.loadMoreEnd();
                                    }
                                }else{
                                    if (response.body().getData().getCurrent_page() == response.body().getData().getLast_page()){
                                        adapter.loadMoreEnd();
                                    }else{
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.addData(response.body().getData().getData());
                                }

                        }else{
                            // A non-1 status marks the load-more footer as failed and keeps the
                            // rows already shown.
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<Happy_Card_OrBean> response) {
                        super.onError(response);
                        // A transport or parse error reaches the same failed footer state as a bad
                        // status.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so the refresh indicator stops either
                        // way. The null check covers a response arriving after unbind has cleared
                        // the field.
                        super.onFinish();
                        if (pullToRefresh != null){
                            pullToRefresh.finishRefresh();
                        }
                    }
                });
    }


    @Override
    protected void initListener() {
        // Attached to the list so the adapter can trigger it when the user scrolls to the end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
              @Override
              public void onLoadMoreRequested() {
                      getHappyData(false,next_page_url);
              }
            },list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is ignored; every row opens the same claim screen with no
                // extras.
                ActivityUtils.startActivity(Happy_Card_GifeActivity.class);
            }
        });
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // After a 2000 ms delay it shows a toast and reloads the first page. The indicator
                // is stopped by the request's onFinish, not here.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.refrsh));
                        getHappyData(false,CommTools.getUrlConstant().accounts);

                    }
                }, 2000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_or;
    }
}
