/*
 * Binds each item of a normal store group in the cart, with a selection toggle, quantity buttons,
 * swipe-to-delete and a tap that opens the goods' specification chooser. Selection and quantity
 * changes edit the bound item objects in place and then post a "刷新价格" message on the default
 * EventBus for subscribers. Quantity changes and deletions go to the server first. The local list
 * changes only when the reply status is 1; any other status shows the server's message in a toast.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.ComitShopCarBean;
import com.garreza.android.bean.Tian.Message;
import com.garreza.android.bean.Tian.ShopCarBean;
import com.garreza.android.bean.Tian.TongYong;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.SlideLayout;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//二级菜单适配器
public class MyshaopCarChildAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.NormalBean.CartInfoBean, BaseViewHolder> {
    private MenuChildAdapter adapter;
    private boolean IsEdit;
    private boolean Isall;
    /**
     * Reused for every delete request; postRequest overwrites its token and ids before each send.
     */
    public ComitShopCarBean testBean = new ComitShopCarBean();


    public MyshaopCarChildAdapter(int layoutResId, List<ShopCarBean.DataBean.NormalBean.CartInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarBean.DataBean.NormalBean.CartInfoBean item) {
        ImageView cx_all = baseViewHolder.getView(R.id.cx_child_all);
        ImageView iv_guige_jiajian_jian = baseViewHolder.getView(R.id.ivjian);
        ImageView iv_guige_jiajian_jia = baseViewHolder.getView(R.id.ivjia);

        cx_all.setImageResource(item.isChose ? R.drawable.shoppingcart_content_icon_choose : R.drawable.shoppingcart_content_icon_default_choose);
        // The toggle flips isChose on the bound item object itself, so any code holding the same
        // list sees the new state after the rebind.
        cx_all.setOnClickListener(v -> {
            item.isChose = !item.isChose;
            notifyDataSetChanged();
            EventBus.getDefault().post(new Message("刷新价格"));


        });
        iv_guige_jiajian_jian.setOnClickListener(v -> {
            // The minus button does nothing at quantity 1, so this screen never asks the server to
            // go below one.
            if (item.getQuantity() == 1) return;
            // The position is read when the button is clicked rather than when the row is bound,
            // because deletions shift the rows.
            ChanGeNumber("sub", item.getCart_id() + "", baseViewHolder.getAdapterPosition());
        });
        iv_guige_jiajian_jia.setOnClickListener(v -> {
            ChanGeNumber("add", item.getCart_id() + "", baseViewHolder.getAdapterPosition());
        });
        ImageView round_img =  baseViewHolder.getView(R.id.round_img);

        CommTools.showImg(mContext,item.getGoods_item_pic().getUrl(),round_img,1);
        baseViewHolder.setText(R.id.tv_goodsname,item.getGoods_name())
                .setText(R.id.tv_guige,item.getGoods_item_name())
                .setText(R.id.tvnumbre,""+item.getQuantity())
                .setText(R.id.tv_price,"￥"+CommTools.setSaveAfterTwo(item.getGoods_item_price()));

       final  SlideLayout slideLayout = (SlideLayout) baseViewHolder.getView(R.id.sd_Layout);
        // Each row can be swiped to reveal the delete menu; tapping the menu opens the confirm
        // dialog and closes the menu.
        slideLayout.setSwipe(true);
        RelativeLayout menu = baseViewHolder.getView(R.id.menu);
        menu.setOnClickListener(v -> {
            showDeletDialog(baseViewHolder.getAdapterPosition());
            slideLayout.closeMenu();
        });
        LinearLayout ll = baseViewHolder.getView(R.id.main);
        // Tapping the row body hands the goods id to the ChoseGoodsGuige singleton.
        ll.setOnClickListener(v -> {
            ChoseGoodsGuige.getInstance().starGoods(item.getGoods_id());
         });

    }

    /**
     * Of the dialog's two buttons, only the one with id bt_cencel sends the delete for the row at
     * Pos; bt_delet just dismisses the dialog.
     */
    private void showDeletDialog(int Pos) {
        new BaseDialogFragment.Builder((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, v) -> {
                    dialog.dismiss();


                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog, v) -> {
                    // The cart id is read from the list when the button is tapped and sent as a
                    // one-element id array.
                    int[] myarry = {getData().get(Pos).getCart_id()};
                    postRequest(myarry, Pos);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Puts the api token from SharedPreferences and the given ids into testBean and posts it as
     * JSON to the delete endpoint. With status 1 the entry at pos is removed from the backing list
     * and a price refresh is posted.
     */
    public void postRequest(int[] id, int pos) {
        testBean.setApi_token(SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        testBean.setIds(id);
        String s = new Gson().toJson(testBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().delCart, s, new DialogCallback<TongYong>(mContext, TongYong.class) {
            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    getData().remove(pos);
                    EventBus.getDefault().post(new Message("刷新价格"));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * Asks the server to add or subtract one unit for a cart entry, sending the token, action and
     * cart id as form parameters. The reply is only checked for status 1, and the new quantity is
     * then worked out locally from the action.
     */
    public void ChanGeNumber(String action, String cart_id, int Pos) {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(mContext.getString(R.string.Sp_api_token)));
        params.put("action", action);
        params.put("cart_id", cart_id);
        OkGoUtils.post(CommTools.getUrlConstant().changeCartSum, params
                , new DialogCallback<ShopCarBean>(mContext, ShopCarBean.class) {
                    @Override
                    public void onSuccess(Response<ShopCarBean> response) {
                        super.onSuccess(response);

                        if (response.body().getStatus() == 1) {
                            int Number = getData().get(Pos).getQuantity();
                            // For example, quantity 3 with "sub" becomes 2. An action other than
                            // "add" or "sub" leaves the quantity unchanged.
                            switch (action) {
                                case "add":
                                    Number += 1;
                                    break;
                                case "sub":
                                    Number -= 1;
                                    break;

                            }
                            // Writes the new quantity back into the item and rebinds all rows so
                            // the count text updates before the price message is posted.
                            getData().get(Pos).setQuantity(Number);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new Message("刷新价格"));

                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                }
        );

    }


    /**
     * Sets the edit flag and rebinds every row.
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();


    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }

}
