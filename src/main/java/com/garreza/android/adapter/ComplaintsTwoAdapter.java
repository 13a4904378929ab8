/*
 * Lists TypeTouSuBean.DataBean names and keeps a single or multiple selection of rows. Each bind
 * stores the row position in the row view's tag and makes the adapter that view's click listener.
 * onClick turns the tag back into a position, changes singleSelected or multiSelected, tells the
 * matching listener and calls notifyDataSetChanged so every row is rebound with its selected look.
 * The bulk methods edit multiSelected directly and report position -1 with their own Operation.
 * Clicks leave selection untouched until setSelectMode sets a mode.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.TypeTouSuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsTwoAdapter extends BaseQuickAdapter<TypeTouSuBean.DataBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * 单选选择listener
     */
    private OnItemSingleSelectListener onItemSingleSelectListener;
    /**
     * 单选已经被选择的item position
     */
    private int singleSelected = 0;
    /**
     * 多选选择listener
     */
    private OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * 多选已经被选择的item position
     */
    private List<Integer> multiSelected = new ArrayList<>();
    /**
     * 最多选择数（默认无限制）
     */
    private int maxSelectedCount = -1;
    /**
     * 选择模式
     */
    private SelectMode selectMode;

    /**
     * 单选模式的点击回调
     */
    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelect);
    }

    /**
     * 多选操作类型 普通 全选 反选 取消全选 设置最大可选数
     */
    public enum Operation {
        ORDINARY, ALL_SELECTED, REVERSE_SELECTED, ALL_CANCEL, SET_MAX_COUNT
    }

    /**
     * 多选模式的点击回调
     */
    public interface OnItemMultiSelectListener {
        /**
         * Bulk operations pass position -1 and isSelect false; only ORDINARY clicks carry a real
         * position.
         */
        void onSelected(Operation ope, int position, boolean isSelect);
    }

    public ComplaintsTwoAdapter(int layoutResId, List<TypeTouSuBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 单选模式下点击的监听回调函数
     */
    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    /**
     * 多选模式下点击的监听回调函数
     */
    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTouSuBean.DataBean item) {
        helper.setText(R.id.item_tv_type, item.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        // The tag carries the bind-time position to onClick, which casts it back to int, since
        // this one listener is shared by all rows.
        helper.itemView.setTag(position);
        helper.itemView.setOnClickListener(this);
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // Both branches set text colour and background because reused row views would
            // otherwise keep an earlier row's look; with singleSelected at its initial 0, the
            // first row starts out highlighted.
            if (singleSelected == position) {
                helper.itemView.setSelected(true);
                helper.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.main_color));
                helper.setBackgroundRes(R.id.item_tv_type, R.drawable.repair_type_check);
            } else {
                helper.itemView.setSelected(false);
                helper.setTextColor(R.id.item_tv_type, mContext.getResources().getColor(R.color.text_color_999999));
                helper.setBackgroundRes(R.id.item_tv_type, R.drawable.repair_type_no_check);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // Here only the view's selected flag follows multiSelected; colour and background are
            // left alone.
            if (multiSelected.contains(position)) {
                helper.itemView.setSelected(true);
            } else {
                helper.itemView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // singleSelected changes whether or not a single-select listener is set.
            boolean wasSelected = singleSelected == pos;
            singleSelected = pos;
            if (onItemSingleSelectListener != null) {
                // Re-clicking the selected row reports false, yet singleSelected still equals pos,
                // so the row stays highlighted after the redraw.
                if (wasSelected) {//已经被选中，则取消选择
                    onItemSingleSelectListener.onSelected(pos, false);
                } else {//进行选择
                    onItemSingleSelectListener.onSelected(pos, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // 0 or less means no limit. Under the limit a click toggles: max 3 with [2, 5] becomes
            // [2] when 5 is clicked and [2, 5, 8] when 8 is.
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                if (multiSelected.contains(pos)) {//已经被选中，则取消选择
                    // Casting to Integer calls remove(Object) and drops the value pos; remove(int)
                    // would use pos as an index and throw on [9].
                    multiSelected.remove((Integer) pos);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, pos, false);
                    }
                } else {
                    multiSelected.add(pos);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, pos, true);
                    }
                }
            } else {
                // At the limit a click can only deselect: max 2 with [1, 4] becomes [1] on
                // clicking 4, while clicking 6 changes nothing and sends no callback, though
                // notifyDataSetChanged still runs.
                if (multiSelected.size() == maxSelectedCount) {
                    if (multiSelected.contains(pos)) {
                        multiSelected.remove((Integer) pos);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(Operation.ORDINARY, pos, false);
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
     * @param selectMode
     */
    public void setSelectMode(SelectMode selectMode) {
        // Neither selection is reset here, so a mode switched back to shows what it had before.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return this.selectMode;
    }

    /**
     * 清除所有选择（单选无效）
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
     * 获取所有选中的pos
     *
     * @return
     */
    public List<Integer> getMultiSelectedPosition() {
        // This is the live list, not a copy: later selection changes show through it, and caller
        // edits change the selection without a redraw.
        return multiSelected;
    }

    /**
     * 多选模式下可设定最多选择多少项
     *
     * @param maxSelectedCount
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // A new positive max below the current count clears everything. For example, 3 selected
        // and max 2 leaves an empty selection. SET_MAX_COUNT is reported either way.
        if (maxSelectedCount > 0 && maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        // 0 or a negative value lifts the limit; selectAll and reverseSelected act only while
        // there is no limit.
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 多选模式 全选
     */
    public void selectAll() {
        // With a positive max the call is ignored entirely, callback included; clearing first
        // keeps positions from being listed twice.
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
     * 多选模式反选
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The callback runs after the flip, like selectAll, so the listener sees the new
            // selection.
            for (int i = 0; i < getItemCount(); i++) {
                // Positions 0 to getItemCount() - 1 are each toggled: [1] over three items becomes
                // [0, 2].
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public boolean isSelected(int position) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // CLICK mode or no mode at all selects nothing.
            return (position == singleSelected);
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return (multiSelected.contains(position));
        } else {
            return false;
        }
    }

    public enum SelectMode {CLICK, SINGLE_SELECT, MULTI_SELECT}//点击，单选，多选
}
