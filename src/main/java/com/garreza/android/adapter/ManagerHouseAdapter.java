/*
 * Binds house-list rows for either a manage screen or a pick-houses screen, and keeps single or
 * multi selection by adapter position. convert fills each row's text and its status badge.
 * onBindViewHolder tags the row with its position and sets the checked state from selectMode,
 * singleSelected and multiSelected. onClick, setMaxSelectedCount, selectAll, reverseSelected and
 * clearSelected change that shared state, report the change to the listener set for that mode, and
 * then redraw every row. Callers pick a mode with setSelectMode, and the max count, before clicks
 * have any effect.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.OtherHomeListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ManagerHouseAdapter extends BaseQuickAdapter<OtherHomeListBean2.DataBean.Data, BaseViewHolder> implements View.OnClickListener {

    /**
     * Both listeners may stay null, and each call site checks for null before reporting.
     */
    private AddHouseTwoAdapter.OnItemSingleSelectListener onItemSingleSelectListener;
    private AddHouseTwoAdapter.OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * Null until setSelectMode is called. While it is null or CLICK, binding leaves the checkboxes
     * alone and clicks change nothing.
     */
    private AddHouseTwoAdapter.SelectMode selectMode;
    /**
     * Starts at 0, so in single-select mode the first row shows as checked before any click.
     */
    private int singleSelected = 0;//单选选中的定位
    /**
     * Holds row positions as boxed Integers. Clicks add a position only when it is absent, so a
     * click never leaves a duplicate.
     */
    private List<Integer> multiSelected = new ArrayList<>();
    /**
     * Any value of 0 or less means no limit. The default -1 allows unlimited multi-select and
     * enables selectAll and reverseSelected.
     */
    private int maxSelectedCount = -1;
    /**
     * 0 makes rows show the manage icon; any other value shows the selection checkbox instead.
     */
    private int Type;

    public enum SelectMode {
        CLICK,
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public enum Operation {
        ORDINARY,//普通
        ALL_SELECTED,//全选
        REVERSE_SELECTED,//反选
        ALL_CANCEL,//全部取消
        SET_MAX_COUNT//设置最大选中数
    }

    public void setOnItemSingleSelectListener(AddHouseTwoAdapter.OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setOnItemMultiSelectListener(AddHouseTwoAdapter.OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);//true选中事件，false取消选中
    }

    public interface OnItemMultiSelectListener {
        //改变后的事件
        void onSelected(AddHouseTwoAdapter.Operation operation, int position, boolean isSelected);
    }

    public ManagerHouseAdapter(int layoutResId, List<OtherHomeListBean2.DataBean.Data> data, int type) {
        super(layoutResId, data);
        Type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherHomeListBean2.DataBean.Data item) {
        CheckBox cb = (CheckBox) helper.getView(R.id.cb);
        // The view swap runs on every bind because recycled rows may have been drawn in the other
        // mode.
        if (Type == 0) {//管理
            helper.getView(R.id.iv_item_manager).setVisibility(View.VISIBLE);
            cb.setVisibility(View.GONE);
        } else {//选择房源
            helper.getView(R.id.iv_item_manager).setVisibility(View.GONE);
            cb.setVisibility(View.VISIBLE);
        }


        // Registers the manage icon as a child-click view, so BaseQuickAdapter's child-click
        // listener receives its taps.
        helper.addOnClickListener(R.id.iv_item_manager);

        helper.getView(R.id.typename).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_item_name).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_item_name, item.getProjectGroupName());
        // Builds a line such as "P-3栋-502室" from project "P", building "3" and room "502".
        helper.setText(R.id.tv_item_phone, item.getProjectName() + "-" + item.getBuildName() + "栋-" + item.getRoomName() + "室");

        ImageView circleImageView = helper.getView(R.id.iv_itme_head);
        TextView typename = helper.getView(R.id.typename);
        // Statuses 1, 2 and 3 always show the pending badge and text, whatever the tag name.
        if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 1) {
            circleImageView.setBackgroundResource(R.drawable.shape_await_ocl);
            typename.setText("待审核");
        } else {
            typename.setText(item.getTagName());
            // Tag names are matched exactly. An unmatched tag with a non-zero status still counts
            // as pending. With status 0 it keeps the tag text and clears the background, since
            // resource 0 removes it.
            if (item.getTagName().equals("家属")) {
                circleImageView.setBackgroundResource(R.drawable.shape_family_ocl);
            } else if (item.getTagName().equals("租户")) {
                circleImageView.setBackgroundResource(R.drawable.shape_tenant_ocl);
            } else if (item.getTagName().equals("管理员")) {
                circleImageView.setBackgroundResource(R.drawable.shape_admin_ocl);
            } else if (item.getStatus() != 0) {
                circleImageView.setBackgroundResource(R.drawable.shape_await_ocl);
                typename.setText("待审核");
            } else {
                circleImageView.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox cb = (CheckBox) holder.getView(R.id.cb);
        // Re-tagged on every bind because row views are recycled. onClick reads this tag to learn
        // which position was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // Row selected state and checkbox are both set, so a selector drawable and the checkbox
        // stay in step.
        if (selectMode == AddHouseTwoAdapter.SelectMode.SINGLE_SELECT) {
            if (singleSelected == position) {
                holder.itemView.setSelected(true);
                cb.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                cb.setChecked(false);
            }
        } else if (selectMode == AddHouseTwoAdapter.SelectMode.MULTI_SELECT) {
            if (multiSelected.contains(position)) {
                holder.itemView.setSelected(true);
                cb.setChecked(true);
            } else {
                holder.itemView.setSelected(false);
                cb.setChecked(false);
            }
        }
    }

    //设置单选事件和多选事件
    @Override
    public void onClick(View v) {
        // Relies on the Integer tag set in onBindViewHolder.
        int position = (int) v.getTag();
        if (selectMode == AddHouseTwoAdapter.SelectMode.SINGLE_SELECT) {
            // singleSelected moves only when a single-select listener is set. The rows are redrawn
            // either way.
            if (onItemSingleSelectListener != null) {
                // Tapping the already-selected row reports false but leaves singleSelected
                // unchanged, so that row still draws as checked.
                if (singleSelected == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    singleSelected = position;
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            notifyDataSetChanged();
        } else if (selectMode == AddHouseTwoAdapter.SelectMode.MULTI_SELECT) {
            // With a limit, a tap below the limit toggles the row. At the limit a tap can only
            // remove a row. Example: with max 3 and {0,2,5} selected, tapping 7 is ignored and
            // tapping 2 removes it.
            if (maxSelectedCount > 0) {
                if (multiSelected.size() < maxSelectedCount) {
                    if (multiSelected.contains(position)) {
                        // The cast makes this List.remove(Object), which removes by value. With
                        // [1,3], tapping position 3 removes the value 3, not index 3.
                        multiSelected.remove((Integer) position);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ORDINARY, position, false);
                        }
                    } else {
                        multiSelected.add(position);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ORDINARY, position, true);
                        }
                    }
                } else if (multiSelected.size() == maxSelectedCount) {
                    if (multiSelected.contains(position)) {
                        multiSelected.remove((Integer) position);
                        if (onItemMultiSelectListener != null) {
                            onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ORDINARY, position, false);
                        }
                    }
                }
            } else {
                if (multiSelected.contains(position)) {
                    multiSelected.remove((Integer) position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ORDINARY, position, false);
                    }
                } else {
                    multiSelected.add(position);
                    if (onItemMultiSelectListener != null) {
                        onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ORDINARY, position, true);
                    }
                }
            }
            // A full redraw is used because the bind step derives each checkbox only from
            // multiSelected.
            notifyDataSetChanged();
        }

    }

    /**
     * Switching modes keeps both stored selections. They reappear if the mode is switched back.
     */
    public void setSelectMode(AddHouseTwoAdapter.SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public AddHouseTwoAdapter.SelectMode getSelectMode() {
        return selectMode;
    }

    //清除选中状态
    public void clearSelected() {
        // Acts only in multi-select mode and reports ALL_CANCEL with position -1.
        if (selectMode == AddHouseTwoAdapter.SelectMode.MULTI_SELECT) {
            multiSelected.clear();
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ALL_CANCEL, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    public int getSingleSelectedPosition() {
        return singleSelected;
    }

    /**
     * Returns the adapter's own list, so a caller that edits it changes the selection directly.
     */
    public List<Integer> getMultiSelectedPosition() {
        return multiSelected;
    }

    //设置多选的最大个数 数量不大于0为随意
    public void setMaxSelectedCount(int maxSelectedCount) {
        // Clears the selection when the new limit is below the current count. Example: with 2
        // selected, setting 1, or -1 for unlimited, empties the list, because both are less than
        // 2.
        if (maxSelectedCount < multiSelected.size()) {
            multiSelected.clear();
        }
        this.maxSelectedCount = maxSelectedCount;
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.SET_MAX_COUNT, -1, false);
        }
        notifyDataSetChanged();
    }

    public int getMaxSelectedCount() {
        return maxSelectedCount;
    }

    //多选全选功能
    public void selectAll() {
        // Runs only without a limit. It fills 0 to getItemCount()-1 after clearing, so no position
        // appears twice.
        if (maxSelectedCount <= 0) {
            multiSelected.clear();
            for (int i = 0; i < getItemCount(); i++) {
                multiSelected.add(i);
            }
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.ALL_SELECTED, -1, false);
            }
            notifyDataSetChanged();
        }
    }

    //多选反选功能
    public void reverseSelected() {
        if (maxSelectedCount <= 0) {
            // The listener is told before the set is inverted, so a read taken inside the callback
            // sees the old selection.
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(AddHouseTwoAdapter.Operation.REVERSE_SELECTED, -1, false);
            }
            // Each position is toggled. Example: with 4 items and {1,3} selected, the loop adds 0,
            // removes 1, adds 2 and removes 3, leaving [0,2].
            for (int i = 0; i < getItemCount(); i++) {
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
        // Answers from the current mode only. In CLICK mode, or with no mode set, every position
        // reports false.
        if (selectMode == AddHouseTwoAdapter.SelectMode.SINGLE_SELECT) {
            return position == this.singleSelected;
        } else if (selectMode == AddHouseTwoAdapter.SelectMode.MULTI_SELECT) {
            return multiSelected.contains(position);
        }
        return false;
    }
}
