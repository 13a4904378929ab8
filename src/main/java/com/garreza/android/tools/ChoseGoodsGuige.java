package com.garreza.android.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garreza.android.bean.ShipDetailBean;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * Goods shortcuts used by lists and detail screens: the spec chooser (ShowGoodsformat) for a goods
 * id, and opening a goods or a store screen.
 */
public class ChoseGoodsGuige {

    private static ChoseGoodsGuige instance;

    public static ChoseGoodsGuige getInstance() {
        if (instance == null) {
            instance = new ChoseGoodsGuige();
        }
        return instance;
    }

    /**
     * Loads the goods (goodsInfo, param g_id) and opens the spec chooser on it. type: 2 adds to the
     * cart, 3 buys at once, 1 only shows the specs. A status other than 1 shows the server message.
     */
    public void SetGoodsId(String goods_id, Context context, int type) {
        HttpParams params = new HttpParams();
        params.put("g_id", goods_id);
        OkGoUtils.postRequest(CommTools.getUrlConstant().goodsInfo, params, new DialogCallback<ShipDetailBean>(context, ShipDetailBean.class) {
            @Override
            public void onSuccess(Response<ShipDetailBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    new ShowGoodsformat(context, goods_id, response.body().getData(), type);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Opens the goods detail screen, which reads the id from the int extra "g_id".
     */
    public void starGoods(int goods_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("g_id", goods_id);
        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
    }

    /**
     * The same for an id held as text; a non-numeric id throws NumberFormatException.
     */
    public void starGoods(String goods_id) {
        starGoods(Integer.parseInt(goods_id));
    }

    /**
     * Opens the store screen, which reads the id from the string extra "store_id".
     */
    public void starShop(String store_id, Context context) {
        Intent intent = new Intent(context, MyStoreDetailsActivity.class);
        intent.putExtra("store_id", store_id);
        ActivityUtils.startActivity(intent);
    }
}
