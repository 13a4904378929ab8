/*
 * Binds store review rows with the reviewer's avatar and name, the goods item picture, time, text,
 * goods and item names, a star rating, a nested picture grid and up to two attribute labels. Each
 * bind creates a new StoreEvaluateImgListAdapter for the grid, which is hidden when the review has
 * no pictures. The first two attribute entries fill the self-mention and discount labels.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.StoreEvaluateBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LinLiEvaluateAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<StoreEvaluateBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Replaced on every bind, so it only ever refers to the last bound row's picture adapter.
     */
    private StoreEvaluateImgListAdapter imgListAdapter;

    public LinLiEvaluateAdapter(int layoutResId, List<StoreEvaluateBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEvaluateBean.DataBeanX.DataBean item) {

        ImageView avatar = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getAvatar(), avatar, 0);

        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // getGoods_item_pic() must be non-null or this bind throws.
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), iv_tag, 2);

        helper.setText(R.id.item_tv_name, item.getUsername())
                .setText(R.id.item_tv_time, item.getCreated_at())
                .setText(R.id.item_tv_content, item.getContent())//评论
                .setText(R.id.item_tv_comment_name, item.getGoods_name())
                .setText(R.id.tv_goods_item_name, item.getGoods_item_name());

        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rb);
        ratingBar.setClickable(false);
        ratingBar.setStar(item.getStar());
        RecyclerView rv = helper.getView(R.id.img_list);
        CommTools.InitRecyclerView(mContext, rv, 2);
        imgListAdapter = new StoreEvaluateImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        // getPics() must not be null; an empty list hides the grid without attaching the new
        // adapter.
        if (item.getPics().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            rv.setAdapter(imgListAdapter);
            imgListAdapter.setNewData(item.getPics());
        } else {
            rv.setVisibility(View.GONE);
        }


        // For example, the attributes [A] show A in the first label and hide the second. The
        // attributes [A, B, C] show A and B, and C is never displayed.
        if (item.getAttribute().size() >= 1) {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
        } else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }

        // Checked separately from the first label, so each label's visibility is reset on every
        // bind of a recycled row.
        if (item.getAttribute().size() >= 2) {
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_discount, item.getAttribute().get(1));
        } else {
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }

    }
}
