/*
 * Binds shop review rows: reviewer name, text and time, an avatar, a five-star rating, the
 * reviewed goods with its picture and up to two attribute tags, and a nested three-column grid of
 * review pictures. Tapping the row opens ShipDetailActivity for the reviewed goods.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.Model.ShopDiscussBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Store_discuss_Adapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean, BaseViewHolder> {
    public Store_discuss_Adapter(int layoutResId, @Nullable List<ShopDiscussBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDiscussBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_count, item.getContent());
        holder.setText(R.id.tv_time, item.getCreated_at());
        ImageView img_touxang= holder.getView(R.id.iv_avatar);
        // The avatar comes from the reply object; with no reply the image is cleared so a recycled
        // row does not keep a previous avatar.
        if (item.getReply() != null)
        {
            CommTools.showImg(mContext, item.getReply().getAvatar(), img_touxang, 1);
        }
        else
        {
            img_touxang.setImageDrawable(null);
        }
        /**
         * 按评分点亮五颗星
         */
        int star = item.getStar();
        // Star n is lit when star is greater than n-1. A rating of 3 lights iv1 to iv3 and greys
        // iv4 and iv5, a rating of 0 or less lights none, and anything above 5 lights all five.
        holder.setImageResource(R.id.iv1,star>0?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv2,star>1?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv3,star>2?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv4,star>3?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        holder.setImageResource(R.id.iv5,star>4?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        holder.setText(R.id.tv_goods,item.getGoods_item_name());
        holder.setText(R.id.tv_guige,item.getGoods_name());
        // A null attribute list counts as size 0, so both tag labels stay hidden.
        int size = item.getAttribute() != null ? item.getAttribute().size() : 0;
        // Both tag labels are hidden before the switch so a recycled row drops the tags of its
        // previous item.
        holder.setGone(R.id.item_tv_self_mention, false);
        holder.setGone(R.id.item_tv_discount, false);
        switch (size)
        {
            // One tag shows index 0; two tags show index 0 and index 1.
            case 1:
                holder.setGone(R.id.item_tv_self_mention, true);
                holder.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                break;
            case 2:
                holder.setGone(R.id.item_tv_self_mention, true);
                holder.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                holder.setGone(R.id.item_tv_discount, true);
                holder.setText(R.id.item_tv_discount, item.getAttribute().get(1));
                break;
        }
        holder.setText(R.id.tv_guige,item.getGoods_name());
        ImageView img      = holder.getView(R.id.iv_goods);
        // A missing goods picture clears the image, for the same recycling reason as the avatar.
        if (item.getGoods_item_pic() != null)
        {
            CommTools.showImg(mContext,item.getGoods_item_pic().getUrl(),img,1);
        }
        else
        {
            img.setImageDrawable(null);
        }
        /**
         * 图片列表班上 数据
         */
        RecyclerView rv = holder.getView(R.id.img_list);
        // A new ShopDiscussImgAdapter over this review's pictures is created and attached on every
        // bind, and InitGridRecyclerView is called each time as well.
        ShopDiscussImgAdapter adapter = new ShopDiscussImgAdapter(R.layout.item_order_record_img, item.getPics());
        CommTools.InitGridRecyclerView(mContext,rv,3,false);
        rv.setAdapter(adapter);
        ConstraintLayout constraintLayout = holder.getView(R.id.con);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The goods id travels as the int extra g_id in the bundle given to
                // ActivityUtils.startActivity.
                bundle.putInt("g_id",item.getGoods_id());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
    }

}
