/*
 * Shows one goods category as a three-column list that is fetched page by page from the goods list
 * endpoint, with sort tabs, pull-to-refresh and load-more. getGoodsList is the one path for goods
 * requests: page, type and price_desc are shared fields that the tabs, refresh and load-more set
 * before calling it. GoodsCategorylist mirrors the rows on screen so that cart events from
 * EventBus can change a row's cart count and redraw it. The cart total in tv_number is fetched
 * when listeners are set and again after each cart event.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentGoods_CategoryAdapter;
import com.garreza.android.bean.ShipCartNumBean;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.shapping.Activity_ShippingCard;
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

public class Menu_ChildFragment extends UIFragment implements View.OnClickListener {

    private BaseQuickAdapter RecommendAdapter;

    private View emptyview;
    /**
     * Page sent with each goods request: raised before a load-more, lowered again when that
     * load-more fails, and reset to 1 by refresh and tab changes.
     */
    private int page = 1;
    /**
     * Counts fresh fetches, so that a load-more answer arriving after a newer refresh or tab
     * change can be recognised and dropped.
     */
    private int listRequest = 0;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.shaplist)
    RecyclerView shaplist;
    /**
     * Mirror of the shown rows that UPTUijuan edits; it is cleared before each fresh fetch and
     * appended to on each successful page.
     */
    private List<GoodsCategory.DataBeanX.DataBean> GoodsCategorylist = new ArrayList<>();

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
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.img_menu)
    ImageView img_menu;

    private boolean isprice = false;

    /**
     * Query values for every request; category_pid stays "2" when the fragment has no arguments.
     */
    private String type = "comprehensive";
    private String price_desc = "0";
    private String category_pid = "2";


    /**
     * Num travels as a string under "id", so newInstance(5) makes initView query category_pid "5".
     */
    public static Menu_ChildFragment newInstance(int Num) {
        Bundle args = new Bundle();
        Menu_ChildFragment fragment = new Menu_ChildFragment();
        args.putString("id",""+Num);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            category_pid = arguments.getString("id");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {

        RecommendAdapter= new FragmentGoods_CategoryAdapter(R.layout.item_ship_more, new ArrayList<>());

        CommTools.InitRecyclerView(getActivity(),shaplist,3);
        shaplist.setAdapter(RecommendAdapter);

        emptyview= LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);
    }


    @Override
    protected int getLayoutId() {
        return  R.layout.edu_fragmente;
    }

    @Override
    protected void initData() {
        getGoodsList(false,true);
    }

    @Override
    protected void initListener() {
        getShipCartNum();
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        img_menu.setOnClickListener(this);
        // page is advanced first so that getGoodsList asks for the next page.
        RecommendAdapter.setOnLoadMoreListener(() -> {

            page++;
            //加载更多数据的回调
            getGoodsList(true,false);

        },shaplist);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The restart is posted with no delay rather than run inline; the adapter rows are
                // replaced only when the answer arrives.
                pull_to_refresh.postDelayed(() -> {
                    GoodsCategorylist.clear();
                    page = 1;
                    getGoodsList(false,false);
                    ToastUtils.showShort(getString(R.string.refrsh));
                }, 0);
            }
        });

    }

    public void  getGoodsList(boolean isload, boolean isresh){

        // A load-more reuses the current counter, while any other fetch takes a new one. For
        // example, listRequest is 3 and a tab change makes it 4, so a load-more started at 3 fails
        // the check in onSuccess and is ignored.
        final int request = isload ? listRequest : ++listRequest;
        HttpParams params = new HttpParams();
        params.put("category_pid",category_pid);
        params.put("type",type);
        params.put("page",page+"");
        params.put("price_desc",price_desc);


        OkGoUtils.getNoRequest(CommTools.getUrlConstant().goodsList, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                pull_to_refresh.finishRefresh();
            }

            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // Only the first load from initData passes true and runs the base onStart.
                if (isresh)
                    super.onStart(request);
            }

            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                // Only load-more answers are checked for staleness; fresh fetches always apply.
                if (isload && request != listRequest) {
                    return;
                }
                if (response.body().getStatus()==1){
                    if (isload) {

                        // When the adapter already holds the meta total or more, paging ends;
                        // otherwise the page goes into both the adapter and the mirror. For
                        // example, a total of 30 with 30 rows shown ends paging.
                        if (RecommendAdapter.getData().size()>=response.body().getData().getMeta().getTotal()){
                            RecommendAdapter.loadMoreEnd();
                        }else {
                            RecommendAdapter.loadMoreComplete();
                            RecommendAdapter.addData(response.body().getData().getData());
                            GoodsCategorylist.addAll(response.body().getData().getData());
                        }
                    }else{
                        if (response.body().getData().getData().size()==0){
                            RecommendAdapter.setEmptyView(emptyview);
                        }

                        RecommendAdapter.setNewData(response.body().getData().getData());
                        GoodsCategorylist.addAll(response.body().getData().getData());
                    }
                } else if (isload) {
                    // For any other status, page steps back so that the retry asks for the same
                    // page again.
                    page--;
                    RecommendAdapter.loadMoreFail();
                }

            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                // Only the latest load-more rolls page back, so a stale failure leaves it alone.
                if (isload && request == listRequest) {
                    page--;
                    RecommendAdapter.loadMoreFail();
                }
            }
        });


    }


    /**
     * Gives the tab at index Num (0 tv1, 1 tv2, 2 tv3) the highlight colour and the other two the
     * plain text colour.
     */
    public void ChexBox(int Num){

        tv1.setTextColor(Num==0?ContextCompat.getColor(getContext(),R.color.fragmenta_txt21): ContextCompat.getColor(getContext(),R.color.text_color_222222));
        tv2.setTextColor(Num==1?ContextCompat.getColor(getContext(),R.color.fragmenta_txt21): ContextCompat.getColor(getContext(),R.color.text_color_222222));
        tv3.setTextColor(Num==2?ContextCompat.getColor(getContext(),R.color.fragmenta_txt21): ContextCompat.getColor(getContext(),R.color.text_color_222222));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv1:
                ChexBox(0);
                price_desc="0";
                type="comprehensive";
                page1();
                break;
            case R.id.tv2:
                ChexBox(1);
                type="sale";
                price_desc="0";
                page1();

                break;
            case R.id.tv3:
                // Each tap flips the price order. The first tap sends price_desc "0" and lights
                // the up arrow (Num 2), and the next sends "1" and lights the down arrow (Num 3).
                // Num only picks the arrows; ChexBox always gets 2.
                isprice=!isprice;
                int Num=0;
                type="price";
                if (isprice){
                    price_desc="0";
                    Num=2;
                }else {
                    price_desc="1";
                    Num=3;
                }
                iv_up.setImageResource(Num==2?R.drawable.list_content_icon_up:R.drawable.list_content_icon_default_up);
                iv_down.setImageResource(Num==3?R.drawable.list_content_icon_down:R.drawable.list_content_icon_default_down);

                ChexBox(2);
                page1();
                break;
            case R.id.img_menu:

                ActivityUtils.startActivity(Activity_ShippingCard.class);
                break;
        }

    }



    /**
     * Same restart as pull-to-refresh: clear the mirror, go back to page 1 and fetch with the sort
     * just chosen.
     */
    public void page1(){
        pull_to_refresh.postDelayed(() -> {
            GoodsCategorylist.clear();
            page = 1;
            getGoodsList(false,false);
            ToastUtils.showShort(getString(R.string.refrsh));
        }, 0);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> AddCart){
        // Acts only on cart refresh events whose message is "1", then reloads the cart total.
        if (AddCart.getEventType()==EventType.REFRESH_SHOPCAR){
            Message bean = AddCart.getT();
            if (bean != null && bean.message.equals("1")){

                //"id,num"
                UPTUijuan(bean.cart_id);

                getShipCartNum();
            }
        }
    }

    /**
     * arg根据传递修改UI
     * @param arg
     */
    public void UPTUijuan(String arg){
        try {
            // Adds num to cart_count of each row whose goods id equals id. For example, "42,2" on
            // row 42 with a count of 1 gives 3.
            String  strs[] = arg.split(",");
            for (int i = 0; i <GoodsCategorylist.size() ; i++) {
                if (GoodsCategorylist.get(i).getGoods_id().equals(strs[0])){
                GoodsCategorylist.get(i).setCart_count(GoodsCategorylist.get(i).getCart_count()+Integer.parseInt(strs[1]));
                }
            }
            // The adapter gets a new list rather than GoodsCategorylist itself, so a later clear()
            // of the mirror does not empty the shown rows.
            RecommendAdapter.setNewData(new ArrayList<>(GoodsCategorylist));

        } catch (NumberFormatException e) {
            // A count that is not a number fails at the first match, before any row changes, and
            // the adapter is left as it was.
            e.printStackTrace();
        }


    }



    /**
     * 获取购物车数量
     */
    private void getShipCartNum() {
            // No parameters are sent; only status 1 updates tv_number.
            HttpParams  params = new HttpParams();
            OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getActivity(), ShipCartNumBean.class) {
                @Override
                public void onSuccess(Response<ShipCartNumBean> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus() == 1) {
                            UPnumber(response);
                    }
                }
            });
    }


    public void  UPnumber(Response<ShipCartNumBean> response){
        tv_number.setText( response.body().getData().getNum());

    }
}
