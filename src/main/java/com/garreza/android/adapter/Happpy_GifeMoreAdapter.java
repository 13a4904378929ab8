/*
 * Lists the points of a gift scheme, labelling each by its store id and showing its amount through
 * CommTools.setSaveAfterTwo.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Happy_Card_GifeBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Happpy_GifeMoreAdapter extends BaseQuickAdapter<Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean, BaseViewHolder> {
    public Happpy_GifeMoreAdapter(int layoutResId, @Nullable List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean item) {
// A nonzero store id selects the first fixed label, and a store id of 0 selects the second.
if (item.getStore_id()!=0){
    helper.setText(R.id.tv_happys,"定向铁豆");
}else {
    helper.setText(R.id.tv_happys,"通用铁豆");
}
helper.setText(R.id.tv_price,CommTools.setSaveAfterTwo(item.getAmount()));

    }

}
