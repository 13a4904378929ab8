/*
 * Shows a paged list of notifications of one type, which arrives in the launch extras together
 * with the screen title, and sends each tap on to another screen. initView builds the adapter and
 * the top bar, and initData reads the extras and makes the first load with a dialog. After that,
 * getData serves initial loads, pull-to-refresh, reloads on resume and load-more, all through the
 * shared page counter. Marking items read, one on tap or all at once from the top bar, reloads
 * page 1 and posts red-dot refresh events over EventBus. Tap handling reads items from datas,
 * which getData keeps in the same order as the adapter's rows.
 */
package com.garreza.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.InformAdapter;
import com.garreza.android.bean.CommResultBean;
import com.garreza.android.bean.InformBean;
import com.garreza.android.bean.YSYAccessTokenBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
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

import org.greenrobot.eventbus.EventBus;

//消息通知列表
public class InformActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;

    /**
     * Held as the base type so the load-more, empty-view and click calls are available; it is
     * created in initRecyclerView, which has to run before initListener registers listeners on it.
     */
    private BaseQuickAdapter adapter;
    /**
     * Every row currently shown, in adapter order; it is cleared and refilled when page 1 arrives
     * and extended on later pages, so item clicks can index it by adapter position.
     */
    private List<InformBean.DataBeanX.DataBean> datas;
    /**
     * Only the rows of the most recent successful response, overwritten on each load.
     */
    private List<InformBean.DataBeanX.DataBean> data;
    /**
     * Incremented by load-more and reset to 1 by refreshes, so a refresh reloads the first page.
     */
    private int page = 1;
    /**
     * Notification type from the launch extras; it stays null when no extras are given, which
     * keeps onResume from loading.
     */
    private String type;


    @Override
    protected void initView() {
        // Created here, before any load can append to it.
        datas = new ArrayList<>();
        initTopBar();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The adapter starts empty; rows arrive only through getData.
        adapter = new InformAdapter(R.layout.item_inform, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(InformActivity.class);
            }
        });
        topbar.addRightTextButton("全部已读", R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 makes allRead send "all" as the type parameter instead of an item id.
                allRead(1, "all");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only initData sets type, so a launch without extras never reloads here; otherwise
        // returning to the screen fetches page 1 silently, and because the server reports page 1
        // the extra pages already loaded are replaced.
        if (type != null) {
            page = 1;
            getData(type, false);
        }
    }

    //标记已读：types为1时全部已读，否则按id标记单条
    private void allRead(int types, String id) {
        // The request carries either type or id, never both: allRead(1, "all") posts type=all,
        // while allRead(2, "57") posts id=57.
        HttpParams params = new HttpParams();
        if (types == 1) {
            params.put("type", id);
        } else {
            params.put("id", id);
        }
        OkGoUtils.postRequest(CommTools.getUrlConstant().read, params, new DialogCallback<CommResultBean>(InformActivity.this, CommResultBean.class) {
            @Override
            public void onSuccess(Response<CommResultBean> response) {
                super.onSuccess(response);
                // Only status 1 triggers follow-up; any other status does nothing beyond what
                // DialogCallback does.
                if (response.body().getStatus() == 1) {
                    // Reset so the reload replaces the list from page 1 and the next load-more
                    // asks for page 2.
                    page = 1;
                    if (types == 1) {
                        ToastUtils.showShort("全部已标记已读");
                        // Both branches reload silently and post the same two red-dot events; only
                        // the all-read branch shows a toast.
                        getData(type, false);
                        EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 3));
                        EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 2));
                    } else {
                        getData(type, false);
                        EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 3));
                        EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 2));
                    }
                }

            }
        });
    }


    @Override
    protected void initData() {
        // Without extras nothing is loaded and type stays null, leaving the list empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            type = bundle.getString("type");
            topbar.setTitle(title);
            // The first load passes true, so it runs the dialog start and turns an empty result
            // into the empty-view layout instead of ending load-more.
            getData(type, true);
        }

    }

    //获取列表
    private void getData(String type, boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // The page field is read when the request is built, so callers set it before calling.
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_list, params, new DialogCallback<InformBean>(InformActivity.this, InformBean.class) {
            @Override
            public void onStart(Request<InformBean, ? extends Request> request) {
                // Only the first load from initData lets DialogCallback's onStart run; refreshes,
                // resume reloads and load-more all pass false and skip it.
                if (showDialog)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<InformBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData().getData();
                    // An empty page ends load-more for silent loads and shows the empty view for
                    // the first load. For example, a load-more of page 4 that returns nothing
                    // shows the end state, and the early return leaves the rows already shown
                    // untouched.
                    if (data.size() == 0) {
                        if (!showDialog) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        }
                        return;
                    }
                    // Whether to replace or append is decided by the page number the server
                    // reports, not by the local page field. Page 1 replaces both the adapter data
                    // and datas; any later page appends to both and completes the load-more cycle.
                    if (response.body().getData().getMeta().getCurrent_page() == 1) {
                        adapter.setNewData(data);
                        datas.clear();
                        datas.addAll(data);
                    } else {
                        adapter.addData(data);
                        datas.addAll(data);
                        adapter.loadMoreComplete();
                    }

                }
            }

            @Override
            public void onError(Response<InformBean> response) {
                super.onError(response);
                // Only silent loads past page 1 roll back. If load-more raised page to 3 and the
                // request fails, page returns to 2 and the adapter shows its failure state, so the
                // next load-more retries page 3. Errors on the first load or on a page-1 refresh
                // leave page unchanged.
                if (!showDialog && page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the pull indicator stops whichever way the
                // request ends; the null check covers the field being cleared by unbind.
                if (pull_to_refresh != null)
                    pull_to_refresh.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request and is stepped back if the load fails.
                page++;
                // Passing false is what lets onError step the page back after a failed load-more.
                getData(type, false);
            }
        }, list);
        // A tap first marks the item read by its id and posts the red-dot events, then opens a
        // screen chosen by the item's link type, passing the link value as an extra where one is
        // needed; a link type that matches no branch only gets marked read.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                allRead(2, datas.get(position).getId());
                EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 3));
                EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM, 2));
                //申请入住审核详情
                if (datas.get(position).getLink().getType().equals("apply_tenant")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", datas.get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, Audio_Proposer_infoActivity.class);
                } else if (datas.get(position).getLink().getType().equals("gain_beauty_point")) {//美美点
                    ActivityUtils.startActivity(HomeActivity.class);
                } else if (datas.get(position).getLink().getType().equals("assign_work_order")) {//维修单指派
                    ActivityUtils.startActivity(Report_repair_OrderActivity.class);
                } else if (datas.get(position).getLink().getType().equals("call_repair_process")) {//维修单推进通知
                    ActivityUtils.startActivity(Report_repair_RecordActivity.class);
                } else if (datas.get(position).getLink().getType().equals("property_payment_notice")) {//账单通知
                    ActivityUtils.startActivity(MyHomeBillActivity.class);
                } else if (datas.get(position).getLink().getType().equals("invite_join_in_house")) {//邀请加入房屋
                    Bundle bundle = new Bundle();
                    bundle.putString("recordId", datas.get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, WebIniveAddHomeActivity.class);
                } else if (datas.get(position).getLink().getType().equals("audit_check_in_house") ||
                        datas.get(position).getLink().getType().equals("audit_check_in_house") ||
                        datas.get(position).getLink().getType().equals("apply_house_owner")) {//房东申请，添加房屋审核，入住审核
                    // Each of these link types opens MyHouseActivity without extras.
                    ActivityUtils.startActivity(MyHouseActivity.class);
                } else if (datas.get(position).getLink().getType().equals("beautyPoint_credit")) {//积分赠送
                    switch_home();
                } else if (datas.get(position).getLink().getType().equals("outside_url")) {//跳转外部连接
                    Bundle bundle = new Bundle();
                    bundle.putString("url", datas.get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                } else if (datas.get(position).getLink().getType().equals("frozen_account")) {//账号冻结
                } else if (datas.get(position).getLink().getType().equals("goods")) {//商品
                    Bundle bundle = new Bundle();
                    // The goods, store, yanxuan and order links parse their value with
                    // Integer.parseInt, so "128" becomes g_id 128, and a non-numeric value throws
                    // NumberFormatException before any screen opens.
                    bundle.putInt("g_id", Integer.parseInt(datas.get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);


                } else if (datas.get(position).getLink().getType().equals("store")) {//门店
                    Intent intent = new Intent(InformActivity.this, MyStoreDetailsActivity.class);
                    intent.putExtra("store_id", Integer.parseInt(datas.get(position).getLink().getValue()));
                    ActivityUtils.startActivity(intent);
                } else if (datas.get(position).getLink().getType().equals("goods_category")) {//商品分类
                    Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                    // Unlike the numeric links, the category id is forwarded as a string without
                    // parsing.
                    intent.putExtra("id", datas.get(position).getLink().getValue());
                    ActivityUtils.startActivity(intent);
                } else if (datas.get(position).getLink().getType().equals("yanxuan")) {//供应链严选商品
                    Bundle bundle = new Bundle();
                    bundle.putInt("store_id", Integer.parseInt(datas.get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                } else if (datas.get(position).getLink().getType().equals("order")) {//订单
                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", Integer.parseInt(datas.get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
                } else if (datas.get(position).getLink().getType().equals("activity")) {//活动跳转
                    ActivityUtils.startActivity(communityActivity.class);
                } else if (datas.get(position).getLink().getType().equals("softtext_recommend_goods") ||
                        datas.get(position).getLink().getType().equals("softtext_recommend_store")) {//广告软文详情
                    Bundle bundle = new Bundle();
                    bundle.putString("adDetialId", datas.get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                } else if (datas.get(position).getLink().getType().equals("video_intercom")) {//可视对讲
                    // Passes the notification's own id, not the link value, to fetch access data
                    // before the intercom screen opens.
                    getAcceussToken(datas.get(position).getId());

                }


            }
        });
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A delay of 0 defers the reload to a later pass of the main thread's message
                // queue instead of running it inside the pull callback.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page makes the reload replace the list starting from page 1.
                        page = 1;
                        getData(type, false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);

            }
        });
    }


    /*
     * 获取萤石访问数据并进入可视对讲
     * */
    private void getAcceussToken(String id) {

        HttpParams params = new HttpParams();

        params.put("id", id);
        // The notification id is the only parameter. On status 1 the returned data goes to
        // YSY_Activity as a Serializable extra along with the same id; any other status toasts the
        // server's message instead.
        OkGoUtils.post(CommTools.getUrlConstant().ysMessage, params, new DialogCallback<YSYAccessTokenBean>(InformActivity.this, YSYAccessTokenBean.class) {
            @Override
            public void onSuccess(Response<YSYAccessTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", response.body().getData());
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, YSY_Activity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }


            }
        });
    }

    /*
     * 积分跳转
     * */
    private void switch_home() {
        // Inflated without a parent and handed to the dialog builder as its content; only bt_ok
        // has a handler, which opens Happy_Card_GifeActivity and then dismisses the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_gife, null);
        new BaseDialogFragment.Builder(InformActivity.this)
                .setContentView(view)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_ok, new BaseDialog.OnClickListener<RelativeLayout>() {
                    @Override
                    public void onClick(BaseDialog dialog, RelativeLayout view) {
                        ActivityUtils.startActivity(Happy_Card_GifeActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    protected int getLayoutId() {
        // This layout supplies topbar, list and pull_to_refresh, which the view binding looks up
        // by id.
        return R.layout.activity_inform;
    }
}
