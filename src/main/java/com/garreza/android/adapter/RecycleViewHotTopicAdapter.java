/*
 * Binds topic titles into rows and styles each title by its hot flag. A single shared count, set
 * through setCount, is written into every row's tv_num. onBindViewHolder makes tv_num visible only
 * on the last row.
 */
package com.garreza.android.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecycleViewHotTopicAdapter extends BaseQuickAdapter<CommunityBean.DataBean.HotTopicBeanX.TopicBean, BaseViewHolder> {

    /**
     * Not tied to any item; setCount does not refresh the list, so a new value shows only on rows
     * bound after the call.
     */
    private int count;

    public RecycleViewHotTopicAdapter(int layoutResId, List<CommunityBean.DataBean.HotTopicBeanX.TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityBean.DataBean.HotTopicBeanX.TopicBean item) {
        TextView textView = holder.getView(R.id.tv_hot);

        // Only the exact string "0" gets the plain style; any other value gets the main colour and
        // the hot icon. A null flag throws here.
        if (item.getIs_hot().equals("0")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.not_hot_text));
            // Clearing the compound drawables matters because a recycled row may still carry the
            // hot icon.
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_tag_hot);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }

        holder.setText(R.id.tv_hot, item.getTitle()).setText(R.id.tv_num, count + "");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With 5 items only position 4 shows the count; an empty list binds no rows.
        if(position == mData.size()-1){
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }
}
