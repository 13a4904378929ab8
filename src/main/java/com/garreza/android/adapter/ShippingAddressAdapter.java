/*
 * Lists address rows and tracks, by position, which rows are selected in single-select or
 * multi-select mode. onBindViewHolder tags each row view with its position and makes the adapter
 * that row's click listener. onClick reads the tag back, updates singleSelected or multiSelected
 * and rebinds all rows, and the next bind checks each row's box from that state. The bulk methods
 * clear, select all, invert or cap the multi-selection and report each change to the multi-select
 * listener.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {

    public enum SelectMode {
        CLICK, // 点击模式
        SINGLE_SELECT, // 单选模式
        MULTI_SELECT // 多选模式
    }

    public enum Operation {
        ORDINARY, // 普通操作
        ALL_SELECTED, // 全选
        REVERSE_SELECTED, // 反选
        ALL_CANCEL, // 全部取消
        SET_MAX_COUNT // 设置最大选中数量
    }

    public interface OnItemSingleSelectListener{
        void onSelected(int position, boolean isSelected);
    }

    public interface OnItemMultiSelectListener{
        void onSelected(Report_repartAdapter.Operation operation, int position, boolean isSelected);
    }

    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * Starts as null, which matches neither mode check. Until setSelectMode is called, clicks
     * change nothing and binds leave the boxes alone.
     */
    private SelectMode selectMode;
    /**
     * Starts at 0, so in single-select mode the first row shows as selected before any click.
     */
    private int singleSelected = 0;
    private List<Integer> multiSelected = new ArrayList<>();
    /**
     * A value of 0 or below means there is no cap. selectAll and reverseSelected only act while
     * there is no cap.
     */
    private int maxSelectedCount = -1;

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    public ShippingAddressAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Every row gets the same fixed address, name and phone text, and the item string is not
        // read. The delete and edit icons are registered as child clicks for the owner's listener.
        helper.setText(R.id.tv_shipping_address, "示例小区-1栋-101室")
                .setText(R.id.tv_name,"示例用户")
                .setText(R.id.tv_phone,"100****0000")
                .addOnClickListener(R.id.iv_del_address,R.id.iv_edit_address);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox mCheckBox = holder.getView(R.id.cb_check_address);
        // onClick reads back the position stored here. It is rewritten on every bind, so it stays
        // the row's current position after notifyDataSetChanged.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        if (this.selectMode == SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                mCheckBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                mCheckBox.setChecked(false);
            }
        } else if (this.selectMode == SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
                mCheckBox.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                mCheckBox.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) { // 单选
            if (onItemSingleSelectListener != null) {
                // Clicking the row that is already selected reports false but leaves
                // singleSelected unchanged, so that row still shows as checked after the rebind.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) { // 多选
            // At the cap only deselection goes through. With a cap of 2 and rows 0 and 1 selected,
            // tapping row 3 does nothing, while tapping row 1 removes it and reports false.
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // The Integer cast makes remove look up the value. Without it, remove(int)
                    // would drop the element at that index, so position 2 would remove whatever
                    // sits at index 2.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ORDINARY, position, false);
                    }
                }
            } else {
                if (multiSelected.contains(position)) {
                    multiSelected.remove((Integer) position);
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


    // 设置选择模式
    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return this.selectMode;
    }

    // 清空选中内容
    public void clearSelected() {
        // In any other mode this does nothing, and no callback fires.
        if (this.selectMode == SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    // 获取单选的位置
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    // 获取多选的位置
    public List<Integer> getMultiSelectedPosition() {
        // Returns the adapter's own list, so changes the caller makes to it change the selection
        // without a rebind.
        return multiSelected;
    }

    // 设置多选最大支持数量
    public void setMaxSelectedCount(int maxCount) {
        // Lowering the cap below the current count drops the whole selection instead of trimming
        // it: with 5 rows selected, setMaxSelectedCount(3) leaves none. A cap of 0 or below keeps
        // the selection and removes the limit.
        if (maxCount > 0 && maxCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    // 获取最大数量
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    // 全选
    public void selectAll() {
        if (this.maxSelectedCount <= 0) {
            // Clearing first keeps each position from appearing twice. The loop then adds every
            // position from 0 to getItemCount() - 1.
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

    // 反选
    public void reverseSelected() {
        if (this.maxSelectedCount <= 0) {
            // The callback fires after the inversion, so a listener reading
            // getMultiSelectedPosition sees the new selection.
            for (int i = 0; i < getItemCount(); i++) {
                // Each position flips: with four rows and {0, 2} selected, the result is {1, 3}.
                // Looping over positions rather than over the list avoids changing the list while
                // it is being iterated.
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Report_repartAdapter.Operation.REVERSE_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public boolean isSelected(int position) {
        // In CLICK mode, or before any mode is set, this returns false for every position.
        if (this.selectMode == SelectMode.SINGLE_SELECT) {
            return position == singleSelected ? true : false;
        } else if (this.selectMode == SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }
        return false;
    }

}
