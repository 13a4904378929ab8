/*
 * Binds each new community topic to a card with author, text, like and comment counts, one
 * featured comment, an image grid and an optional recommended product. Images go to a nested
 * NewTopicImgListAdapter created on each bind. The product block swaps with a placeholder block
 * when no product is attached.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewTopicAdapter extends BaseQuickAdapter<CommunityBean.DataBean.NewTopicBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it refers only to the image adapter of the row bound last.
     */
    private NewTopicImgListAdapter newTopicImgListAdapter;

    public NewTopicAdapter(int layoutResId, List<CommunityBean.DataBean.NewTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityBean.DataBean.NewTopicBean item) {
        ImageView heard = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        ImageView iv_hot_state = (ImageView) baseViewHolder.getView(R.id.iv_hot_state);
        CheckBox checkBox = baseViewHolder.getView(R.id.cb_goods);
        // The hot badge shows for any is_hot value other than 0.
        if (item.getEvaluate().getIs_hot() == 0) {
            iv_hot_state.setVisibility(View.GONE);
        } else {
            iv_hot_state.setVisibility(View.VISIBLE);
        }
        // The like count is used as the checkbox's text; this method never sets its checked state.
        checkBox.setText(item.getThumb_count() + "");
        CommTools.showImg(mContext, item.getUser().getAvatar(), heard, 0);
        // The featured comment's author gets a ": " suffix and its content is trimmed. Its like
        // count gets a "赞" suffix, so 5 becomes "5赞".
        baseViewHolder.setText(R.id.tv_hot_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_name, item.getUser().getName())
                .setText(R.id.tv_time, item.getUser().getCreated_at())
                .setText(R.id.tv_eva_name, item.getEvaluate().getUser_name() + ": ")
                .setText(R.id.tv_eva_content, item.getEvaluate().getContent().trim())
                .setText(R.id.tv_num, item.getEvaluate().getThumb_count() + "赞")
                .setText(R.id.tv_group, "来自" + item.getGroup().getTitle())
                .setText(R.id.tv_eva_num, item.getEvaluate_count() + "");
        RecyclerView imgL = baseViewHolder.getView(R.id.img_list);
        // Sets up the nested image list through CommTools before any adapter is attached.
        CommTools.InitRecyclerView(mContext,imgL,2);
        newTopicImgListAdapter = new NewTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        // Topics with no pictures hide the grid and never attach the new adapter.
        if (item.getPics().size() > 0) {
            imgL.setVisibility(View.VISIBLE);
            imgL.setAdapter(newTopicImgListAdapter);
            newTopicImgListAdapter.setNewData(item.getPics());
        } else {
             imgL.setVisibility(View.GONE);
        }
       //判断商品是否存在
        if(item.getRecommend()==null){
            baseViewHolder.getView(R.id.rl_not_goods).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.rl_goods).setVisibility(View.GONE);
        }else {
            // A non-null recommendation shows the product block with its name and picture and
            // hides the placeholder.
            baseViewHolder.getView(R.id.rl_not_goods).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.rl_goods).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_goods_desc, item.getRecommend().getName());
            ImageView iv_good = baseViewHolder.getView(R.id.iv_good);
            CommTools.showImg(mContext,item.getRecommend().getPic(),iv_good,2);
            // At most two special tags are shown. With one tag, tv1 shows it and tv2 is hidden;
            // with none, both are hidden; any tags past the second are ignored.
            if (item.getRecommend().getSpecial().size() >= 1) {
                baseViewHolder.setText(R.id.tv1, item.getRecommend().getSpecial().get(0));
                baseViewHolder.getView(R.id.tv1).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tv1).setVisibility(View.GONE);
            }
            if (item.getRecommend().getSpecial().size() >= 2) {
                baseViewHolder.setText(R.id.tv2, item.getRecommend().getSpecial().get(1));
                baseViewHolder.getView(R.id.tv2).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tv2).setVisibility(View.GONE);
            }
        }
    }
}
