/*
 * Shows a bottom dialog for picking one SKU of a product and adding it to the cart or buying it at
 * once. addView turns the product's attribute groups into spec rows and builds, for each goods
 * item, a comma-joined id string of its attribute values. Checked records one selected value per
 * group in map, keyed by group position. Once every group is filled, it rebuilds the same kind of
 * id string to find the matching goods item. That item's price, stock, image and id then drive the
 * quantity buttons and the two server requests. Those requests are refused until a match exists.
 */
package com.garreza.android.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.adapter.ChooseGoodsAdapter;
import com.garreza.android.bean.OneShipCommitBean;
import com.garreza.android.bean.ShipDetailBean;
import com.garreza.android.bean.Tian.GoodsComitOrderBean;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.bean.Tian.SpecTile;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.ui.ImageActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.shapping.ShipsOneDetailActivity;
import com.garreza.android.widget.CustomLinearLayoutManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowGoodsformat extends BaseDialog {
    private TextView tv_price;
    private TextView tv_now_price;
    private TextView tv_num;
    private ImageView iv_add;
    private TextView tv_haschecked;
    private ImageView iv_reduce;
    private RecyclerView recycle_guige;
    private QMUIRadiusImageView iv_desc;
    private ChooseGoodsAdapter chooseGoodsAdapter;
    private List<SpecTile> specTiles;

    /**
     * Group position to selected value id, as a string; an entry is removed when its value is
     * clicked again, so size equals the number of filled groups.
     */
    private HashMap<Integer, String> map;
    private TextView tv_now_kucun;
    private int sum = 0;
    /**
     * Index into dataBean's goods_item list of the matched SKU, or -1 while the selection is
     * incomplete or matches nothing.
     */
    private int godspostion = -1;
    /**
     * Quantity to submit; the buttons keep it between 1 and all_number, and it is forced to 0 when
     * the matched stock is 0.
     */
    private int add_number = 1;
    private ImageView tv_addcar;
    private String goods_id;
    private ShipDetailBean.DataBean dataBean;

    private StringBuffer stringBuffername;
    private StringBuffer stringBufferid;
    /**
     * Stock of the matched item; it starts at 0, so before any match the plus and minus buttons
     * report no stock.
     */
    private int all_number;
    private String url = "";
    //2 购物车 3 立即购买 1隐藏底部
    private int type = 2;
    /**
     * Id of the matched goods item, sent as goods_item_id.
     */
    private int comitid;
    private Context context;

    /**
     * The dialog is shown from addView at the end of construction, so a new instance appears
     * immediately.
     */
    public ShowGoodsformat(Context context, String goods_id, ShipDetailBean.DataBean dataBean, int type) {
        super(context);
        this.context = context;
        this.goods_id = goods_id;
        this.dataBean = dataBean;
        this.type = type;
        addView();
    }

    /**
     * Dereferences views that initDialog assigns, so they must exist before this runs; the first
     * entry of getPics is also required.
     */
    public void addView() {
        if (type == 2 || type == 3) {
            ((View) tv_addcar.getParent()).setVisibility(View.VISIBLE);
        } else if (type == 1) {
            ((View) tv_addcar.getParent()).setVisibility(View.GONE);
        }
        map = new HashMap<>();
        specTiles = new ArrayList<>();
        sum = dataBean.getInventory();

        stringBuffername = new StringBuffer();
        stringBufferid = new StringBuffer();
        tv_now_kucun.setText("库存:" + dataBean.getInventory() + "件");
        tv_now_price.setText("¥ " + CommTools.setSaveAfterTwo(dataBean.getPrice()));
        CommTools.showImg(context, dataBean.getPics().get(0).getUrl(), iv_desc, 1);
        url = dataBean.getPics().get(0).getUrl();

        //赋值sku信息
        if (dataBean.getGoods_attrs_data() != null && dataBean.getGoods_attrs_data().size() > 0) {
            // SpecTile rows are built in attribute order, so a row's list position is the group
            // key later used in map.
            SpecTile tile;
            for (int i = 0; i < dataBean.getGoods_attrs_data().size(); i++) {
                tile = new SpecTile();
                tile.setName(dataBean.getGoods_attrs_data().get(i).getAttribute_name());
                tile.setValues(dataBean.getGoods_attrs_data().get(i).getAttribute_value());
                specTiles.add(tile);
            }

            // Example: an item whose attrs have value ids 12 and 34 gets spec_value_ids "12,34",
            // with names joined the same way into spec_texts.
            for (int i = 0; i < dataBean.getGoods_item().size(); i++) {
                ShipDetailBean.DataBean.GoodsItemBean goodsItemBean = dataBean.getGoods_item().get(i);
                List<ShipDetailBean.DataBean.GoodsItemBean.AttrsBean> attrsBeans = goodsItemBean.getAttrs();
                for (int j = 0; j < attrsBeans.size(); j++) {
                    // A comma goes only between values, never before the first one.
                    if (stringBufferid.length() > 0) {
                        stringBufferid.append(",");
                        stringBuffername.append(",");
                    }
                    stringBufferid.append("" + attrsBeans.get(j).getAttribute_value_id());
                    stringBuffername.append("" + attrsBeans.get(j).getAttribute_value_name());
                }
                goodsItemBean.setSpec_value_ids(stringBufferid.toString());
                goodsItemBean.setSpec_texts(stringBuffername.toString());
                // Both buffers are cleared per item so one item's ids do not leak into the next.
                stringBuffername.setLength(0);
                stringBufferid.setLength(0);
            }
        }

        chooseGoodsAdapter.addData(specTiles);
        //规格只有一个可选值时直接选中并匹配
        for (int i = 0; i < specTiles.size(); i++) {
            if (chooseGoodsAdapter.getData().get(i).getValues().size() == 1) {
                // The flag is cleared first so Checked sees the value as unselected and takes its
                // select branch rather than toggling it off.
                chooseGoodsAdapter.getData().get(i).getValues().get(0).setSelect(false);
                Checked(0, i);
            }
        }
        showDialog();
    }

    /**
     * Inflates the layout, keeps the views the other methods update, and wires every click handler
     * before returning the dialog anchored at the bottom.
     */
    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_guige_common, null);
        iv_desc = inflate.findViewById(R.id.iv_desc);
        iv_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Falls back to the first product picture when no SKU image has been set.
                if (TextUtils.isEmpty(url)) {
                    url = dataBean.getPics().get(0).getUrl();
                }
                ImageActivity.start(context, url);
            }
        });

        tv_now_price = inflate.findViewById(R.id.tv_now_price);
        tv_price = inflate.findViewById(R.id.tv_price);
        tv_haschecked = inflate.findViewById(R.id.tv_haschecked);
        iv_add = inflate.findViewById(R.id.iv_add);
        iv_reduce = inflate.findViewById(R.id.iv_reduce);
        tv_num = inflate.findViewById(R.id.tv_num);
        tv_now_kucun = inflate.findViewById(R.id.tv_now_kucun);
        recycle_guige = inflate.findViewById(R.id.recycle_guige);
        CustomLinearLayoutManager dingweiManager = new CustomLinearLayoutManager(context);
        recycle_guige.setLayoutManager(dingweiManager);
        chooseGoodsAdapter = new ChooseGoodsAdapter();
        recycle_guige.setAdapter(chooseGoodsAdapter);
        //事件监听
        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int index, int possition) {
                // index is the value within a group and possition is the group row, matching
                // Checked's parameter order.
                Checked(index, possition);
            }
        });
        LinearLayout ll_buy_now = inflate.findViewById(R.id.ll_buy_now);

        ll_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both action buttons require login; otherwise they show a hint and open the login
                // screen instead of sending anything.
                if (CommTools.getLoginStatus()) {
                    AddloveShop();
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.alert_login));
                    ActivityUtils.startActivity(LoginActivity.class);
                }

            }
        });

        LinearLayout ll_add_to_shipcard = inflate.findViewById(R.id.ll_add_to_shipcard);

        ll_add_to_shipcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CommTools.getLoginStatus()) {
                    AddloveShopCar();
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.alert_login));
                    ActivityUtils.startActivity(LoginActivity.class);
                }

            }
        });


        tv_addcar = inflate.findViewById(R.id.tv_addcar);

        tv_addcar.setOnClickListener(v -> {
            // The single bottom button means add-to-cart for type 2 and buy-now for type 3; any
            // other type makes it do nothing.
            if (type == 2) {
                if (CommTools.getLoginStatus()) {
                    AddloveShopCar();
                } else {
                    ToastUtils.showShort("请您先登录哦");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            } else if (type == 3) {
                if (CommTools.getLoginStatus()) {
                    AddloveShop();
                } else {
                    ToastUtils.showShort("请您先登录哦");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        ImageView iv_close = inflate.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(v -> {
            dismissDialog();

        });

        iv_add.setOnClickListener(v -> {
            if (all_number == 0) {
                add_number = 0;
                tv_num.setText("" + add_number);
                ToastUtils.showShort("暂无库存");
                return;
            }

            // Capped at stock: with all_number 3 and add_number 3, a tap leaves it at 3.
            if (add_number >= all_number) {
                add_number = all_number;
            } else {
                add_number = add_number + 1;
            }
            tv_num.setText("" + add_number);

        });
        iv_reduce.setOnClickListener(v -> {
            if (all_number == 0) {
                add_number = 0;
                tv_num.setText("" + add_number);
                ToastUtils.showShort("暂无库存");
                return;
            }
            // Never drops below 1 while stock exists.
            if (add_number <= 1) {
                add_number = 1;
            } else {
                add_number = add_number - 1;
            }
            tv_num.setText("" + add_number);
        });


        return initMatchDialog(inflate, context, Gravity.BOTTOM, android.R.style.Animation_Dialog);
    }

    /**
     * Posts the matched item id and quantity, with the api token read from SPStaticUtils. A status
     * of 1 opens the order detail page with the response and closes the dialog; any other status
     * shows the server message.
     */
    public void AddloveShop() {
        if (godspostion == -1) {
            ToastUtils.showShort("请先选择规格\u00a0");
            return;
        }
        HttpParams map = new HttpParams();
        map.put("api_token", SPStaticUtils.getString(context.getString(R.string.Sp_api_token)));
        map.put("goods_item_id", comitid);
        map.put("quantity", "" + add_number);
        OkGoUtils.post(CommTools.getUrlConstant().goodsSub, map, new DialogCallback<OneShipCommitBean>(context, OneShipCommitBean.class) {

            @Override
            public void onSuccess(Response<OneShipCommitBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    OneShipCommitBean mMessage = response.body();
                    postComitOne(mMessage);
                    dismissDialog();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }


    /**
     * The bean is passed under the key "one_ship_bean", so it must stay Serializable.
     */
    public void postComitOne(OneShipCommitBean mMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("one_ship_bean", mMessage);
        ActivityUtils.startActivity(bundle, ShipsOneDetailActivity.class);
    }


    /**
     * Same guard and parameters as AddloveShop but posts to the cart endpoint. On success it
     * broadcasts refresh events for the cart list and cart count, then closes the dialog.
     */
    public void AddloveShopCar() {
        if (godspostion == -1) {
            ToastUtils.showShort("请先选择规格\u00a0");
            return;
        }
        HttpParams map = new HttpParams();
        map.put("api_token", SPStaticUtils.getString(context.getString(R.string.Sp_api_token)));
        map.put("goods_item_id", comitid);
        map.put("quantity", add_number);
        OkGoUtils.post(CommTools.getUrlConstant().cartStore, map, new DialogCallback<GoodsComitOrderBean>(context, GoodsComitOrderBean.class) {

            @Override
            public void onSuccess(Response<GoodsComitOrderBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    //刷新列表
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SHOPCAR, new Message("1", "" + dataBean.getGoods_id() + "," + add_number)));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SHIPDETAIL_CART_NUM));
                    EventBus.getDefault().post(new com.garreza.android.bean.Tian.Message("刷新购物车列表"));
                    ToastUtils.showShort("添加购物车成功");
                    dismissDialog();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * Toggles one value in one group, clears any previous match, then re-matches once every group
     * has a value. Finally it updates price, stock, image and quantity and redraws the list.
     */
    public void Checked(int index, int possition) {
        //godspostion = -1 代表未匹配规格
        godspostion = -1;
        // Selecting a new value replaces the group's entry and clears the other flags in that row;
        // clicking the selected value removes the entry.
        if (specTiles.get(possition).getValues().get(index).isSelect() != true) {
            map.put(possition, specTiles.get(possition).getValues().get(index).getGoods_attribute_value_id() + "");
            //把这一行的规格全部修改为false
            for (int j = 0; j < specTiles.get(possition).getValues().size(); j++) {
                specTiles.get(possition).getValues().get(j).setSelect(false);
            }
            specTiles.get(possition).getValues().get(index).setSelect(true);
        } else {//点击同一个按钮的处理
            map.remove(possition);
            specTiles.get(possition).getValues().get(index).setSelect(false);


        }
        //全部选中才能选规格
        if (map.size() == chooseGoodsAdapter.getItemCount()) {
            // map keys are group positions, so once every group is filled, get(i) walks them in
            // group order.
            Log.v("规格", "开始匹配");
            //按规格组顺序拼接
            String redis = "";
            for (int i = 0; i < map.size(); i++) {
                redis = redis + map.get(i) + ",";
            }
            //按规格组倒序拼接
            String redis1 = "";
            // Example: group 0 picks id 5 and group 1 picks id 9, giving "5,9," forward and "9,5,"
            // reversed. An item stored as "5,9" matches because "5,9" plus a comma equals the
            // forward string. With three or more groups, only these two orders are compared.
            if (map.size() >= 1) {
                for (int i = map.size() - 1; i >= 0; i--) {
                    redis1 = redis1 + map.get(i) + ",";
                }
            } else {
                redis1 = "";
            }
            String price = "";
            boolean isok = false;
            // The loop does not stop at a match, so if several items match, the last one wins.
            for (int j = 0; j < dataBean.getGoods_item().size(); j++) {
                String clearStr = dataBean.getGoods_item().get(j).getSpec_value_ids();
                Log.i("tian", redis1 + "选中的商品的规格---id" + redis);
                // The item's id string must equal the whole selection, in either group order.
                if ((clearStr + ",").equals(redis) || (clearStr + ",").equals(redis1)) {
                    price = CommTools.setSaveAfterTwo(dataBean.getGoods_item().get(j).getPrice());
                    tv_now_price.setText("¥ " + price);
                    tv_now_kucun.setText("库存：" + dataBean.getGoods_item().get(j).getInventory() + "件");
                    tv_haschecked.setText("已选择： " + dataBean.getGoods_item().get(j).getSpec_texts());
                    sum = dataBean.getGoods_item().get(j).getInventory();
                    godspostion = j;
                    isok = true;
                }
            }

            // With no match, the product-level price and stock are restored and godspostion stays
            // -1, so both submit actions stay blocked.
            if (isok == false) {
                tv_now_kucun.setText("库存：" + dataBean.getInventory() + "件");
                tv_now_price.setText("¥ " + CommTools.setSaveAfterTwo(dataBean.getPrice()));
                tv_haschecked.setText("已选择：");
                sum = 0;
            }


        }
        if (godspostion != -1) {
            all_number = dataBean.getGoods_item().get(godspostion).getInventory();
            comitid = dataBean.getGoods_item().get(godspostion).getId();
            url = dataBean.getGoods_item().get(godspostion).getPic().getUrl();
            Log.i("tian", "图片地址--" + url);
            // Falls back to the first product picture when the SKU has no image URL.
            if (TextUtils.isEmpty(url)) {
                url = dataBean.getPics().get(0).getUrl();
            }
            CommTools.showImg(context, url, iv_desc, 1);
            // Zero stock sets the quantity to 0; otherwise each new match resets it to 1.
            if (all_number == 0) {
                add_number = all_number;
                tv_num.setText("" + all_number);
                ToastUtils.showShort("暂无库存");
            } else {
                add_number = 1;
                tv_num.setText("1");
            }
            Log.i("tian", "最后选中的商品---" + dataBean.getGoods_item().get(godspostion).getId());
        }

        // Redraws every row so the changed selection flags become visible.
        chooseGoodsAdapter.notifyDataSetChanged();
    }
}
