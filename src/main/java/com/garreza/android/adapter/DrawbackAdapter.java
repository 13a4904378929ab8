/*
 * Binds list rows that show each item's value text and tracks which rows are chosen under the mode
 * held in selectMode. onBindViewHolder tags each row with its position and routes taps to onClick.
 * onClick updates singleSelected or multiSelected, tells the matching listener and redraws the
 * list. Bulk operations (clear, select all, invert, cap change) edit the same multiSelected list
 * and report to the multi-select listener with position -1. selectMode starts null, so until
 * setSelectMode is called, taps change nothing and isSelected returns false.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.DrawbackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持多种选择模式的列表适配器
 */

public class DrawbackAdapter extends BaseQuickAdapter<DrawbackBean.DataBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Holds adapter positions as boxed Integers in tap order. getMultiSelectedPosition hands out
     * this same list, so edits made by a caller change what is drawn.
     */
    private List<Integer> multiSelected;                // 多选 选中的position
    /**
     * Starts at 0, so in single mode the first row shows as chosen before any tap.
     */
    private int singleSelected = 0;                         // 单选 选中的position
    private SelectMode selectMode;                      // 选择模式
    /**
     * Checked only in multi mode. With 3, a fourth row cannot be added; 0 or below also lets
     * selectAll and reverseSelected run.
     */
    private int maxSelectedCount = -1;                  // 多选 最大可选数量  小于等于0表示无限制

    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    // 构造
    public DrawbackAdapter(int layoutResId, List<DrawbackBean.DataBean> data) {
        super(layoutResId, data);
        multiSelected = new ArrayList<>();
    }

    // 单选监听
    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    // 多选监听
    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }



    @Override
    protected void convert(BaseViewHolder helper, DrawbackBean.DataBean item) {
        helper.setText(R.id.tv_typename,item.getValue());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView imageView = holder.getView(R.id.iv_select_state);

        // onClick reads this tag back. Rebinding refreshes it because recycled views move between
        // positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // Only single mode swaps the indicator image; multi mode sets just the row's selected
        // state, and CLICK or null mode touches neither.
        if(selectMode == SelectMode.SINGLE_SELECT) {  // 如果是单选模式
            if(singleSelected == position) {
                holder.itemView.setSelected(true);
                imageView.setBackgroundResource(R.drawable.billpayment_content_icon_choose);
            }else {
                holder.itemView.setSelected(false);
                imageView.setBackgroundResource(R.drawable.billpayment_content_icon_default_choose);
            }

        }else if(selectMode == SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // 获取当前点击的position
        int position = (int) v.getTag();
        if(selectMode == SelectMode.SINGLE_SELECT){ // 如果是单选模式
            // Without a listener the tap simply moves the choice; with one, the branch below
            // decides.
            if(onItemSingleSelectListener == null) singleSelected = position;
            // 单选监听不为空
            if(onItemSingleSelectListener != null) {
                // Tapping the chosen row again reports (position, false) but leaves singleSelected
                // unchanged, so the row stays highlighted.
                if(singleSelected == position) { // 再次点击已选中的item
                    onItemSingleSelectListener.onSelected(position, false);
                }else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            // Every row is rebound because both the old and the new chosen row may need redrawing.
            notifyDataSetChanged();
        }else if(selectMode == SelectMode.MULTI_SELECT){    // 如果是多选
            // 判断是否有限制最大可选数量
            if(maxSelectedCount > 0 && multiSelected.size() >= maxSelectedCount){ // 已达到最大可选数量
                // 已选数量等于最大数量且包含当前item时, 只能取消选中
                if(multiSelected.size() == maxSelectedCount && multiSelected.contains(position)){

                    // Reached only when the cap is full and this row is already chosen, so at the
                    // cap a tap can only deselect. With max 3 and [0,2,5] chosen, tapping 2 gives
                    // [0,5], while tapping 1 does nothing and fires no callback. The Integer cast
                    // makes remove drop the matching value rather than the element at that index.
                    multiSelected.remove((Integer) position);
                    if(onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                }

            }else {                                         // 未达到最大可选数量
                if(multiSelected.contains(position)) { // 选中的item中包含此item   则取消选中
                    multiSelected.remove((Integer) position);
                    if(onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, false);
                }else {         // 选中的item中不包含此item
                    multiSelected.add(position);

                    if(onItemMultiSelectListener != null)
                        onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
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

    // 获得选择模式
    public SelectMode getSelectMode() {
        return this.selectMode;
    }

    // 清除选中的集合
    public void clearSelected(){
        // Only multi mode is cleared; a single selection is left as is.
        if(selectMode == SelectMode.MULTI_SELECT) {
            this.multiSelected.clear();
            if (onItemMultiSelectListener != null) onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
            notifyDataSetChanged();
        }
    }

    // 获得单选的选中position
    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    // 获得多选的选中positions
    public List<Integer> getMultiSelectedPosition() {
        return multiSelected;
    }

    // 设置最大可选数量, 小于等于0代表无限制
    public void setMaxSelectedCount(int maxSelectedCount){
        // Shrinking below the current count clears the whole selection rather than trimming it.
        // With 5 chosen, a new max of 3 empties the list, while 6 or 0 keeps it. SET_MAX_COUNT is
        // reported either way.
        if(maxSelectedCount > 0 && maxSelectedCount < multiSelected.size()){ // 新的最大数量小于已选数量时清空已选
            this.multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if(onItemMultiSelectListener != null) onItemMultiSelectListener.onSelected(Operation.SET_MAX_COUNT, -1, false);
        notifyDataSetChanged();

    }

    // 获得最大可选数量
    public int getMaxSelectedCount(){
        return this.maxSelectedCount;
    }

    // 全选
    public void selectAll(){
        // Runs only without a cap and does not check the mode. With a cap it neither changes the
        // list nor calls the listener. Afterwards the list holds 0 to getItemCount()-1 in order.
        if(maxSelectedCount <= 0) {    // 可选数量无限制
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null)
                onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, false);
            notifyDataSetChanged();
        }
    }
    // 反选
    public void reverseSelected(){
        if(maxSelectedCount <= 0) {
            // Each position is toggled once, so [1] over 4 rows becomes [0,2,3]. contains and
            // remove both scan the list.
            for (int i = 0; i < getItemCount(); i++) {
                if (multiSelected.contains(i)) {
                    multiSelected.remove((Integer) i);
                } else {
                    multiSelected.add(i);
                }
            }
            // The listener is called after the list is inverted, so it sees the new
            // selection.
            if (onItemMultiSelectListener != null)
                onItemMultiSelectListener.onSelected(Operation.REVERSE_SELECTED, -1, false);
            notifyDataSetChanged();
        }
    }

    // 查询一个item是否被选中
    public boolean isSelected(int position){
        // Reads the same state onBindViewHolder uses, so the answer matches what is drawn.
        if(selectMode == SelectMode.SINGLE_SELECT){ // 如果是单选模式
            return position == singleSelected;
        }else if(selectMode == SelectMode.MULTI_SELECT) {   // 如果是多选模式
            return multiSelected.contains(position);
        }

        return false;
    }

    // 选择模式
    public enum SelectMode{
        CLICK,              // 只可点击
        SINGLE_SELECT,      // 单选
        MULTI_SELECT        // 多选
    }

    // 操作状态
    public enum Operation{
        /**
         * ORDINARY goes with a single-row tap and its real position; the bulk values arrive with
         * position -1 and isSelected false.
         */
        ORDINARY,           // 普通
        ALL_SELECTED,       // 全选
        REVERSE_SELECTED,   // 反选
        ALL_CANCEL,         // 全部取消选择
        SET_MAX_COUNT,      // 设置了最大选择量
    }

    // 单选接口回调
    public interface OnItemSingleSelectListener{
        /**
         * @param position      选中的item的position
         * @param isSelected    当前选中item的选择状态
         */
        void onSelected(int position, boolean isSelected);
    }

    // 多选接口回调
    public interface OnItemMultiSelectListener{
        /**
         * @param operation    当前多选是何种操作类型
         * @param position     当前选中的item的position
         * @param isSelected   当前选中item的选中状态
         */
        void onSelected(Operation operation, int position, boolean isSelected);
    }
}
