/*
 * Lists the user's collected goods in a two-column staggered grid, fetched page by page from the
 * collect endpoint with the stored api_token. requestCollectShips is the one fetch path, and page
 * is a shared field that load-more raises, refresh resets and a failed load-more lowers again.
 * goods_list mirrors the adapter rows so that a tap can find the goods id and open the detail
 * screen.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MyCollectShipsAdapter;
import com.garreza.android.bean.MyCollectShipsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectShipsFragment extends UIFragment {


    @BindView(R.id.recycle_collect_ships)
    RecyclerView recycleCollectShips;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
    private MyCollectShipsAdapter adapter;
    /**
     * The click handler reads this list at the adapter position, so it must hold the same rows in
     * the same order as the adapter.
     */
    private List<MyCollectShipsBean.DataBean.GoodsListBean> goods_list;
    private  int page=1;
    private  View emptyview;

    public static MyCollectShipsFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectShipsFragment fragment = new MyCollectShipsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_ships;
    }

    @Override
    protected void initView() {
        goods_list = new ArrayList<>();
        adapter = new MyCollectShipsAdapter(R.layout.item_collect_comme, new ArrayList<>());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL);
        recycleCollectShips.setLayoutManager(manager);
        recycleCollectShips.setAdapter(adapter);

        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {
        requestCollectShips(true);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's goods id is passed to the detail screen under "g_id".
                int goods_id = goods_list.get(position).getGoods_id();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", goods_id);
                ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised first so that the request asks for the next page.
                page++;
                requestCollectShips(false);
            }
        },recycleCollectShips);

        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The reload runs 2000 ms after the pull; page and goods_list are reset so that
                // the answer, with current_page 1, replaces the adapter rows.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls pullToRefresh when the screen is left, and then there is
                        // nothing to reload.
                        if (pullToRefresh == null) {
                            return;
                        }
                        page = 1;
                        goods_list.clear();
                        requestCollectShips(false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 2000);
            }
        });
    }


    private void requestCollectShips(boolean refresh) {
        HttpParams params = new HttpParams();
        // The token is read from SPUtils under the key named by Sp_api_token.
        params.put("api_token", SPUtils.getInstance().getString(getString(R.string.Sp_api_token)));
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().collectGoods, params, new DialogCallback<MyCollectShipsBean>(getActivity(), MyCollectShipsBean.class) {
            @Override
            public void onStart(Request<MyCollectShipsBean, ? extends Request> request) {
                // Only the initial load from initData passes true and runs the base onStart;
                // refresh and load-more skip it.
                if (refresh)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<MyCollectShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    goods_list.addAll(response.body().getData().getGoods_list());
                    // The branch follows the server's current_page, not the local page: page 1
                    // replaces the rows and any later page appends.
                    if (response.body().getData().getPaginator().getCurrent_page()==1){
                        if (response.body().getData().getGoods_list().size()>0){
                        adapter.setNewData(response.body().getData().getGoods_list());
                        }else {
                        // The old rows go too, as goods_list was cleared for this reload.
                        adapter.setNewData(response.body().getData().getGoods_list());
                        adapter.setEmptyView(emptyview);
                        }
                    }else {
                        // Paging ends once the adapter holds the paginator total, for example 20
                        // rows shown of a total of 20.
                        if (adapter.getData().size()>=response.body().getData().getPaginator().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getGoods_list());
                        }
                    }
                } else if (page > 1) {
                    // Any other status on a later page steps page back and marks the load-more
                    // failed.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyCollectShipsBean> response) {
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
                // The answer can arrive after unbind has nulled the view.
                if (pullToRefresh!=null)
                pullToRefresh.finishRefresh();

            }
        });
    }
}
