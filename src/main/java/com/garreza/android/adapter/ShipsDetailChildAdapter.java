/*
 * Binds each cart line of an order into a row showing goods name, spec, price, quantity, image and
 * a delivery choice between in-store pickup and regular express. The order-level bean given to the
 * constructor supplies the express fee shown on every express row. Tapping the delivery label
 * opens a bottom sheet, but only when the line offers more than one method. Picking a method
 * writes it into the list item and posts an EventBus message so a subscriber can recompute the
 * order price.
 */
package com.garreza.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.ComitOtderBean;
import com.garreza.android.bean.Tian.ComitOtderBean.DataBeanX.DataBean;
import com.garreza.android.bean.Tian.ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShipsDetailChildAdapter extends BaseQuickAdapter<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean, BaseViewHolder> {
    /**
     * Order-level data shared by all rows; only its express fee is read here.
     */
    private DataBean dataBean;
    public ShipsDetailChildAdapter(int layoutResId, @Nullable List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> data,DataBean dataBean) {
        super(layoutResId, data);
        this.dataBean=dataBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfFetchCartsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_guige, item.getGoods_item_name()).setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getGoods_item_price()))
                .setText(R.id.tv_num, "x" + item.getQuantity());
        ImageView imageView = helper.getView(R.id.iv_ship);
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(),imageView,1);
        TextView tv_ziti = helper.getView(R.id.tv_checked_peisong);
        TextView tv_kuaidi_price = helper.getView(R.id.tv_kuaidi_price);
        TextView tv_kuaidi_show = helper.getView(R.id.tv_kuaidi_show);
        TextView tv_get_ship_address = helper.getView(R.id.tv_get_ship_address);
        TextView tv_peisong_type = helper.getView(R.id.tv_peisong_type);
        LinearLayout ll_ziti_adress = helper.getView(R.id.ll_ziti_adress);
        int delivery_method = item.getDelivery_method();
        // A delivery_method of 1 means in-store pickup; every other value, such as the 2 set by
        // the dialog, is treated as regular express.
        if(delivery_method==1){
            tv_peisong_type.setText("到店自提");
        }else {
            tv_peisong_type.setText("普通快递");
        }
        if(delivery_method==1){
            tv_ziti.setText("到店自提");
        }else {
            tv_ziti.setText("普通快递");
        }
        RelativeLayout rl_ziti = helper.getView(R.id.rl_ziti);
        if(item.isShow){
            rl_ziti.setVisibility(View.VISIBLE);
        }else {
            rl_ziti.setVisibility(View.GONE);
        }
        // For method 1 the pickup address row shows and both express fee views hide; for method 2
        // it is the reverse.
        ll_ziti_adress.setVisibility(delivery_method==1?View.VISIBLE:View.GONE);
        tv_kuaidi_price.setVisibility(delivery_method==1?View.GONE:View.VISIBLE);
        tv_kuaidi_show.setVisibility(delivery_method==1?View.GONE:View.VISIBLE);
        tv_kuaidi_price.setText("￥"+CommTools.setSaveAfterTwo(dataBean.getExpress_fee()));
        // The address text is updated only for pickup rows; on express rows the address row is
        // hidden anyway.
        if(delivery_method==1){
            tv_get_ship_address.setText(item.getSelf_fetch_address());
        }
        List<Integer> delivery_method_data = item.getDelivery_method_data();
        // The label's original compound drawables are stored on the view, under its own id, the
        // first time it is bound. This lets them survive being cleared below and be put back when
        // a recycled view is bound to a line with several options.
        if(tv_ziti.getTag(R.id.tv_checked_peisong)==null){
            tv_ziti.setTag(R.id.tv_checked_peisong,tv_ziti.getCompoundDrawables());
        }
        // A single allowed method clears the drawables, so nothing suggests the label can be
        // tapped; otherwise the stored drawables are restored.
        if(delivery_method_data!=null&&delivery_method_data.size()==1){
            tv_ziti.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else {
            Drawable[] drawables=(Drawable[])tv_ziti.getTag(R.id.tv_checked_peisong);
            tv_ziti.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
        }
        // The option list is read again at click time, so the dialog opens only when more than one
        // method is allowed.
        tv_ziti.setOnClickListener(v->{
            List<Integer> data = item.getDelivery_method_data();
            if(data!=null&&data.size()>1){
                showCheckPeiSongDialog(mContext,helper.getAdapterPosition());
            }
        });
    }
    /**
     * post is the adapter position captured at click time, and it indexes getData() when a choice
     * is made.
     */
    private void showCheckPeiSongDialog(Context context,int post){
        QMUIBottomSheet dialog = new QMUIBottomSheet(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_check_peisong, null);
        ImageView iv_self = inflate.findViewById(R.id.iv_self);
        ImageView iv_kuaidi = inflate.findViewById(R.id.iv_kuaidi);
        iv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                // Only the data item changes here; the row's labels update on its next bind, and
                // the posted message asks listeners to refresh the order price.
                getData().get(post).setDelivery_method(2);
                EventBus.getDefault().post(new Message("刷新订单价格"));
                dialog.dismiss();
            }
        });
        iv_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                getData().get(post).setDelivery_method(1);
                EventBus.getDefault().post(new Message("刷新订单价格"));
                dialog.dismiss();
            }
        });
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.addContentView(inflate);
        dialog.show();
    }
}
