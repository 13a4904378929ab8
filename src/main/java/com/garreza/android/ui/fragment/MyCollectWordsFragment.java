/*
 * Shows the user's collected words in a two-column staggered grid, paged from the server, with
 * load-more, pull-to-refresh and a refresh on an EventBus event. getCollectSoft fetches one page.
 * Its callback wraps each entry as a MultipleItem_My_Collect_Words, replaces the adapter data when
 * the server reports page 1, and appends later pages. tempBean holds the current response's
 * entries, listData holds the wrapped page-1 items handed to setNewData, and wordsBeans collects
 * the raw entries shown. The page field is shared by the listeners, the event handler and the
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
import com.garreza.android.adapter.MultipleItem_My_Collect_Words;
import com.garreza.android.adapter.MyCollectWordsAdapter;
import com.garreza.android.bean.MyCollectWordsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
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

public class MyCollectWordsFragment extends UIFragment {

    @BindView(R.id.recycle_collect_words)
    RecyclerView recycleCollectWords;

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;

    private MyCollectWordsAdapter adapter;

    private View emptyview;

    /**
     * Page to request next; load-more raises it and a failed load-more lowers it again.
     */
    private int page = 1;

    List<MultipleItem_My_Collect_Words> listData;

    List<MyCollectWordsBean.DataBeanX.DataBean> tempBean;
    List<MyCollectWordsBean.DataBeanX.DataBean> wordsBeans;

    public static MyCollectWordsFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectWordsFragment fragment = new MyCollectWordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyle();
        // The lists must exist before initData's first request, because the callback fills them.
        listData = new ArrayList<>();
        tempBean = new ArrayList<>();
        wordsBeans = new ArrayList<>();
    }

    private void initRecyle() {
        adapter = new MyCollectWordsAdapter(new ArrayList<>());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleCollectWords.setLayoutManager(layoutManager);
        recycleCollectWords.setAdapter(adapter);

        //获取emptyview
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {
        // Registering here lets Event receive posts on the main thread from this point on.
        EventBus.getDefault().register(this);
        getCollectSoft(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> messageEventBus) {
        // Other event types are ignored; this one resets all lists and reloads page 1 with the
        // start handling shown.
        if (messageEventBus.getEventType() == EventType.REFRESH_COLLECT_LIST) {
            //收藏列表刷新
            page = 1;
            listData.clear();
            wordsBeans.clear();
            getCollectSoft(true);
        }
    }

    //收藏列表
    private void getCollectSoft(boolean isShut) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The callback replaces this reference with the response's own list.
        tempBean.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectWords, params, new DialogCallback<MyCollectWordsBean>(getAttachActivity(), MyCollectWordsBean.class) {

            @Override
            public void onStart(Request<MyCollectWordsBean, ? extends Request> request) {
                // The first load and the event refresh pass true; load-more and pull-to-refresh
                // pass false and skip the base start handling.
                if (isShut)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<MyCollectWordsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBean = response.body().getData().getData();
                    // This local hides the page field, so the branch follows the page the server
                    // reports.
                    int page = response.body().getData().getCurrent_page();
                    if (page == 1) {
                        // Entries of type 1 or 2 are wrapped, both with item type 2; entries of
                        // any other type are left out of listData.
                        for (int i = 0; i < tempBean.size(); i++) {
                            if (tempBean.get(i).getType()==1){
                                listData.add(new MultipleItem_My_Collect_Words(2, tempBean.get(i)));
                            }
                            if (tempBean.get(i).getType()==2){
                                listData.add(new MultipleItem_My_Collect_Words(2, tempBean.get(i)));
                            }
                        }
                        // An empty first page installs the empty view but leaves the adapter's
                        // current rows in place.
                        if (response.body().getData().getData().size() == 0) {
                            adapter.setEmptyView(emptyview);
                        } else {
                            wordsBeans.addAll(tempBean);
                            adapter.setNewData(listData);
                        }
                    } else {
                        // Loading ends only when a later page comes back empty; no total count is
                        // checked.
                        if (tempBean.size() == 0) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            // Only this page's items are built, because addData appends them to
                            // what the adapter already holds.
                            List<MultipleItem_My_Collect_Words> newItems = new ArrayList<>();
                            for (int i = 0; i < tempBean.size(); i++) {
                                if (tempBean.get(i).getType()==1){
                                    newItems.add(new MultipleItem_My_Collect_Words(2, tempBean.get(i)));
                                }
                                if (tempBean.get(i).getType()==2){
                                    newItems.add(new MultipleItem_My_Collect_Words(2, tempBean.get(i)));
                                }
                            }
                            wordsBeans.addAll(tempBean);
                            adapter.addData(newItems);
                        }
                    }
                }

            }

            @Override
            public void onError(Response<MyCollectWordsBean> response) {
                super.onError(response);
                // Only a failed load-more steps back. For example, a failure on page 3 sets page
                // to 2, so the retry asks for page 3 again.
                if (!isShut && page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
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
                //加载更多数据
                page++;
                getCollectSoft(false);
            }
        }, recycleCollectWords);

        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The reload starts two seconds after the pull.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pullToRefresh when the screen is left, and then there is
                        // nothing to reload.
                        if (pullToRefresh == null) {
                            return;
                        }
                        //刷新数据，重新调用网络请求
                        page = 1;
                        // listData is cleared so the page 1 response rebuilds it; the callback
                        // then hands it to setNewData.
                        listData.clear();
                        getCollectSoft(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_words;
    }
}
