package com.garreza.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.ShipDetailBean;
import com.garreza.android.bean.Tian.SpecTile;
import com.garreza.android.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Spec groups of the goods spec dialog. Each row shows the group name and its values as tags that
 * wrap over lines; a selected value is highlighted. A tap on a tag is passed on as
 * (tag view, value index, group position); the selection itself is kept by the caller on the
 * values.
 */
public class ChooseGoodsAdapter extends BaseQuickAdapter<SpecTile, BaseViewHolder> {

    private TagItemOnClick tagItemOnClick;

    public interface TagItemOnClick {
        void onItemClick(View view, int index, int possition);
    }

    public ChooseGoodsAdapter() {
        super(R.layout.item_choose_goods);
    }

    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick) {
        this.tagItemOnClick = tagItemOnClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpecTile item) {
        helper.setText(R.id.tv_spec_name, item.getName());
        RecyclerView rv = helper.getView(R.id.rv_spec_values);
        if (!(rv.getLayoutManager() instanceof FlowLayoutManager)) {
            rv.setLayoutManager(new FlowLayoutManager());
            rv.setNestedScrollingEnabled(false);
        }
        ValueAdapter valueAdapter = new ValueAdapter();
        valueAdapter.setNewData(item.getValues());
        valueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tagItemOnClick != null) {
                    tagItemOnClick.onItemClick(view, position, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        rv.setAdapter(valueAdapter);
    }

    /**
     * The tags of one spec group.
     */
    private static class ValueAdapter extends BaseQuickAdapter<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean, BaseViewHolder> {

        ValueAdapter() {
            super(R.layout.item_choose_goods_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean item) {
            TextView tag = helper.getView(R.id.tv_spec_value);
            tag.setText(item.getAttribute_value_name());
            tag.setSelected(item.isSelect());
            tag.setTextColor(ContextCompat.getColor(mContext, item.isSelect()
                    ? R.color.widget_spec_selected : R.color.widget_spec_unselected));
        }
    }
}
