/*
 * Shows a list of strings where rows can be picked one at a time or several at once, with a check
 * image on each picked row. onBindViewHolder stores the row position in the view's tag, makes the
 * adapter the click listener and shows or hides the image from singleSelected or multiSelected.
 * onClick reads the tag back, updates the selection, calls the listener set for the mode and
 * redraws all rows. Multi-select callbacks carry Report_repartAdapter.Operation values, and the
 * bulk methods report position -1. No selection changes until setSelectMode sets a mode.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogAddNewAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {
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
    private DialogAddNewAddressAdapter.SelectMode selectMode;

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
         * The listener takes Report_repartAdapter.Operation rather than this class's own
         * Operation, and every call below passes that type.
         */
        void onSelected(Report_repartAdapter.Operation ope, int position, boolean isSelect);
    }

    public DialogAddNewAddressAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * 单选模式下点击的监听回调函数
     */
    public void setOnItemSingleSelectListener(DialogAddNewAddressAdapter.OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    /**
     * 多选模式下点击的监听回调函数
     */
    public void setOnItemMultiSelectListener(DialogAddNewAddressAdapter.OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        // Looked up on each bind since the row view is reused; both branches of each mode set its
        // visibility so an earlier row's check does not carry over.
        ImageView ivSelectState = (ImageView) helper.getView(R.id.iv_select_state);
        // The position rides on the view so the one shared listener, this adapter, knows which row
        // was clicked.
        helper.itemView.setTag(position);
        helper.itemView.setOnClickListener(this);
        if (selectMode == DialogAddNewAddressAdapter.SelectMode.SINGLE_SELECT) {
            // singleSelected starts at 0, so the first row shows its check before any click.
            if (singleSelected == position) {
                helper.itemView.setSelected(true);
                ivSelectState.setVisibility(View.VISIBLE);
            } else {
                helper.itemView.setSelected(false);
                ivSelectState.setVisibility(View.GONE);
            }
        } else if (selectMode == DialogAddNewAddressAdapter.SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                helper.itemView.setSelected(true);
                ivSelectState.setVisibility(View.VISIBLE);
            } else {
                helper.itemView.setSelected(false);
                ivSelectState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The item string is not put on the row here; per-row work happens only in onBindViewHolder,
     * which sets the selection state.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }


    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        if (selectMode == DialogAddNewAddressAdapter.SelectMode.SINGLE_SELECT) {
            // singleSelected is only updated inside this check, so without a single-select
            // listener a click redraws rows but keeps the old choice; clicking the chosen row
            // reports false and leaves it chosen.
            if (onItemSingleSelectListener != null) {
                if (singleSelected == pos) {//已经被选中，则取消选择
                    onItemSingleSelectListener.onSelected(pos, false);
                } else {//进行选择
                    singleSelected = pos;
                    onItemSingleSelectListener.onSelected(pos, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == DialogAddNewAddressAdapter.SelectMode.MULTI_SELECT) {
            // 0 or less means no limit; below it a click toggles: max 2 with [3] becomes [] on
            // clicking 3 and [3, 5] on clicking 5.
            if (maxSelectedCount <= 0 || multiSelected.size() < maxSelectedCount) {
                if (multiSelected.contains(pos)) {//已经被选中，则取消选择
                    // The Integer cast selects remove(Object), dropping the value pos; remove(int)
                    // would read pos as an index and throw on [4].
                    multiSelected.remove((Integer) pos);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, pos, false);
                    }
                } else {
                    multiSelected.add(pos);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, pos, true);
                    }
                }
            } else {
                // At the limit only deselection works: max 2 with [0, 1] becomes [1] on clicking
                // 0, while clicking 2 changes nothing and sends no callback.
                if (multiSelected.size() == maxSelectedCount) {
                    if (multiSelected.contains(pos)) {
                        multiSelected.remove((Integer) pos);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, pos, false);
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
    public void setSelectMode(DialogAddNewAddressAdapter.SelectMode selectMode) {
        // Selections of both modes are kept, so switching back restores them.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public DialogAddNewAddressAdapter.SelectMode getSelectMode() {
        return this.selectMode;
    }

    /**
     * 清除所有选择（单选无效）
     */
    public void clearSelected() {
        // Does nothing in other modes, including no callback.
        if (selectMode == DialogAddNewAddressAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_CANCEL, -1, false);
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
        // Hands out the live list, not a copy; caller edits change the selection without a redraw.
        return multiSelected;
    }

    /**
     * 多选模式下可设定最多选择多少项
     *
     * @param maxSelectedCount
     */
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Any new max below the count clears, including 0 and -1: with 2 selected, setting -1 (no
        // limit) empties the list, and setting 3 keeps both.
        if (maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.SET_MAX_COUNT, -1, false);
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
        // Ignored with a positive max; clearing first keeps each position in the list once.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 多选模式反选
     */
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The callback runs before the loop, so a listener reading getMultiSelectedPosition
            // sees the selection as it was before the flip.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.REVERSE_SELECTED, -1, false);
            }
            for (int i = 0; i < getItemCount(); i++) {
                // Each position from 0 to getItemCount() - 1 flips: [0] over three items becomes
                // [1, 2].
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean isSelected(int position) {
        if (selectMode == DialogAddNewAddressAdapter.SelectMode.SINGLE_SELECT) {
            // CLICK mode or no mode reports every row as unselected.
            return (position == singleSelected);
        } else if (selectMode == DialogAddNewAddressAdapter.SelectMode.MULTI_SELECT) {
            return (multiSelected.contains(position));
        } else {
            return false;
        }
    }

    public enum SelectMode {CLICK, SINGLE_SELECT, MULTI_SELECT}//点击，单选，多选

}
