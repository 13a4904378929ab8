/*
 * Shows the shopping cart screen: it loads the cart from the server, puts regular items and
 * offline items into two lists, and fills a two-column recommendation grid below them. Selection
 * state is held in the isChose flags of the store and item beans inside normaladapter. The
 * per-store checkbox, the select-all button and EventBus messages change those flags, then
 * recompute the total by sending the checked cart ids to the server. The top bar button switches
 * between checkout mode and edit mode, where checked items can be deleted, while checkout passes
 * the checked ids to ShipsDetailActivity as JSON. Most methods read normaladapter without a null
 * check, so they assume the cart has loaded with a non-null normal list.
 */
package com.garreza.android.ui.shapping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentC_RecommendAdapter;
import com.garreza.android.adapter.MyofflineshaopCarAdapter;
import com.garreza.android.adapter.MyshaopCarAdapter;
import com.garreza.android.bean.Tian.AllPeiceBean;
import com.garreza.android.bean.Tian.ComitShopCarBean;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.bean.Tian.ShopCarBean;
import com.garreza.android.bean.Tian.TongYong;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.HomeActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the click listener for select-all, checkout and delete, which initData wires to
 * onClick.
 */
public class Activity_ShippingCard extends UIActivity implements View.OnClickListener {


    /**
     * Raw-typed adapter for the recommendation grid, created once in initRecyclerView.
     */
    private BaseMultiItemQuickAdapter RecommendAdapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.cardlistnormal)
    RecyclerView cardlistnormal;
    @BindView(R.id.cardlistofflin)
    RecyclerView cardlistofflin;
    @BindView(R.id.likelist)
    RecyclerView likelist;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.cx_all_goods)
    TextView cx_all_goods;
    @BindView(R.id.no_view)
    RelativeLayout no_view;
    @BindView(R.id.layout_like)
    QMUILinearLayout layoutLike;
    @BindView(R.id.all_price)
    QMUILinearLayout allPrice;
    /**
     * Right-hand top bar button, looked up by id in initTopBar rather than bound; its label also
     * records which mode the screen is in.
     */
    private Button button;

    /**
     * Flipped by the select-all button in onClick. JugAllCheck sets it to whether every item is checked.
     */
    private boolean isAllChose = false;


    /**
     * Assigned only in GetCarInfo's success callback and replaced on each reload that returns a
     * normal list; null until then.
     */
    private MyshaopCarAdapter normaladapter;
    private MyofflineshaopCarAdapter offlineadapter;

    /**
     * Request body shared by postRequest and postComitCar, each of which overwrites its token and
     * ids before serializing; GoAddMoney builds its own local instance instead.
     */
    public ComitShopCarBean testBean = new ComitShopCarBean();


    @Override
    protected void initView() {
        // Registration lets UpMoney receive Message events on the main thread.
        EventBus.getDefault().register(this);
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {

        RecommendAdapter = new FragmentC_RecommendAdapter(new ArrayList<>());

        StaggeredGridLayoutManager mRv_cleanroom_layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        likelist.setLayoutManager(mRv_cleanroom_layoutManager);

        RecommendAdapter.setNewData(CommTools.getModerData().GetFragmentCReCommendData());
        likelist.setAdapter(RecommendAdapter);

    }

    private void initTopBar() {

        topbar.setTitle(getString(R.string.shappingcard_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(view -> ActivityUtils.finishActivity(Activity_ShippingCard.class));

        topbar.addRightTextButton(R.string.shappingcard_txt2, R.id.topbar_right_service_button);
        // Fetched by the id assigned on the line above so its label can be read and changed later.
        this.button = (Button) findViewById(R.id.topbar_right_service_button);
        this.button.setOnClickListener(view -> {
            // The mode is read from the label itself. A label equal to this literal switches to
            // edit mode, which hides checkout, recommendations and the total and shows delete. Any
            // other label switches back.
            if (this.button.getText().toString().equals("编辑")) {
                this.button.setText(getString(R.string.shappingcard_txt6));
                tvComment.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                layoutLike.setVisibility(View.GONE);
                allPrice.setVisibility(View.GONE);


            } else {
                this.button.setText(getString(R.string.shappingcard_txt2));
                tvComment.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                layoutLike.setVisibility(View.VISIBLE);
                allPrice.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // All three go to this activity's onClick, which dispatches on the view id.
        cx_all_goods.setOnClickListener(this::onClick);
        tv_delete.setOnClickListener(this::onClick);
        tvComment.setOnClickListener(this::onClick);

        // First load; its success callback also builds the adapters and attaches the item
        // listeners.
        GetCarInfo();


    }


    @Override
    protected void initListener() {
        // If this runs before GetCarInfo has created the adapter, the store listener is skipped;
        // GetCarInfo calls this method again once the adapters exist.
        if (normaladapter != null)
            normaladapter.setOnItemChildClickListener((adapter, view, position) -> {

                switch (view.getId()) {
                    case R.id.cx_all://点击全选
                        // Store-level checkbox: flips the store's flag and copies it onto every
                        // item of that store, so checking a store with 3 items checks all 3.
                        normaladapter.getData().get(position).getStore().isChose = !normaladapter.getData().get(position).getStore().isChose;
                        for (int i = 0; i < normaladapter.getData().get(position).getCart_info().size(); i++) {
                            normaladapter.getData().get(position).getCart_info().get(i).isChose = normaladapter.getData().get(position).getStore().isChose;
                        }
                        // Redraw first, then recompute the total from the new flags, then sync the
                        // select-all icon and isAllChose.
                        normaladapter.notifyDataSetChanged();
                        //刷新价格
                        GetAllmoney();
                        JugAllCheck();
                        break;
                    case R.id.tv_shaopname:
                        //跳转到店铺
                        ChoseGoodsGuige.getInstance().starShop(normaladapter.getData().get(position).getStore().getId(), getActivity());
                        break;
                }
            });

        // The empty-state image leads back to the home screen; this listener is set again each
        // time the method runs.
        ImageView iv = no_view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(HomeActivity.class);

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shippingcard;
    }

    /**
     * Loads the cart with the saved api token and, on success, builds new adapters over the
     * response lists, replacing the old ones.
     */
    public void GetCarInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_token", SPStaticUtils.getString(getActivity().getString(R.string.Sp_api_token)));

        OkGoUtils.post(CommTools.getUrlConstant().cartList, httpParams,
                new DialogCallback<ShopCarBean>(getActivity(), ShopCarBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCarBean> response) {
                        super.onSuccess(response);
                        // Status 1 counts as success; any other status shows the empty view and
                        // the server's message.
                        if (response.body().getStatus() == 1) {
                            if (response.body().getData().getNormal() != null) {
                                // A null list leaves any earlier adapter in place, while an empty
                                // list still gets a new adapter.
                                normaladapter = new MyshaopCarAdapter(R.layout.item_myshapcard_1, response.body().getData().getNormal());

                                cardlistnormal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                cardlistnormal.setAdapter(normaladapter);
                            }
                            if (response.body().getData().getOffline() != null) {
                                offlineadapter = new MyofflineshaopCarAdapter(R.layout.item_myshapcard_1, response.body().getData().getOffline());
                                cardlistofflin.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                cardlistofflin.setAdapter(offlineadapter);
                            }
                            // Runs after the adapters exist so the store-checkbox listener
                            // attaches to the new normal adapter.
                            initListener();

                            if (normaladapter != null) {
                                // Starts the total request; with nothing checked it only writes
                                // the zero labels.
                                GetAllmoney();
                            }
                            // The empty view is shown only when both lists are empty, and hidden
                            // otherwise.
                            if ((normaladapter == null || normaladapter.getData().size() == 0) && (offlineadapter == null || offlineadapter.getData().size() == 0)) {
                                no_view.setVisibility(View.VISIBLE);
                            } else {
                                no_view.setVisibility(View.GONE);
                            }

                        } else {
                            no_view.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(response.body().getMessage());
                        }

                    }
                });
    }

    //获取所有勾选的钱
    public void GetAllmoney() {
        // Walks every store of the normal list and collects the cart id of each checked item in
        // list order, then hands them to GoAddMoney; offline items are never counted.
        ArrayList<Integer> cartInfosid = new ArrayList<>();

        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int j = 0; j < cart_info.size(); j++) {
                if (cart_info.get(j).isChose) {
                    cartInfosid.add(cart_info.get(j).getCart_id());
                }
            }
        }
        GoAddMoney(cartInfosid);
    }

    //全选
    public void setAllmoney(boolean isAllChose) {
        // Sets every store and item flag in the normal list to the given value, matches the
        // select-all icon to it, and sends the checked ids for a new total. With false the id list
        // stays empty, so the total resets to zero without a request.
        ArrayList<Integer> cartInfosid = new ArrayList<>();
        Drawable drawable = ContextCompat.getDrawable(getActivity(), isAllChose ? R.drawable.shoppingcart_content_icon_choose : R.drawable.shoppingcart_content_icon_default_choose);
        cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            normaladapter.getData().get(i).getStore().isChose = isAllChose;
            for (int j = 0; j < cart_info.size(); j++) {
                cart_info.get(j).isChose = isAllChose;
                if (cart_info.get(j).isChose) {
                    cartInfosid.add(cart_info.get(j).getCart_id());
                }
            }
        }

        GoAddMoney(cartInfosid);

        normaladapter.notifyDataSetChanged();
    }

    public void JugAllCheck() {
        // Becomes true as soon as one unchecked item is found, meaning not everything is selected;
        // the inner break ends that store's loop and the outer check ends the rest.
        boolean isAll = false;
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();

            for (int j = 0; j < cart_info.size(); j++) {
                if (!cart_info.get(j).isChose) { //存在未勾选的
                    isAll = true;
                    break;
                }
            }
            if (isAll) {
                break;
            }
        }
        if (isAll) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_default_choose);
            isAllChose = false;

            cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_choose);

            cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isAllChose = true;
            // When every item is checked, this re-applies true to all flags and sends another
            // total request, on top of any GetAllmoney call the caller already made.
            setAllmoney(isAllChose);
        }

    }

    //判断当前的商铺 是不是被全部选中了
    public void SetOneShapCheck() {
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            // Counts the checked items in this store. The store flag becomes true only when the
            // count equals the store size: 2 of 3 checked gives false, and a store with no items
            // gives 0 == 0, so true.
            int position = 0;
            for (int j = 0; j < cart_info.size(); j++) {
                if (cart_info.get(j).isChose) {
                    position++;
                }
            }
            if (position == cart_info.size()) {
                normaladapter.getData().get(i).getStore().isChose = true;
            } else {
                normaladapter.getData().get(i).getStore().isChose = false;
            }
        }
        normaladapter.notifyDataSetChanged();

    }

    public void jugAllChild() {
        // Counts items across both lists and shows the empty view when both counts are zero; it
        // never hides the view, which GetCarInfo handles. Needs offlineadapter to exist.
        int normal = 0;
        //判断是不是所有的商品项已经没了
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int j = 0; j < cart_info.size(); j++) {
                normal++;
            }
        }
        int offline = 0;
        for (int i = 0; i < offlineadapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX> cart_info = offlineadapter.getData().get(i).getCart_info();
            for (int j = 0; j < cart_info.size(); j++) {
                offline++;
            }
        }
        if (normal == 0 && offline == 0) {
            no_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Main-thread handler for Message events; dispatches on the exact message string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpMoney(Message MessageName) {

        //刷新价格和列表
        String messenge = MessageName.message;
        // Price refresh: redraw, recompute the total, sync select-all, then the per-store flags,
        // then the empty view.
        if (messenge.equals("刷新价格")) {
            normaladapter.notifyDataSetChanged();
            GetAllmoney();
            JugAllCheck();
            SetOneShapCheck();
            jugAllChild();
        } else if (messenge.equals("刷新列表")) {
            offlineadapter.notifyDataSetChanged();
            jugAllChild();
        } else if (messenge.equals("刷新购物车列表")) {
            // Full reload from the server.
            GetCarInfo();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cx_all_goods:
                // setAllmoney gets the new value before the field is flipped, so one click from an
                // unchecked state checks everything and the next click unchecks it.
                setAllmoney(!isAllChose);
                isAllChose = !isAllChose;
                break;
//            结算
            case R.id.tv_comment:

                postComitCar();
                break;
            case R.id.tv_delete:
                showDeletDialog();
                break;
        }
    }

    private void showDeletDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_delet)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog1, view) -> {
                    dialog1.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog1, view) -> {
                    postRequest();
                    dialog1.dismiss();
                })
                .show();
    }


    //删除
    public void postRequest() {
        // Deletes the checked normal items using the same id collection as GetAllmoney; nothing is
        // sent when none are checked.
        ArrayList<Integer> cartInfosid = new ArrayList<>();

        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int j = 0; j < cart_info.size(); j++) {
                if (cart_info.get(j).isChose) {
                    cartInfosid.add(cart_info.get(j).getCart_id());
                }
            }
        }

        if (cartInfosid.size() == 0) {
            return;
        }

        int[] tArr = new int[cartInfosid.size()];//这里用tArr数组将动态数组中的数据转换出来，长度一定要设定！
        for (int i = 0; i < cartInfosid.size(); i++) {
            tArr[i] = cartInfosid.get(i);//这里用for循环遍历动态数组取出所有的值并将他存入tArr数组
        }

        testBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        testBean.setIds(tArr);

        // Gson writes the int array as a JSON array of ids in the request body.
        String s = new Gson().toJson(testBean);

        OkGoUtils.postjson(CommTools.getUrlConstant().delCart, s, new DialogCallback<TongYong>(getActivity(), TongYong.class) {
            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // After a successful delete the cart is reloaded and the screen returns to
                    // checkout mode, the same state as the else branch of the top bar toggle.
                    GetCarInfo();
                    button.setText(getString(R.string.shappingcard_txt2));
                    tvComment.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    layoutLike.setVisibility(View.VISIBLE);
                    allPrice.setVisibility(View.VISIBLE);
                    //刷新购物车数量角标
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SHIPDETAIL_CART_NUM));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Collects the checked ids the same way and, if there are any, passes the serialized token and
     * ids to ShipsDetailActivity under the key json; this method sends no request itself.
     */
    public void postComitCar() {
        ArrayList<Integer> cartInfosid = new ArrayList<>();

        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int j = 0; j < cart_info.size(); j++) {
                if (cart_info.get(j).isChose) {
                    cartInfosid.add(cart_info.get(j).getCart_id());
                }
            }
        }

        if (cartInfosid.size() == 0) {
            return;
        }

        int[] tArr = new int[cartInfosid.size()];//这里用tArr数组将动态数组中的数据转换出来，长度一定要设定！
        for (int i = 0; i < cartInfosid.size(); i++) {
            tArr[i] = cartInfosid.get(i);//这里用for循环遍历动态数组取出所有的值并将他存入tArr数组
        }
        testBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        testBean.setIds(tArr);

        String s = new Gson().toJson(testBean);
        Intent intent = new Intent(getActivity(), ShipsDetailActivity.class);
        intent.putExtra("json", s);
        ActivityUtils.startActivity(intent);

    }


    public void GoAddMoney(ArrayList<Integer> cartInfosid) {
        // No checked items: the labels reset to zero and no request is sent.
        if (cartInfosid.size() == 0) {
            tv_price.setText("￥0.0元");
            tvComment.setText("结算（0）");
            return;
        }
        // A local instance, so the shared testBean field is left untouched.
        ComitShopCarBean testBean = new ComitShopCarBean();
        int[] tArr = new int[cartInfosid.size()];//这里用tArr数组将动态数组中的数据转换出来，长度一定要设定！
        //这里用for循环遍历动态数组取出所有的值并将他存入tArr数组
        for (int i = 0; i < cartInfosid.size(); i++) {
            tArr[i] = cartInfosid.get(i);
        }
        testBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        testBean.setIds(tArr);

        String s = new Gson().toJson(testBean);

        // Posts the token and ids to the cart amount endpoint. For ids [3, 7], both are sent as an
        // array; on success the price label shows the returned amount and the checkout label shows
        // a count of 2.
        OkGoUtils.postjson(CommTools.getUrlConstant().cartAmount, s, new DialogCallback<AllPeiceBean>(getActivity(), AllPeiceBean.class) {
            @Override
            public void onStart(Request<AllPeiceBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<AllPeiceBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tv_price.setText("￥" + response.body().getData().getAmount() + "元");
                    tvComment.setText("结算（" + cartInfosid.size() + "）");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
