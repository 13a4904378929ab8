/*
 * Fills each household row with an avatar, real name and a tag-plus-mobile line, and exposes a
 * manager icon as a clickable child view.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllHouseHolderAdapter extends BaseQuickAdapter<Curr_HomeBean.DataBean.HouseholdOtherListBean, BaseViewHolder> {

    public AllHouseHolderAdapter(int layoutResId, List<Curr_HomeBean.DataBean.HouseholdOtherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curr_HomeBean.DataBean.HouseholdOtherListBean item) {
        ImageView icon = helper.getView(R.id.iv_itme_head);
        View view = helper.getView(R.id.iv_item_manager);
        // Rows are recycled, so the manager icon is made visible and typename hidden on every
        // bind.
        view.setVisibility(View.VISIBLE);
        // Clicks on the icon go to the adapter's child-click listener rather than the row's.
        helper.addOnClickListener(R.id.iv_item_manager);
        helper.getView(R.id.typename).setVisibility(View.GONE);
        CommTools.showImg(mContext, item.getIcon(), icon, 0);
        helper.setText(R.id.tv_item_name, item.getRealName());
        // Combines the two into one line: tag name, then the mobile in parentheses.
        helper.setText(R.id.tv_item_phone, item.getTagName() + "(" + item.getMobile() + ")");
    }
}
