/*
 * Shows product search results for the search box text, fetched page by page from the query
 * endpoint with a sort code. A search key press, a sort tab click or a pull refresh reloads from
 * page 1 and replaces the list, while reaching the list end fetches the next page and appends it.
 * All requests share the fields page, sort and listRequest, and listRequest numbers each fresh
 * load so that an outdated load-more reply can be dropped. initListener needs the adapter that
 * initView creates, so initView must run first.
 */
package com.garreza.android.ui.shapping;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ShapSeacherListAdapter;
import com.garreza.android.bean.SeacherShapListBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SeacherResultActivity extends UIActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.edit_seachshop)
    ClearEditText editSeachshop;
    @BindView(R.id.seacher_list)
    RecyclerView seacherList;
    @BindView(R.id.like_list)
    RecyclerView likeList;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
    @BindView(R.id.up)
    ImageView up;
    @BindView(R.id.down)
    ImageView down;
    @BindView(R.id.back)
    ImageView back;
    /**
     * One-based page of the list: reset on fresh loads, raised before each load-more, and lowered
     * again when that load-more fails.
     */
    private int page = 1;
    /**
     * Counter raised by each fresh load; a load-more copies its current value instead of raising
     * it.
     */
    private int listRequest = 0;
    private BaseQuickAdapter adapter;
    /**
     * Sort code sent to the server: 1 for the overall tab, 4 for sales volume, and 2 or 3 for the
     * two price orders.
     */
    private int sort = 1;
    private boolean ischeck;
    private View view;
    /**
     * Collects items from fresh loads and load-more alike; only a pull refresh empties it.
     */
    private List<SeacherShapListBean.DataBeanX.DataBean> GoodsCategorylist = new ArrayList<>();
    /**
     * Ids of the three sort tabs that setColor recolours; setColor casts each looked-up view to
     * TextView.
     */
    Integer[] resid = {R.id.tv_synthesize, R.id.tv_sales_volume, R.id.price};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seacherresult;
    }

    /**
     * A click matches at most one bound view; each tab branch highlights its tab, sets the sort
     * code and reloads from page 1 with the base onStart left on.
     */
    @OnClick({R.id.tv_synthesize, R.id.tv_sales_volume, R.id.price, R.id.back})
    public void OnClick(View view) {
        if (view == tvSynthesize) {
            setColor(tvSynthesize);
            sort = 1;
            getShapList(false, true);
        }
        if (view == tvSalesVolume) {
            setColor(tvSalesVolume);
            sort = 4;
            getShapList(false, true);
        }
        if (view == back)
            finish();
        // Price clicks alternate: the first sends code 2 and lights the up arrow, the next sends 3
        // and lights the down arrow, then 2 again.
        if (view == price) {
            if (ischeck)
                sort = 3;
            else
                sort = 2;
            ischeck = !ischeck;
            up.setImageResource(sort == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
            down.setImageResource(sort == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);
            setColor(price);
            getShapList(false, true);
        }
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        initRecyclerView();
        view = getLayoutInflater().inflate(R.layout.layout_empty_seahershap, null);


    }

    private void initRecyclerView() {
        adapter = new ShapSeacherListAdapter(R.layout.item_ship_more, new ArrayList<>());
        CommTools.InitRecyclerView(this, seacherList, 3);
        seacherList.setAdapter(adapter);

    }

    /**
     * isload true appends the fetched page, and false replaces the whole list from page 1. isresh
     * false skips the base onStart; load-more and pull refresh pass false.
     */
    private void getShapList(boolean isload, boolean isresh) {
        if (!isload)
            page = 1;
        // Example: a search raises listRequest to 3, and a later load-more also carries 3; its
        // reply is kept unless a newer search has raised the counter to 4 meanwhile.
        final int request = isload ? listRequest : ++listRequest;
        HttpParams httpParams = new HttpParams();
        httpParams.put("sort", sort);
        httpParams.put("name", editSeachshop.getText().toString().trim());
        httpParams.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().query, httpParams, new DialogCallback<SeacherShapListBean>(this, SeacherShapListBean.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and error alike, so the pull indicator stops either way.
                pullToRefresh.finishRefresh();

            }

            @Override
            public void onStart(Request<SeacherShapListBean, ? extends Request> request) {
                if (isresh)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<SeacherShapListBean> response) {
                super.onSuccess(response);
                // Only load-more replies are checked; one carrying an old token belongs to an
                // earlier search and would append to the wrong list.
                if (isload && request != listRequest) {
                    return;
                }

                if (response.body().getStatus() == 1) {
                    if (isload)
                        if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            GoodsCategorylist.addAll(response.body().getData().getData());
                        }
                    else {
                        // The empty layout goes on the list's parent only when a fresh load
                        // returns no items.
                        if (response.body().getData().getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) seacherList.getParent());
                        }
                        adapter.setNewData(response.body().getData().getData());
                        GoodsCategorylist.addAll(response.body().getData().getData());

                    }

                } else if (isload) {
                    // A rejected load-more steps page back: page 3 failing returns it to 2, and
                    // the next scroll raises it to 3 again.
                    page = page - 1;
                    adapter.loadMoreFail();
                }

            }

            @Override
            public void onError(Response<SeacherShapListBean> response) {
                super.onError(response);
                // Rolls back only for a still-current load-more, so a late failure leaves a newer
                // search's page alone.
                if (isload && request == listRequest) {
                    page = page - 1;
                    adapter.loadMoreFail();
                }
            }
        });


    }

    @Override
    protected void initListener() {
        editSeachshop.setOnEditorActionListener(this);
        // page is raised first because getShapList sends the field as it stands.
        adapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            getShapList(true, false);
        }, seacherList);
        //刷新监听
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {

            }

            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                /**
                 * 发送数据刷新请求
                 */
                pullToRefresh.postDelayed(() -> {


                    // Zero delay runs the reload after onRefresh returns; the refresh indicator is
                    // stopped later in onFinish.
                    page = 1;
                    GoodsCategorylist.clear();
                    getShapList(false, false);
                    ToastUtils.showShort(getString(R.string.refrsh));
                }, 0);
            }
        });


    }

    /**
     * Looks each id up with findViewById, giving the passed tab main_color and the other two
     * text_color_222222.
     */
    private void setColor(TextView textView) {
        for (int i = 0; i < resid.length; i++) {
            if (textView.getId() == resid[i]) {
                ((TextView) findViewById(resid[i])).setTextColor(getResources().getColor(R.color.main_color));
            } else {
                ((TextView) findViewById(resid[i])).setTextColor(getResources().getColor(R.color.text_color_222222));
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads; returning false reports the action as unhandled, so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getShapList(false, true);

        }
        return false;
    }
}
