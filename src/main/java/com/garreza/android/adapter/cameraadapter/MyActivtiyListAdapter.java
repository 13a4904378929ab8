/*
 * Binds each community activity item to one list row: title, activity start time, sign-up window,
 * address and a cover image. BaseQuickAdapter inflates layoutResId for each row and calls convert
 * once per shown position with that position's item.
 */
package com.garreza.android.adapter.cameraadapter;

import com.garreza.android.R;
import com.garreza.android.bean.MyCommunityListBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyActivtiyListAdapter extends BaseQuickAdapter<MyCommunityListBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyActivtiyListAdapter(int layoutResId, List<MyCommunityListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommunityListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, "活动时间：" + item.getActivity_start_at() + "");
        // String concatenation turns a null start or end value into the text null rather than
        // throwing.
        helper.setText(R.id.tv_time2, "报名时间：" + item.getStart_at() + "-" +
                item.getEnd_at());
        helper.setText(R.id.tv_address, "活动地址：" + item.getAddress() + "");
        QMUIRadiusImageView qmuiRadiusImageView = (QMUIRadiusImageView) helper.getView(R.id.round_img);
        // getCover() must return non-null here, since its URL is read directly.
        CommTools.showImg(mContext, item.getCover().getUrl(), qmuiRadiusImageView, 1);
    }
}
