/*
 * Binds house names into a list with checkboxes and tracks selection in single or multi mode,
 * which setSelectMode chooses. Each bound row stores its position as a tag and uses the adapter as
 * its click listener. onClick updates singleSelected or multiSelected, informs the matching
 * listener and redraws all rows, and onBindViewHolder then sets the checked state from that state.
 * In multi mode a positive maxSelectedCount caps how many positions can be held, and selectAll and
 * reverseSelected run only when there is no cap. Until a mode is set, binding leaves checkboxes
 * untouched and clicks change nothing.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.garreza.android.bean.ChooseHomelistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddHouseAdapter  extends BaseQuickAdapter<ChooseHomelistBean.DataBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Starts at 0, so in single mode the first row shows as selected before any click.
     */
    private int singleSelected = 0;
    /**
     * Holds adapter positions, not items.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    private SelectMode selectMode;
    /**
     * Any value of 0 or below, including this default of -1, means no cap.
     */
    private int maxSelectedCount = -1;
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onSelectListener) {
        this.onItemSingleSelectListener = onSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    public AddHouseAdapter(int layoutResId, List<ChooseHomelistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseHomelistBean.DataBean item) {
        helper.setText(R.id.tv_addhouse,item.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox checkBox=holder.getView(R.id.cb_addhouse);
        // The position is refreshed on every bind so a recycled view reports its current row to
        // onClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // Multi mode marks the item view and the checkbox as selected.
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
            }
        }
    }
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Clicking the row that is already selected reports false but leaves
                // singleSelected unchanged, so the row stays checked; with no single-select
                // listener set, clicks never change the selection.
                if (singleSelected == position) {//取消选择
                    onItemSingleSelectListener.onSelected(position, false);
                } else {//选中
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            // Redrawing all rows removes the check from the previously selected row.
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // At the cap, a click can only remove a row that is already selected: with max 2 and
            // [0, 3] held, clicking 5 does nothing and clicking 3 leaves [0].
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // The Integer cast makes List.remove drop that value rather than the element
                    // at that index.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                }
            } else {
                if (multiSelected.contains(position)) {//取消选择
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                    }
                } else {//选中
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
    public enum SelectMode {
        CLICK,
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清除所有的选择
     */

    public void clearSelected() {
        // Only multi mode is cleared; a single-mode selection is kept.
        if (selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * @return 单选模式下选中的 position
     */
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    public List<Integer> getMultiSelectedPosition() {
        // Returns the live list, so the caller's changes alter the adapter's selection without a
        // redraw.
        return multiSelected;
    }

    public void setMaxSelectedCount(int maxSelectedCount) {
        // A cap lower than the current count drops every selection, so 3 held with the max set to
        // 2 leaves none; a cap equal to or above the count keeps them all.
        if (maxSelectedCount > 0 && maxSelectedCount < multiSelected.size()) { //超出最大数量，清空所有选择
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            // Sent even when nothing was cleared, with position -1 and select false as the
            // listener interface documents.
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 返回最大多选数、默认小于0，不限制
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 多选模式下，全选
     */
    public void selectAll() {
        if (maxSelectedCount <= 0) {//没有数量限制时才做全选
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                // The listener is told after the list has been filled.
                onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 反选
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {//没有数量限制时才做反选
            // Unlike selectAll, this notifies the listener before the list changes.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            // Toggles each position: 4 rows with [1] held gives [0, 2, 3].
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains((Integer) i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 判断position的item是否被选中
     */
    public boolean isSelected(int position) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        } else {
            // CLICK mode and an unset mode report no selection.
            return false;
        }
    }

    public interface OnItemSingleSelectListener {

        void onSelected(int position, boolean select);
    }

    /**
     * 多选监听
     */
    public interface OnItemMultiSelectListener {
        /**
         * @param position  当前被点击的item
         *                  如果是全选、反选、全部取消选择等或者更改最大选择数等操作、position为-1
         * @param select    选中还是被取消 当是全选、反选、全部取消选择等或者更改最大选择数等操作、select都为false
         * @param operation 一共有5种操作类型，具体参考Operation中的注释
         */
        void onSelected(Operation operation, int position, boolean select);
    }

    public enum Operation {
        ORDINARY,//单纯的选择或不选择某一个条目
        ALL_SELECTED,//全选
        REVERSE_SELECTED,//反选
        ALL_CANCEL,//全部取消选择
        SET_MAX_COUNT//更改最大选择数
    }

}
