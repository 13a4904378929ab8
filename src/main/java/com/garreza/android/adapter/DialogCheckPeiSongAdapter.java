/*
 * Shows a list of strings, one text row each with a checkbox, and tracks either one selected
 * position or a set of selected positions, depending on the select mode. When a row is bound, it
 * is tagged with its position and given this adapter as its click handler. On a click, onClick
 * reads that tag, updates the selection, reports the change to the matching listener and calls
 * notifyDataSetChanged, so rebinding redraws every checkbox from the stored state. Bulk operations
 * report an operation code with position -1. Until setSelectMode is called, the mode is null and
 * clicks change nothing.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogCheckPeiSongAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * Starts at 0, so in single mode the first row shows as selected before any click.
     */
    private int singleSelected = 0;
    /**
     * Holds positions as Integer values in click order, without duplicates, because every add is
     * guarded by a contains check or follows a clear.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    private DialogCheckPeiSongAdapter.SelectMode selectMode;
    /**
     * A value of zero or below means no limit, since onClick only enforces it when it is greater
     * than 0, and selectAll and reverseSelected only run while it is 0 or below.
     */
    private int maxSelectedCount = -1;

    public DialogCheckPeiSongAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    public void setOnItemSingleSelectListener(DialogCheckPeiSongAdapter.OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(DialogCheckPeiSongAdapter.OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_check_state);
        // onClick reads this tag back as the position, so it must be set on every bind or recycled
        // rows would report stale positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // In CLICK mode or with no mode set, neither branch runs and the checkbox keeps whatever
        // state the recycled view had.
        if (selectMode == DialogCheckPeiSongAdapter.SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                checkBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                checkBox.setChecked(false);
            }
        } else if (selectMode == DialogCheckPeiSongAdapter.SelectMode.MULTI_SELECT) {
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
        if (selectMode == DialogCheckPeiSongAdapter.SelectMode.SINGLE_SELECT) {
            if (onItemSingleSelectListener != null) {
                // Clicking the current selection again leaves it selected and only reports false.
                // The stored position changes only when a listener is set.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();

        } else if (selectMode == DialogCheckPeiSongAdapter.SelectMode.MULTI_SELECT) {
            // Once the limit is reached, only deselecting an already selected item is allowed
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                // Example with a limit of 3 and selection [0, 2, 5]: clicking 2 removes it,
                // leaving [0, 5], while clicking 4 is ignored and no callback fires.
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // Boxing matters here: remove(Integer) removes the value, whereas remove(int)
                    // would remove by index. With [3, 7], remove(3) by index would go past the end
                    // of the list.
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, position, false);
                    }
                }
            } else {
                if (multiSelected.contains(position)) {
                    multiSelected.remove(Integer.valueOf(position));
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, position, true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectMode(DialogCheckPeiSongAdapter.SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public DialogCheckPeiSongAdapter.SelectMode getSelectMode() {
        return selectMode;
    }

    public void clearSelected() {
        if (selectMode == DialogCheckPeiSongAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_CANCEL, -1, false);
            }
            // Nothing happens outside multi mode, including no listener callback.
            notifyDataSetChanged();
        }
    }

    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    public List<Integer> getMultiSelectedPosition() {
        // Returns the live list, so a caller that changes it changes the adapter's selection
        // without a redraw.
        return multiSelected;
    }

    public void setMaxSelectedCount(int maxSelectedCount) {
        // Example: with 4 selected, a new limit of 2 clears them all rather than trimming. Any
        // limit of 0 or below clears a non-empty selection too.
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

    public void selectAll() {
        // Does nothing while a positive limit is set, so the selection can never exceed the limit
        // this way.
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

    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            if (onItemMultiSelectListener != null) {
                // The listener is told before the toggling below, so during the callback the list
                // still holds the old selection.
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.REVERSE_SELECTED, -1, false);
            }
            for (int i = 0; i < getItemCount(); i++) {
                // Example with 3 items and [1] selected: 0 is added, 1 is removed and 2 is added,
                // giving [0, 2].
                if (multiSelected.contains(i)) {
                    multiSelected.remove(Integer.valueOf(i));
                } else {
                    multiSelected.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean isSelected(int position) {
        if (selectMode == DialogCheckPeiSongAdapter.SelectMode.SINGLE_SELECT) {
            return position == singleSelected;
        } else if (selectMode == DialogCheckPeiSongAdapter.SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        } else {
            return false;
        }
    }

    public enum SelectMode {
        CLICK,
        SINGLE_SELECT,
        MULTI_SELECT,
    }

    public enum Operation {
        ORDINARY,
        ALL_SELECTED,
        REVERSE_SELECTED,
        ALL_CANCEL,
        SET_MAX_COUNT
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);
    }

    public interface OnItemMultiSelectListener {
        void onSelected(Report_repartAdapter.Operation operation, int position, boolean isSelected);
    }


}
