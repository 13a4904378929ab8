/*
 * Lists repair types by name and tracks a selection, either one position or a set of positions,
 * depending on the select mode. onBindViewHolder tags each row with its position and routes clicks
 * to this adapter's onClick. onClick updates the selection state, tells the matching listener,
 * then refreshes every row so the styling reflects the new state. Bulk operations (select all,
 * reverse, clear, set max) work on the multi-select set and report through the multi listener with
 * position -1. Until setSelectMode is called the mode is null, and clicks change nothing.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.OderTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Report_repartAdapter extends BaseQuickAdapter<OderTypeBean.DataBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Defaults to 0, so in single mode the first row is drawn as selected before any click.
     */
    private int singleSelected = 0;
    /**
     * Holds adapter positions, not items, so it must be cleared or rebuilt when the data changes.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    private SelectMode selectMode;
    /**
     * Any value of 0 or below means no limit; selectAll and reverseSelected only work in that
     * case.
     */
    private int maxSelectedCount = -1;
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public Report_repartAdapter(int layoutResId, List<OderTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置单选监听
     */
    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    /**
     * 设置多选监听
     */
    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OderTypeBean.DataBean item) {
        helper.setText(R.id.item_tv_type, item.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position tag is what onClick reads back to know which row was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Single mode changes selected state, text colour and background. Multi mode only toggles
        // setSelected and relies on the layout's selector. The CLICK mode and a null mode apply no
        // styling.
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.main_color));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_check);
            } else {
                holder.itemView.setSelected(false);
                holder.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.text_color_999999));
                holder.setBackgroundRes(R.id.item_tv_type,R.drawable.repair_type_no_check);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Tapping the selected row reports false but keeps it selected. The assignment
                // below sits inside the listener check, so without a single-select listener the
                // selection never moves.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // At the limit only deselection works. Example: with max 2 and [0, 3] selected,
            // tapping 5 does nothing, while tapping 3 leaves [0].
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                // 已达到最大选择个数
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // Integer.valueOf makes remove drop the matching value; remove(int) would drop
                    // by index instead.
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                }
            } else {
                if (multiSelected.contains(position)) {
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择模式，必须设置，否则选择监听无效
     */
    public void setSelectMode(SelectMode selectMode) {
        // Switching modes keeps both stored selections; it only redraws.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清空选择
     */
    public void clearSelected() {
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * Returns the live list itself, so changes made by the caller alter the adapter's selection.
     */
    public List<Integer> getMultiSelectedPosition() {
        return multiSelected;
    }

    /**
     * 设置最大数量
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // A smaller limit clears the whole selection rather than trimming it: with 3 selected,
        // setting max 2 leaves none.
        if (maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }

        this.maxSelectedCount = maxSelectedCount;

        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取设定的最大数量
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选，当未设最大数量时有效
     * <p>
     * 请使用 Operation.ALL_SELECTED 监听
     */
    public void selectAll() {
        // Rebuilds the set as 0 to getItemCount()-1 and reports ALL_SELECTED.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 反选，当未设最大数量时有效
     * <p>
     * 请使用 Operation.REVERSE_SELECTED 监听
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The listener is told before the toggle runs, so reading getMultiSelectedPosition
            // inside it shows the old set.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            // Each position is flipped: with 4 items and [1] selected the result is [0, 2, 3].
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove(Integer.valueOf(i));
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the stored state for the current mode; CLICK or a null mode always gives false.
     */
    public boolean isSelected(int position) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (position == singleSelected) {
                return true;
            } else {
                return false;
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        } else {
            return false;
        }
    }

    /**
     * 选择模式
     */
    public enum SelectMode {CLICK, SINGLE_SELECT, MULTI_SELECT}

    /**
     * 操作类型
     */
    public enum Operation {ORDINARY, ALL_SELECTED, REVERSE_SELECTED, ALL_CANCEL, SET_MAX_COUNT}

    /**
     * 单选监听
     */
    public interface OnItemSingleSelectListener {
        /**
         * Called with isSelected false when the already-selected row is tapped again, and true
         * when a new row becomes selected.
         */
        void onSelected(int position, boolean isSelected);
    }

    /**
     * 多选监听
     */
    public interface OnItemMultiSelectListener {
        /**
         * Bulk operations pass position -1 and isSelected false; only ORDINARY carries a real
         * position and state.
         */
        void onSelected(Operation operation, int position, boolean isSelected);
    }
}
