/*
 * Binds each hot-topic entry into a list row with the author's avatar, name and time, the title
 * and content, one featured evaluation (commenter, text, like count), the group title and the
 * evaluation count. A hot marker appears only when the evaluation's is_hot value is non-zero. Each
 * bind also builds a fresh HotTopicImgListAdapter for the row's nested picture grid, which is
 * shown only when the topic has at least one picture.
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

public class HotTopicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CommunityBean.DataBean.HotTopicBeanX.HotTopicBean, BaseViewHolder> {
    /**
     * Replaced on every bind, so it only ever refers to the adapter of the most recently bound
     * row.
     */
    private HotTopicImgListAdapter hotTopicImgListAdapter;

    public HotTopicAdapter(int layoutResId, List<CommunityBean.DataBean.HotTopicBeanX.HotTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.HotTopicBeanX.HotTopicBean item) {
        final ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_hot_state = helper.getView(R.id.iv_hot_state);
        CheckBox cb_goods = helper.getView(R.id.cb_goods);
        // Both branches set visibility because a recycled row still carries the previous topic's
        // marker state.
        if (item.getEvaluate().getIs_hot() == 0) {
            iv_hot_state.setVisibility(View.GONE);
        } else {
            iv_hot_state.setVisibility(View.VISIBLE);
        }
        // Appending an empty string passes text, not an int that setText would treat as a string
        // resource id.
        cb_goods.setText(item.getThumb_count() + "");
        CommTools.showImg(mContext, item.getUser().getAvatar(), iv_avatar, 0);
        // The evaluation text is trimmed, and the like count gets the 赞 suffix, so a count of 12
        // shows as 12赞.
        helper.setText(R.id.tv_hot_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_name, item.getUser().getName())
                .setText(R.id.tv_time, item.getUser().getCreated_at())
                .setText(R.id.tv_eva_name, item.getEvaluate().getUser_name() + ": ")
                .setText(R.id.tv_eva_content, item.getEvaluate().getContent().trim())
                .setText(R.id.tv_num, item.getEvaluate().getThumb_count() + "赞")
                .setText(R.id.tv_group, "来自" + item.getGroup().getTitle())
                .setText(R.id.tv_eva_num, item.getEvaluate_count() + "");
        RecyclerView rv = helper.getView(R.id.img_list);
        CommTools.InitRecyclerView(mContext, rv, 2);
        hotTopicImgListAdapter = new HotTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        // getPics() must return a list, not null; an empty list hides the grid without attaching
        // the new adapter.
        if (item.getPics().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            rv.setAdapter(hotTopicImgListAdapter);
            hotTopicImgListAdapter.setNewData(item.getPics());
        } else {
            rv.setVisibility(View.GONE);
        }
    }
}
