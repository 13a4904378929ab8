/*
 * Binds comments under an ad detail. Each row shows the avatar, content, nickname, date and a star
 * checkbox carrying the star count. Star and delete taps go to the adapter's child click listener.
 * onBindViewHolder runs the base binding and then shows the delete button only on the current
 * user's own comments.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.AdDetailCommentListResponse;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RvAdDetailBottomCommentAdapter extends BaseQuickAdapter<AdDetailCommentListResponse.DataBeanX.DataBean, BaseViewHolder> {
    public RvAdDetailBottomCommentAdapter(int layoutResId, List<AdDetailCommentListResponse.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdDetailCommentListResponse.DataBeanX.DataBean item) {
        CommTools.showImg(mContext, item.getAvatar(), (ImageView) holder.getView(R.id.iv_item_ad_detail_avatar), 0);

        holder.setText(R.id.tv_item_ad_detail_comment_content, item.getContent());//评论内容
        holder.setText(R.id.tv_item_ad_detail_nicname, item.getUsername());//昵称
        holder.setText(R.id.tv_item_ad_detail_date, item.getCreated_at());//时间


        CheckBox checkBox = holder.getView(R.id.cb_item_ad_detail_star);
        // The box is checked when the star count is above zero, and its text is the count itself,
        // so 3 stars shows a checked box labelled 3.
        checkBox.setChecked(item.getStar() > 0 ? true : false);
        holder.setText(R.id.cb_item_ad_detail_star, item.getStar() + "");
        holder.addOnClickListener(R.id.cb_item_ad_detail_star);
        // The delete view is registered on every row, even where onBindViewHolder then hides it.
        holder.addOnClickListener(R.id.tv_delet);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
            // A row is only bound for a valid position, so this check only matters for an empty
            // list. Only getIs_mine() == 1 shows delete; both branches are set because rows are
            // recycled.
            if(mData.size()>0){
                if(mData.get(position).getIs_mine()==1){
                    holder.getView(R.id.tv_delet).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.tv_delet).setVisibility(View.GONE);
                }
            }
    }
}
