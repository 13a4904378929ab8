/*
 * Shows a store's goods in a two-column staggered grid that can be sorted by three tabs
 * (comprehensive, sale, price) and paged with pull-to-refresh and load-more. Every full reload
 * goes through page1 or the refresh listener, which reset page to 1 and call getGoodsList.
 * Load-more increments page first and appends the results. The fields page, listRequest, type,
 * price_desc and store_id are the shared state that each request reads. A counter in listRequest
 * lets an answer to an older load-more be dropped once a newer reload has started.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentGoods_CategoryAdapter;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

public class Activity_Shopinxuan extends UIActivity implements View.OnClickListener {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private View emptyview;

    @BindView(R.id.shape_list)
    RecyclerView shapeList;
    @BindView(R.id.img_menu)
    QMUIRadiusImageView imgMenu;
    /**
     * 1-based page sent to the server. It is reset to 1 on every reload, raised before each
     * load-more, and lowered again when a load-more fails, so a retry asks for the same page: if
     * page 3 fails, it returns to 2, and the next load-more requests 3 again.
     */
    private int page = 1;
    /**
     * Counter that each full reload increases; a load-more keeps the current value and is ignored
     * if a reload has raised it in the meantime.
     */
    private int listRequest = 0;
    private BaseQuickAdapter RecommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_more;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecommendAdapter = new FragmentGoods_CategoryAdapter(R.layout.item_ship_more, new ArrayList());
        // Two columns that scroll vertically, with items of differing heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shapeList.setLayoutManager(manager);
        shapeList.setAdapter(RecommendAdapter);

    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Activity_Shopinxuan.class);
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        // When there are no extras, the title stays unset and store_id keeps its field default of
        // "1".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            topbar.setTitle(title);
            store_id = getIntent().getStringExtra("store_id");
            // A missing or empty store_id extra also falls back to "1".
            if (TextUtils.isEmpty(store_id)) {
                store_id = "1";
            }
        }
        page1();

    }

    @Override
    protected void initListener() {
        // RecommendAdapter is created in initRecyclerView, so this must run after initView.
        tv1.setOnClickListener(this::onClick);
        tv2.setOnClickListener(this::onClick);
        tv3.setOnClickListener(this::onClick);


        //加载更多
        RecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so that getGoodsList sends the next page; the failure
                // paths undo this.
                page++;
                getGoodsList(true, false);

            }
        }, shapeList);
        //刷新数据
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A zero delay still posts the reload to the message queue, so it runs after the
                // current callback returns.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getGoodsList(false, false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);
            }
        });
    }

    @OnClick({R.id.img_menu})
    public void OnClick(View view) {
        if (view == imgMenu) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }
    }

    public void getGoodsList(boolean isload, boolean isresh) {

        // A reload takes a new token, while a load-more reuses the current one. For example, a
        // load-more sent with token 4 is discarded if a reload has since raised the counter to 5.
        final int request = isload ? listRequest : ++listRequest;
        HttpParams httpParams = new HttpParams();
        httpParams.put("store_id", store_id);
        httpParams.put("type", type);
        httpParams.put("page", page + "");
        httpParams.put("price_desc", price_desc);
        httpParams.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        // The query carries the current store, sort type, page, price order and the stored
        // api_token.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, httpParams, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                pull_to_refresh.finishRefresh();
            }

            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // super.onStart runs only when isresh is true, and every call in this class passes
                // false.
                if (isresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                // Only load-more answers are checked against the token; reload answers are always
                // applied.
                if (isload && request != listRequest) {
                    return;
                }
                // Any status other than 1 leaves the list untouched; a load-more is marked failed.
                if (response.body().getStatus() == 1) {
                    if (isload) {
                        // The check uses the count before the new page is added. With 20 items
                        // shown and a total of 20, loading ends and nothing is appended; with a
                        // total of 35, the page is appended.
                        if (RecommendAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            //数据全部加载完毕
                            RecommendAdapter.loadMoreEnd();
                        } else {
                            //成功获取更多数据
                            RecommendAdapter.loadMoreComplete();
                            RecommendAdapter.addData(response.body().getData().getData());
                        }
                    } else {
                        // An empty first page installs the empty-state layout before the empty
                        // list is set.
                        if (response.body().getData().getData().size() == 0) {
                            emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
                            RecommendAdapter.setEmptyView(emptyview);
                        }
                        RecommendAdapter.setNewData(response.body().getData().getData());
                    }
                } else if (isload) {
                    page--;
                    RecommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                // Restores page and marks the load as failed only if this load-more is still
                // current.
                if (isload && request == listRequest) {
                    page--;
                    RecommendAdapter.loadMoreFail();
                }
            }
        });
    }

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;

    /**
     * It flips on every price tap and is not reset by the other tabs, so returning to price
     * continues the alternation.
     */
    private boolean isprice = false;
    private String type = "comprehensive";
    /**
     * "0" is sent for ascending (and for the non-price tabs), "1" for descending.
     */
    private String price_desc = "0";
    private String store_id = "1";

    /**
     * Gives the highlight colour to the tab at index i (0–2) and the default colour to the other
     * two; any other value leaves all three in the default colour.
     */
    public void ChexBox(int i) {
        tv1.setTextColor(i == 0 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv2.setTextColor(i == 1 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv3.setTextColor(i == 2 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                ChexBox(0);
                price_desc = "0";
                //综合
                type = "comprehensive";
                page1();
                break;

            case R.id.tv2:
                ChexBox(1);
                //销量
                type = "sale";

                price_desc = "0";
                page1();
                break;

            case R.id.tv3:
                ChexBox(2);

                isprice = !isprice;

                type = "price";
                int index;
                // The first price tap sets isprice to true and selects ascending with the up icon
                // lit; the next tap selects descending with the down icon lit.
                if (isprice) {
                    index = 2;
                    //升序
                    price_desc = "0";
                } else {
                    index = 3;
                    price_desc = "1";
                }

                iv_up.setImageResource(index == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
                iv_down.setImageResource(index == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);

                page1();

                break;
        }
    }

    public void page1() {
        // Shares its body with the pull-to-refresh handler: reset to page 1, reload, and show the
        // refresh toast.
        pull_to_refresh.postDelayed(() -> {
            page = 1;
            getGoodsList(false, false);
            ToastUtils.showShort(getString(R.string.refrsh));
        }, 0);
    }

}
