/*
 * Shows the names of TypeTouSuBean.DataBean items and tracks which rows are selected, either one
 * at a time or several at once. onBindViewHolder tags each row view with its position and makes
 * the adapter that view's click listener. onClick reads the tag, updates singleSelected or
 * multiSelected, calls the matching listener, then redraws all rows so onBindViewHolder shows the
 * new selected look. setMaxSelectedCount, selectAll, reverseSelected and clearSelected edit the
 * multi-select list directly and report their Operation with position -1. Until setSelectMode is
 * called the mode is null, so clicks change no selection.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.TypeTouSuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsThreeAdapter extends BaseQuickAdapter<TypeTouSuBean.DataBean, BaseViewHolder> implements View.OnClickListener {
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
         * position is -1 for the bulk operations, and isSelect is true only for an ORDINARY click
         * that adds a row.
         */
        void onSelected(Operation ope, int position, boolean isSelect);
    }

    public ComplaintsThreeAdapter(int layoutResId, List<TypeTouSuBean.DataBean> data) {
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
        // One listener, the adapter, serves every row, so the position is stored on the view;
        // onClick casts the tag back to int.
        helper.itemView.setTag(position);
        helper.itemView.setOnClickListener(this);
        // Colour and background are set in both branches because row views are reused and would
        // otherwise keep an earlier row's look. singleSelected starts at 0, so the first row is
        // drawn selected before any click.
        if (selectMode == SelectMode.SINGLE_SELECT) {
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
            // Multi mode only toggles the view's selected state; text colour and background stay
            // as the layout or an earlier bind left them.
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
            // singleSelected only changes inside this check, so with no single-select listener a
            // click redraws the rows but keeps the old selection.
            if (onItemSingleSelectListener != null) {
                // The false callback leaves singleSelected at pos, so the row stays highlighted
                // after the redraw.
                if (singleSelected == pos) {//已经被选中，则取消选择
                    onItemSingleSelectListener.onSelected(pos, false);
                } else {//进行选择
                    singleSelected = pos;
                    onItemSingleSelectListener.onSelected(pos, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            // A max of 0 or less means no limit. Below the limit a click toggles the row: with max
            // 3 and [1, 4], clicking 4 leaves [1] and clicking 6 gives [1, 4, 6].
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                if (multiSelected.contains(pos)) {//已经被选中，则取消选择
                    // The cast picks remove(Object), which removes the value pos; remove(int)
                    // would take pos as an index, so on [7] it would throw instead of emptying the
                    // list.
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
                // At the limit only a click on a selected row acts: with max 2 and [0, 3],
                // clicking 3 leaves [0], while clicking 5 changes nothing and sends no callback,
                // though rows are still redrawn.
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
        // Neither singleSelected nor multiSelected is reset, so switching back to a mode shows its
        // earlier selection.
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
        // Returns the adapter's own list, not a copy: it reflects later selection changes, and
        // edits by the caller change the selection without a redraw.
        return multiSelected;
    }

    /**
     * 多选模式下可设定最多选择多少项
     *
     * @param maxSelectedCount
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Only a positive max below the current count clears the list: with 4 selected, max 2
        // empties it, while max 5 or -1 keeps all 4.
        if (maxSelectedCount > 0 && maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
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
        // With a positive max this does nothing, not even a callback; the list is cleared first so
        // no position is added twice.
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
            // Like selectAll, the callback fires after the list changes, so the listener sees the
            // new selection.
            for (int i = 0; i < getItemCount(); i++) {
                // Each position from 0 to getItemCount() - 1 is toggled: [0, 2] over four items
                // becomes [1, 3].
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
            return (position == singleSelected);
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            return (multiSelected.contains(position));
        } else {
            return false;
        }
    }

    public enum SelectMode {CLICK, SINGLE_SELECT, MULTI_SELECT}//点击，单选，多选
}
