/*
 * Shows a list of ChooseShenFenBean.DataBean rows: convert binds each row's text, and
 * onBindViewHolder then draws its selection, ticking the row's CheckBox in single-select mode.
 * Each row view is its own click handler. onClick reads the position stored as the view's tag,
 * updates either singleSelected or multiSelected according to selectMode, tells the matching
 * listener and redraws the whole list. selectMode starts as null, so until setSelectMode is called
 * clicks change nothing and isSelected returns false. The multi-select helpers all edit the same
 * multiSelected list and report their work through the Operation values.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.garreza.android.bean.ChooseShenFenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseShenFenAdapter extends BaseQuickAdapter<ChooseShenFenBean.DataBean, BaseViewHolder> implements View.OnClickListener{


    // 单选时被选中条目的位置
    private int singleSelected = 0;
    // 多选时被选中条目的位置的集合
    private List<Integer> multiSelected = new ArrayList<>();
    // 多选时的最多选择个数，不大于0时不限制
    private int maxSelectedCount = -1;

    // 多选监听接口
    private ChooseShenFenAdapter.OnItemMultiSelectListener onItemMultiSelectListener;
    // 单选监听接口
    private ChooseShenFenAdapter.OnItemSingleSelectListener onItemSingleSelectListener;

    // 选择模式
    private ChooseShenFenAdapter.SelectMode selectMode;


    /**
     * 多选的操作
     */
    public enum Operation {
        ORDINARY,           // 普通操作
        ALL_SELECTED,       // 全选
        REVERSE_SELECTED,   // 反选
        ALL_CANCEL,          //全不选
        SET_MAX_COUNT       //修改最大可选择数，调用setMaxSelectedCount()会调用，这时可判断可否全选
    }

    /**
     * 被选中条目位置的监听接口
     */
    public interface OnItemMultiSelectListener {
        /**
         * 多选时被选中的条目的位置
         *
         * @param operation 多选时的操作
         * @param position  被选中或取消选中的条目位置，operation不是ORDINARY时为-1
         * @param isChoose  选中或没选中此项--只有在operation==ORDINARY有效
         */
        void onSelected(ChooseShenFenAdapter.Operation operation, int position, boolean isChoose);
    }

    public interface OnItemSingleSelectListener {
        /**
         * 单选时被选中条目的位置
         *
         * @param position 被选中的条目位置
         * @param isSelected 选中或没选中此项--
         */
        void onSelected(int position, boolean isSelected);
    }


    public ChooseShenFenAdapter(int layoutResId, List<ChooseShenFenBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置单选监听
     */
    public void setOnItemSingleSelectListener (ChooseShenFenAdapter.OnItemSingleSelectListener singleSelectListener) {
        this.onItemSingleSelectListener = singleSelectListener;
    }

    /**
     * 设置多选监听
     */
    public void setOnItemMultiSelectListener (ChooseShenFenAdapter.OnItemMultiSelectListener multiSelectListener) {
        this.onItemMultiSelectListener = multiSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseShenFenBean.DataBean item) {
        helper.setText(R.id.tv_addhouse,item.getValue());


    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds the row and runs convert first, so the selection state set below is
        // applied on top of that binding.
        super.onBindViewHolder(holder, position);

        CheckBox cb=holder.getView(R.id.cb_addhouse);

        // 设置参数
        holder.itemView.setTag(position);
        // Tag and listener are set again on every bind because row views are recycled; onClick
        // relies on the tag being the position most recently bound to that view.
        holder.itemView.setOnClickListener(this);


        if (selectMode == ChooseShenFenAdapter.SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                // 作用为点击后的状态
                holder.itemView.setSelected(true);
                // The tick is set here and cleared in the else branch, so a recycled row never
                // keeps the tick of the row it showed before.
                cb.setChecked(true);

            } else {
                // 作用为非点击的状态
                holder.itemView.setSelected(false);

                cb.setChecked(false);
            }
        } else if (selectMode == ChooseShenFenAdapter.SelectMode.MULTI_SELECT) {
            // Unlike the single-select branch, this one only sets the row view's selected flag and
            // leaves the CheckBox as it is.
            if (multiSelected.contains(position)) {
                // 作用为点击后的状态
                holder.itemView.setSelected(true);
            } else {
                // 作用为非点击的状态
                holder.itemView.setSelected(false);
            }
        }

    }


    // 点击事件回调
    @Override
    public void onClick(View v) {
        // 获取条目的位置
        int position = (Integer) v.getTag();

        // 根据不同选择模式而做不同操作
        if (selectMode == ChooseShenFenAdapter.SelectMode.SINGLE_SELECT) {

            // 如果为单选模式,
            if (onItemSingleSelectListener != null) {
                // 当前条目被选中
                if (singleSelected == position) {
                    // 再点一次不取消
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    // Only this line moves the single selection, and it runs only when a
                    // single-select listener is set. A second click on the chosen row reports
                    // false but keeps it chosen.
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }

            // 刷新所有数据
            notifyDataSetChanged();

        } else if (selectMode == ChooseShenFenAdapter.SelectMode.MULTI_SELECT) {

            // 如果为多选操作
            // 已达到最大可选择数时，只能取消已选中的条目
            if (maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount) {
                // At the cap, a click on an unselected row changes nothing and sends no callback,
                // though the list is still redrawn. For example, with a max of 2 and [1, 4]
                // chosen, clicking 3 is ignored and clicking 4 leaves [1].
                if (multiSelected.size() == maxSelectedCount && multiSelected.contains(position)) {
                    // The cast makes this call List.remove(Object), which drops the value. Without
                    // it, remove(int) would drop the entry at that index, so removing 4 from [1,
                    // 4] would fail.
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.ORDINARY, position, false);
                    }
                }
            }
            // 如果选择的这个已经被选中过了，则取消选择
            else if (multiSelected.contains(position)) {
                multiSelected.remove((Integer) position);
                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.ORDINARY, position, false);
                }
            }
            // 否则选中
            else {
                // New positions are appended, so the list keeps the order of selection.
                multiSelected.add(position);
                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.ORDINARY, position, true);
                }
            }

            // 刷新所有数据
            notifyDataSetChanged();

        }
    }

    /**
     * 设置选择模式
     */
    public void setSelectMode(ChooseShenFenAdapter.SelectMode mode) {
        // Changing mode keeps singleSelected and multiSelected, so switching back redraws the
        // earlier choice.
        this.selectMode = mode;
        // 刷新所有数据
        notifyDataSetChanged();
    }

    /**
     * 获取当前选择模式
     */
    public ChooseShenFenAdapter.SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * 清空被选中的位置
     * 仅针对多选
     */
    public void clearSelected() {
        // In any other mode the call does nothing, not even a callback.
        if (selectMode == ChooseShenFenAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.ALL_CANCEL, -1, false);
            }
            // 刷新所有数据
            notifyDataSetChanged();
        }
    }

    /**
     * 获取单选的position
     */
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * 获取多选的position的集合
     */
    public List<Integer> getMultiSelectedPosition() {
        // Returns the adapter's own list, not a copy, so a caller that edits it changes the
        // selection without a redraw or callback.
        return multiSelected;
    }

    /**
     * 设置最大可选择个数
     */
    public void setMaxSelectedCount(int count) {
        // Lowering the cap below the current count clears the whole selection instead of trimming
        // it. With 3 chosen, a count of 2 clears all three, while a count of 3 keeps them.
        if (count < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = count;
        // The SET_MAX_COUNT callback fires in every mode, even when nothing was cleared.
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.SET_MAX_COUNT, -1, false);
        }
        // 刷新所有数据
        notifyDataSetChanged();
    }

    /**
     * 获取多选最多可选择条目数--针对多选
     */
    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // 仅在不限制最大可选择数目时可全选
        if (maxSelectedCount <= 0) {

            // Clearing first stops positions that are already chosen from being added twice; for 3
            // rows the list becomes [0, 1, 2].
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            // The callback comes after the list is filled, so a listener reading the list sees
            // every position.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.ALL_SELECTED, -1, false);
            }

            // 刷新所有数据
            notifyDataSetChanged();
        }
    }

    /**
     * 反选
     */
    public void reverseSelected() {
        // 仅在不限制最大可选择数目时可反选
        if (maxSelectedCount <= 0) {

            // This callback runs before the flip, so a listener reading getMultiSelectedPosition
            // still sees the old selection.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(ChooseShenFenAdapter.Operation.REVERSE_SELECTED, -1, false);
            }

            // Each position from 0 to getItemCount()-1 is toggled; with 4 rows and [0, 2] chosen,
            // the loop leaves [1, 3].
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }

            // 刷新所有数据
            notifyDataSetChanged();

        }
    }

    /**
     * 根据条目位置和当前的模式判断是否选中
     */
    public boolean isSelected(int pos) {
        if (selectMode == ChooseShenFenAdapter.SelectMode.SINGLE_SELECT) {
            // 如果为单选模式
            return pos == singleSelected;
        } else if (selectMode == ChooseShenFenAdapter.SelectMode.MULTI_SELECT) {
            // 如果为多选操作
            return multiSelected.contains(pos);
        }
        // CLICK mode and an unset mode both count no row as selected.
        return false;
    }

    /**
     * CLICK matches no branch in onBindViewHolder or onClick, so rows in that mode are neither
     * drawn as selected nor changed by clicks.
     */
    public enum SelectMode {
        CLICK,          // 普通点击
        SINGLE_SELECT,  // 单选
        MULTI_SELECT    // 多选
    }

}
