/*
 * Binds search result goods into rows with name, price, a cart-count badge, an image and up to two
 * tag labels. Both tap actions go through the shared ChoseGoodsGuige singleton. Tapping the row
 * body passes the goods id to its starGoods. Tapping the add icon passes the id and the context to
 * its SetGoodsId.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.SeacherShapListBean;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShapSeacherListAdapter extends BaseQuickAdapter<SeacherShapListBean.DataBeanX.DataBean, BaseViewHolder> {


    public ShapSeacherListAdapter(int layoutResId, List<SeacherShapListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeacherShapListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.item_tv_title, item.getGoods_name());
        helper.setText(R.id.item_tv_price, "￥" + CommTools.setSaveAfterTwo(item.getGoods_price()));
        // setGone(id, false) hides the badge when the cart count is 0. Any other count shows it as
        // plain text, so 3 becomes "3".
        if (item.getCart_count() == 0) {
            helper.setGone(R.id.tv_carconut, false);
            helper.setGone(R.id.tv_carconut, false);
        } else {
            helper.setGone(R.id.tv_carconut, true);
            helper.setText(R.id.tv_carconut, item.getCart_count() + "");
        }
        // The image view is looked up on each bind, and the picture is loaded from the goods'
        // picture URL through CommTools.showImg.
        ImageView imageView = helper.getView(R.id.round_img);
        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), imageView, 3);

          // A list of exactly one tag shows the self-mention label. A list of exactly two shows
          // it and the discount label with the second tag. Both labels are hidden first, so
          // other sizes and a null list show neither label.
          helper.setGone(R.id.item_tv_self_mention, false);
          helper.setGone(R.id.item_tv_discount, false);
          if (item.getSpecial()!=null){
            switch (item.getSpecial().size()){
                case 1:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    break;
                case 2:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
                    break;
            }

        }
        helper.getView(R.id.rl_11).setOnClickListener(view ->{
            try {
                // A NumberFormatException from starGoods is caught and printed, so it does not
                // escape this click handler.
                ChoseGoodsGuige.getInstance().starGoods(item.getGoods_id());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        helper.getView(R.id.img_add).setOnClickListener(view ->{
            // The add icon works from the goods id and mContext alone, so no row position is
            // involved.
            ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(),mContext,2);
        });
    }
}
