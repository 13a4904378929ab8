/*
 * Lists removed household members with an avatar, real name and a tag-plus-phone line; each row
 * forces its type label hidden and its manage icon shown.
 */
package com.garreza.android.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.RecoverBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 内置成员已被移除的适配器
 */
public class HasRemovedHouseHolderAdapter extends BaseQuickAdapter<RecoverBean.DataBean, BaseViewHolder> {
    public HasRemovedHouseHolderAdapter(int layoutResId, @Nullable List<RecoverBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoverBean.DataBean item) {
        helper.getView(R.id.typename).setVisibility(View.GONE);
        helper.getView(R.id.iv_item_manager).setVisibility(View.VISIBLE);
        // Taps on the manage icon go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_item_manager);


        QMUIRadiusImageView iv_item_head = helper.getView(R.id.iv_itme_head);
        CommTools.showImg(mContext, item.getIcon(), iv_item_head,0);
        helper.setText(R.id.tv_item_name, item.getRealName());
        // Tag name and mobile combine as tag(mobile), so a tag X and number Y show as X(Y).
        helper.setText(R.id.tv_item_phone, item.getTagName() + "(" + item.getMobile() + ")");
    }
}
