/*
 * Binds community activity-group items into list rows, showing the source group, the title, a
 * start-to-end date range and the interest count.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivtiyGroupAdapter extends BaseQuickAdapter<CommunityBean.DataBean.ActivityGroupBean, BaseViewHolder> {

    public ActivtiyGroupAdapter(int layoutResId, List<CommunityBean.DataBean.ActivityGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.ActivityGroupBean item) {
        // Characters 5 to 9 of each time string (the MM-dd part of a yyyy-MM-dd value) become
        // "MM月dd日" once the first dash is replaced; a time string shorter than 10 characters
        // throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_act_come,"来自"+item.getGroup().getTitle()+"小组")
                .setText(R.id.tv_act_content,item.getTitle())
                .setText(R.id.tv_act_time,item.getStart_time().substring(5,10).replaceFirst("-","月")+"日"
                        +" - "+item.getEnd_time().substring(5,10).replaceFirst("-","月")+"日")
                .setText(R.id.tv_act_interest_number,item.getUser_count()+"人感兴趣");

    }
}
