/*
 * Shows a two-column, paginated goods list with three sort tabs, pull-to-refresh, load-more and a
 * cart count badge. initView sets up the top bar and list. initData registers for EventBus,
 * fetches the cart count, takes the title from the "title" extra and loads the first page.
 * initListener wires the tabs, load-more and refresh. Every list load goes through getGoodsList,
 * which reads the shared page, type and price_desc fields. The listRequest counter lets it drop a
 * stale load-more reply once a newer fresh load has started. The badge is fetched at start and
 * again on each cart-count event.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.os.Message;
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
import com.garreza.android.bean.ShipCartNumBean;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Activity_Fragmentc_More extends UIActivity implements View.OnClickListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.shape_list)
    RecyclerView shapeList;
    @BindView(R.id.img_menu)
    QMUIRadiusImageView imgMenu;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.tv_num)
    TextView tv_num;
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
     * Holds the shown goods; a fresh load replaces its data and a load-more appends to it.
     */
    private BaseQuickAdapter RecommendAdapter;
    /**
     * 1-based page number: set to 1 for a fresh load, raised before each load-more and lowered
     * again when that load-more fails.
     */
    private int page = 1;
    /**
     * Raised once per fresh load; a load-more reuses the current value so its reply can be matched
     * against later fresh loads.
     */
    private int listRequest = 0;
    private View emptyview;

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecommendAdapter = new FragmentGoods_CategoryAdapter(R.layout.item_ship_more, new ArrayList<>());
        StaggeredGridLayoutManager mlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shapeList.setLayoutManager(mlayoutManager);
        shapeList.setAdapter(RecommendAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_more;
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Activity_Fragmentc_More.class);
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getShipCartNum();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String str = bundle.getString("title");
            topbar.setTitle(str);
        }
        page1();
    }


    /**
     * Flips on every tap of the price tab and picks the price order direction.
     */
    private boolean isprice = false;
    /**
     * Sort key sent with each request: "comprehensive", "sale" or "price", set by the tab
     * handlers.
     */
    private String type = "comprehensive";
    /**
     * "0" or "1"; only the price tab in its second state sets "1", and the other tabs put it back
     * to "0".
     */
    private String price_desc = "0";

    @Override
    protected void initListener() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        RecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; the failure paths in getGoodsList step
                // it back so the same page is asked for again.
                page++;
                getGoodsList(true, false);
            }
        }, shapeList);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Posting with no delay runs the reset and reload on the UI thread after the
                // current pull handling has finished.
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

    public void getGoodsList(boolean isload, boolean isresh) {
        // A fresh load raises the counter, for example from 3 to 4, and keeps 4; a load-more
        // started at 3 keeps 3, so if a fresh load moves the counter to 4 before that reply
        // arrives, the check below discards the reply.
        final int request = isload ? listRequest : ++listRequest;
        HttpParams params = new HttpParams();
        params.put("type", type, new boolean[0]);
        params.put("page", page + "", new boolean[0]);
        params.put("price_desc", price_desc, new boolean[0]);
        params.put("recommend", "platRecommend", new boolean[0]);
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)), new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().recommendGoodsList, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh indicator always stops.
                pull_to_refresh.finishRefresh();
            }

            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // The base start handling runs only when isresh is true; every call in this class
                // passes false.
                if (isresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (isload && request != listRequest) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    if (isload == true) {
                        // Appends only while fewer items are shown than the server's total: with a
                        // total of 25 and 20 shown, the page is added; with 25 shown, loading ends
                        // and the fetched page is not added.
                        if (RecommendAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            RecommendAdapter.loadMoreEnd();
                        } else {
                            RecommendAdapter.loadMoreComplete();
                            RecommendAdapter.addData(response.body().getData().getData());
                        }
                    } else {
                        // The empty view is installed only when a fresh load returns no items;
                        // setNewData then replaces the whole list.
                        if (response.body().getData().getData().size() == 0) {
                            emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
                            RecommendAdapter.setEmptyView(emptyview);
                        }
                        RecommendAdapter.setNewData(response.body().getData().getData());

                    }
                } else if (isload) {
                    // A non-1 status on a load-more rolls the page back; on a fresh load it
                    // changes nothing.
                    page--;
                    RecommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                // Rolls back only for the latest load-more, so a stale failure does not lower a
                // page that a newer fresh load has reset.
                if (isload && request == listRequest) {
                    page--;
                    RecommendAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Highlights the tab at index 0, 1 or 2 and gives the other two the default colour; any other
     * value leaves all three at the default.
     */
    public void ChexBox(int type) {
        tv1.setTextColor(type == 0 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv2.setTextColor(type == 1 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv3.setTextColor(type == 2 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
    }

    @OnClick({R.id.img_menu})
    public void OnClick(View view) {
        if (view == imgMenu) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                ChexBox(0);
                // The first two tabs reset price_desc but leave isprice and the arrow icons as
                // they were.
                price_desc = "0";
                type = "comprehensive";
                page1();
                break;
            case R.id.tv2:
                ChexBox(1);
                type = "sale";
                price_desc = "0";
                page1();
                break;
            case R.id.tv3:
                // The first tap turns isprice true, giving index 2, price_desc "0" and a
                // highlighted up arrow; the next tap turns it false, giving index 3, price_desc
                // "1" and a highlighted down arrow.
                isprice = !isprice;
                type = "price";
                int index = 2;
                if (isprice) {
                    index = 2;
                    price_desc = "0";
                } else {
                    index = 3;
                    price_desc = "1";
                }
                ChexBox(2);
                iv_up.setImageResource(index == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
                iv_down.setImageResource(index == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);
                page1();
                break;
        }
    }

    public void page1() {
        // Resets to page 1 and does a fresh load, posted so it runs after the current UI work.
        pull_to_refresh.postDelayed(() -> {page = 1;getGoodsList(false, false);}, 0);
    }

    private void getShipCartNum() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(this, ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The badge is updated through runOnUiThread so the view is touched on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The count is compared as text: "0" hides the badge, and any other
                            // value is shown as it is.
                            if (response.body().getData().getNum().equals("0")) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.VISIBLE);
                                tv_num.setText(response.body().getData().getNum());
                            }
                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> event) {
        if (event.getEventType() == EventType.REFRESH_SHIPDETAIL_CART_NUM) {
            getShipCartNum();
        }
    }
}
