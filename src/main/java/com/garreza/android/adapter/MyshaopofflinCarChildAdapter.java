/*
 * Binds the items of an offline store group as read-only cart rows. The spec text and quantity
 * buttons are hidden, the price is replaced by "商品已下架" and the selection icon shows the invalid
 * state. The only action is swipe-to-delete. After a status 1 reply it removes the item locally
 * and posts "刷新列表" on the default EventBus.
 */
package com.garreza.android.adapter;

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
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//二级菜单适配器
public class MyshaopofflinCarChildAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX, BaseViewHolder> {
    private MenuChildAdapter adapter;
    private boolean IsEdit;
    private boolean Isall;
    public ComitShopCarBean testBean = new ComitShopCarBean();


    public MyshaopofflinCarChildAdapter(int layoutResId, List<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarBean.DataBean.OfflineBean.CartInfoBeanX item) {
        QMUIRadiusImageView round_img =  baseViewHolder.getView(R.id.round_img);
        // The image is made non-clickable, so taps on it do nothing in these rows.
        round_img.setClickable(false);

        CommTools.showImg(mContext,item.getGoods_item_pic().getUrl(),round_img,1);
        // Name and quantity are shown, but setGone with false hides tv_guige and ll_add, and the
        // selection icon is fixed, so nothing in the row can be changed.
        baseViewHolder.setText(R.id.tv_goodsname,item.getGoods_name())
                .setGone(R.id.tv_guige,false )
                .setText(R.id.tvnumbre,""+item.getQuantity())
                .setText(R.id.tv_price,"商品已下架")
                .setGone(R.id.ll_add,false )
                .setImageResource(R.id.cx_child_all,R.drawable.shoppingcart_content_icon_invalid) ;

        final  SlideLayout slideLayout = (SlideLayout) baseViewHolder.getView(R.id.sd_Layout);
        slideLayout.setSwipe(true);
        RelativeLayout menu = baseViewHolder.getView(R.id.menu);
        // Opens the delete dialog for the row's position at click time and closes the swipe menu.
        menu.setOnClickListener(v -> {
            showDeletDialog(baseViewHolder.getAdapterPosition());
            slideLayout.closeMenu();
            slideLayout.closeMenu();
        });
    }

    /**
     * Only the bt_cencel handler sends the delete for the row at Pos; bt_delet just dismisses the
     * dialog.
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
                    int[] myarry = {getData().get(Pos).getCart_id()};
                    postRequest(myarry, Pos);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Reuses the shared testBean, sets the stored api token and the given ids, and posts it as
     * JSON to the delete endpoint. Any status other than 1 shows the server's message in a toast.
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
                    // Posts "刷新列表" rather than the "刷新价格" message that the normal cart item
                    // adapter sends.
                    EventBus.getDefault().post(new Message("刷新列表"));

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
