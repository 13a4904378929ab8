/*
 * Binds one string per row into a title and keeps a single selected position for the check boxes.
 * onBindViewHolder tags each row with its position and ticks the box only in single-select mode at
 * singleSelected. onClick reads the tag, updates the position and tells the single-select
 * listener. Taps change anything only in SINGLE_SELECT mode.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of plain titles (estates, buildings, rooms) with a check box. In single-select mode a tap
 * selects the row and tells the single-select listener. Its SelectMode, Operation and listener
 * types are shared with ManagerHouseAdapter.
 */
public class AddHouseTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {

    private OnItemSingleSelectListener onItemSingleSelectListener;
    /**
     * Null until setSelectMode; with a null mode no row is ticked and taps do nothing.
     */
    private SelectMode selectMode;
    /**
     * -1 means no row has been selected yet.
     */
    private int singleSelected = -1;

    public enum SelectMode {
        CLICK,
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public enum Operation {
        ORDINARY,//普通
        ALL_SELECTED,//全选
        REVERSE_SELECTED,//反选
        ALL_CANCEL,//全部取消
        SET_MAX_COUNT//设置最大选中数
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);//true选中事件，false取消选中
    }

    public interface OnItemMultiSelectListener {
        //改变后的事件
        void onSelected(Operation operation, int position, boolean isSelected);
    }

    public AddHouseTwoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_addhouse, item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View cbView = holder.getView(R.id.cb_addhouse);
        // Rows without the check box view get no tag, click handler or tick.
        if (cbView == null) {
            return;
        }
        // The tag carries the bound position back to onClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Only SINGLE_SELECT ticks a box; CLICK and MULTI_SELECT leave every box unticked here.
        boolean selected = selectMode == SelectMode.SINGLE_SELECT && singleSelected == position;
        holder.itemView.setSelected(selected);
        ((CheckBox) cbView).setChecked(selected);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // A tap on the selected row leaves it selected and reports false. A tap on another row
            // moves the selection and reports true, e.g. rows 2 then 5 give onSelected(5, true).
            if (singleSelected == position) {
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(position, false);
                }
            } else {
                singleSelected = position;
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            // Rebinds all rows, so only the new position stays ticked.
            notifyDataSetChanged();
        }
    }
}
