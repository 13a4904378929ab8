/*
 * Fills an order list with three row types through the multi-type adapter base: the constructor
 * maps types 0, 1 and 2 to layouts, and convert sends each bound row to an init method that casts
 * the item to its level class. Type-0 rows show the delivery method and, for method 1, the
 * self_fetch_address with a copy action and a code with QR image. Type-1 rows show a product and
 * open its detail screen on tap, and type-2 rows show the settlement amounts.
 */
package com.garreza.android.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter_11 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 =2;

    public ExpandableItemAdapter_11(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_11_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_11_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_11_2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(helper, item);
                break;
            case TYPE_Center_1:
                init_1_Item(helper, item);
                break;
            case TYPE_End_2:
                init_2_Item(helper, item);
                break;
        }
    }

    /**
     * 订单头部
     */
    private void init_0_Item(BaseViewHolder helper, MultiItemEntity item) {
        final Leve_0_Item lv0 =(Leve_0_Item) item;

        // Each branch sets ziti_address visibility itself, so a recycled row from the other
        // delivery method does not keep the wrong section.
        if (lv0.getDelivery_method()==1){//  1是自提
            helper.getView(R.id.ziti_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.typename,"到店自提");
            // The code row appears only when getCode() is non-null; the QR image is built from
            // getQrcode(), a separate field, passing the decoded drawable logo bitmap.
            if (lv0.getCode()!=null){
                helper.getView(R.id.rv_code).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_ziticode,lv0.getCode());
                Bitmap mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.advertisement_content_content_icon_logo);
                Bitmap QRCode = CommTools.createQRCodeBitmap(lv0.getQrcode(), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE, mBitmap, 0.2F);
                helper.setImageBitmap(R.id.img_code,QRCode);
            }else {
                helper.getView(R.id.rv_code).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_obligation_name, lv0.getSelf_fetch_address());
            // A new listener replaces the old one on each bind, and lv0 is final so the anonymous
            // class captures this row's item and copies its address.
            helper.getView(R.id.img_copy).setOnClickListener(new View.OnClickListener() {//复制自提地址
                @Override
                public void onClick(View v) {
                    CommTools.CopyToShearplate(mContext,lv0.getSelf_fetch_address());
                    // This calls the adapter's own ToastUtils method, not the utility class.
                    ToastUtils("复制成功");
                }
            });
        }else {
            helper.setText(R.id.typename,"普通快递");
            helper.getView(R.id.ziti_address).setVisibility(View.GONE);
        }

        if (lv0.getStatus()==1){
            lv0.getOrder_cancel_status();
        }else if (lv0.getStatus()!=0){
            lv0.getStatus();
        }

    }

    /**
     * 商品信息
     */
    private void init_1_Item(BaseViewHolder helper, MultiItemEntity item) {
        final Leve_1_Item lv1 =(Leve_1_Item) item;
        CommTools.showImg(mContext,lv1.getSrc(), helper.getView(R.id.tv_obligation_src),2);
        helper.setText(R.id.tv_goods_name, lv1.getTv_goods_name());
        helper.setText(R.id.tv_goods_format, lv1.getTv_goods_format());
        helper.setText(R.id.tv_goods_money, "￥ "+lv1.getTv_goods_money());
        helper.setText(R.id.tv_goods_nomber, "x "+lv1.getTv_goods_nomber());
        if (lv1.isLine()){
            helper.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }
        // Tapping a product row opens ShipDetailActivity with the goods id under the "g_id" key of
        // the extras bundle.
        helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", lv1.getGoodsid());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
    }

    /**
     * 结算信息
     */
    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        Leve_2_Item lv2 = (Leve_2_Item) item;
        // Amounts are only formatted, not computed: amount 100, beauty_point 5 and freight 10 show
        // as "￥100", "-￥5" and "+￥10", and real_amount shows whatever value the item holds.
        helper.setText(R.id.tv_amount,"￥"+lv2.getAmount());
        helper.setText(R.id.tv_beauty_point,"-￥"+lv2.getBeauty_point());
        helper.setText(R.id.tv_freight,"+￥"+lv2.getFreight());
        helper.setText(R.id.tv_real_amount,"￥"+lv2.getReal_amount());


    }



    /**
     * Pads the message with four spaces on each side before a short toast; the call inside
     * resolves ToastUtils to the imported class, because Java looks up method and type names
     * separately.
     */
    public void ToastUtils(String msg){
        ToastUtils.showShort("    "+msg+"    ");
    }

}
