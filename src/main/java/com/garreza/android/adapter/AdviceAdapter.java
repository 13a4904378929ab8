/*
 * Shows each item's name in a list row and lets the user pick rows in one of the modes held in
 * selectMode. onBindViewHolder tags every row with its position and routes its clicks to onClick.
 * onClick updates either the single index or the multi list, tells the matching listener, and
 * calls notifyDataSetChanged so every row is rebound and restyled from that state. The bulk
 * methods clearSelected, selectAll, reverseSelected and setMaxSelectedCount change the same multi
 * list and report through the multi listener with position -1. selectMode starts as null, so until
 * setSelectMode is called rows get no selection styling and clicks change nothing.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.AdviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdviceAdapter extends BaseQuickAdapter<AdviceBean.DataBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Starts at 0, so in single mode the first row shows as selected before any click.
     */
    private int singleSelected = 0;
    /**
     * Holds adapter positions as plain ints, not item data, so inserting or removing items does
     * not move these values.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;
    private SelectMode selectMode;
    /**
     * Any value of zero or below means no cap; -1 is the default.
     */
    private int maxSelectedCount = -1;

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    public enum SelectMode {
        /**
         * 点击
         */
        CLICK,
        /**
         * 单选
         */
        SINGLE_SELECT,
        /**
         * 多选
         */
        MULTI_SELECT,
    }

    public enum Operation {
        /**
         * 普通
         */
        ORDINARY,
        /**
         * 全选
         */
        ALL_SELECTED,
        /**
         * 反选
         */
        REVERSE_SELECTED,
        /**
         * 取消全选
         */
        ALL_CANCEL,
        /**
         * 设置多选最大数量
         */
        SET_MAX_COUNT,
    }

    public AdviceAdapter(int layoutResId, List<AdviceBean.DataBean> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder helper, AdviceBean.DataBean item) {
        helper.setText(R.id.item_tv_type, item.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every bind stamps the current position, which onClick reads back to know which row was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.main_color));
                holder.setBackgroundRes(R.id.item_tv_type, R.drawable.repair_type_check);
            } else {
                holder.itemView.setSelected(false);
                holder.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.text_color_999999));
                holder.setBackgroundRes(R.id.item_tv_type, R.drawable.repair_type_no_check);
            }

        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // Multi mode only flips the view's selected state; unlike single mode it sets no text
            // color or background here.
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }

        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Tapping the row that is already selected reports false but leaves singleSelected
                // unchanged, so the row stays highlighted. singleSelected only moves while a
                // single listener is registered.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // Below the cap, or with no cap, a tap toggles the row: with a cap of 3 and rows [0,2]
            // chosen, tapping 5 gives [0,2,5].
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                if (multiSelected.contains(position)) {
                    // The Integer cast picks List.remove(Object), which removes the value; a plain
                    // int would remove by index instead.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                    }
                }
            } else {
                // At the cap only deselection works: with cap 3 and [0,2,5], tapping 5 removes it,
                // while tapping 7 is ignored and no listener call is made.
                if (multiSelected.size() == maxSelectedCount) {
                    if (multiSelected.contains(position)) {
                        multiSelected.remove((Integer) position);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                        }

                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择模式
     *
     * @param mode
     */
    public void setSelectMode(SelectMode mode) {
        selectMode = mode;
        // Rebinds all rows so styling matches the new mode; stored selections are kept across mode
        // changes.
        notifyDataSetChanged();
    }

    /**
     * 获取当前的选择模式
     *
     * @return
     */
    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清空选中
     */
    public void clearSelected() {
        // Only the multi list is cleared; in any other mode this does nothing and the single index
        // stays.
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取单选选中的位置
     *
     * @return
     */
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * 获取多选选中的位置
     *
     * @return
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the live list, so a caller that edits it changes what the adapter shows on the
        // next rebind.
        return multiSelected;
    }

    /**
     * 设置多选最大数量        负数不限制       默认不限制
     *
     * @param max
     */
    public void setMaxSelectedCount(int max) {
        // Clears everything rather than trimming: 4 selected with a new max of 2 leaves none. Any
        // zero or negative max lifts the cap and keeps the current selection.
        if (max > 0 && max < multiSelected.size()) multiSelected.clear();
        // The listener gets SET_MAX_COUNT with position -1 and selected false, and can read the
        // new cap from getMaxSelectedCount.
        maxSelectedCount = max;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取多选最大数量
     *
     * @return
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选   (如果多选选择数量限制,则不可以全选)
     */
    public void selectAll() {
        // Runs only with no cap; with any positive cap the call is ignored and no listener fires.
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
     * 反选   (如果多选选择数量限制,则不可以反选)
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The listener fires before the loop, so it sees the selection as it was before
            // flipping.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            // Each position from 0 to getItemCount()-1 is toggled in place: with 4 rows and [1,3]
            // chosen, the list goes [1,3,0], [3,0], [3,0,2], then [0,2].
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Object) i);
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 判断是否选中
     *
     * @param index
     * @return
     */
    public boolean isSelected(int index) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // In CLICK mode, or before any mode is set, nothing counts as selected.
            return index == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(index);
        }
        return false;
    }

    /**
     * ORDINARY calls carry the tapped position and its new state, while bulk operations pass -1
     * and false.
     */
    public interface OnItemMultiSelectListener {
        /**
         * 多选后的回调
         *
         * @param operation Operation枚举值
         * @param position  选中的对应Item的位置
         * @param selected  是否选中     true:选中     false:未选中
         */
        void onSelected(Operation operation, int position, boolean selected);
    }

    public interface OnItemSingleSelectListener {
        /**
         * 单选后的回调
         *
         * @param position 选中的对应Item的位置
         * @param selected 是否选中     true:选中     false:未选中
         */
        void onSelected(int position, boolean selected);
    }

}
