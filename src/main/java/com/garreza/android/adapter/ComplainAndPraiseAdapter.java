/*
 * Fills each complaint-or-praise row with its type text, object, content class and creation time,
 * and joins the submitter's name and mobile into one line.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.ComplainAndPraiseListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainAndPraiseAdapter extends BaseQuickAdapter<ComplainAndPraiseListBean.DataBeanX.DataBean, BaseViewHolder> {

    public ComplainAndPraiseAdapter(int layoutResId, List<ComplainAndPraiseListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ComplainAndPraiseListBean.DataBeanX.DataBean item) {
        // Each setText returns the holder, so the five fields are chained; name and mobile are
        // separated by two spaces.
        helper.setText(R.id.tv_content,item.getType_str())
                .setText(R.id.tv_content2,item.getObject())
                .setText(R.id.tv_content3,item.getContent_class())
                .setText(R.id.tv_time,item.getCreated_at())
                .setText(R.id.tv_user_and_phone,item.getUser_name()+"  "+item.getUser_mobile());

    }

}
