/*
 * Binds house rows for a RecyclerView and keeps one selected position. convert fills the texts.
 * onBindViewHolder adds the click handler and the check state, which is on only in single-select
 * mode for the row at singleSelected. onClick moves that position, reports to the listener and
 * rebinds all rows.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.garreza.android.R;
import com.garreza.android.bean.HomeManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the houses a user can pick as the current one: the estate and the room, with a check
 * mark on the selected row. In single-select mode a tap on a row selects it and tells the
 * listener.
 */
public class AddHouseEstateAdapter extends BaseQuickAdapter<HomeManageBean.DataBean.OtherRoomListBean, BaseViewHolder> implements View.OnClickListener {

    private OnItemSingleSelectListener onItemSingleSelectListener;
    /**
     * Null until setSelectMode; a null mode shows no row as selected and ignores taps.
     */
    private SelectMode selectMode;
    /**
     * Starts at 0, so the first row shows as selected until setSingleSelectedPosition says otherwise.
     */
    private int singleSelected = 0;

    public enum SelectMode {
        CLICK,
        SINGLE_SELECT
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);//true选中事件，false取消选中
    }

    public AddHouseEstateAdapter(int layoutResId, List<HomeManageBean.DataBean.OtherRoomListBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener onItemSingleSelectListener) {
        this.onItemSingleSelectListener = onItemSingleSelectListener;
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setSingleSelectedPosition(int position) {
        this.singleSelected = position;
        // An index outside the rows simply leaves no row checked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeManageBean.DataBean.OtherRoomListBean item) {
        helper.setText(R.id.tv_item_name, item.getProjectGroupName());
        // Joins project, building and room, e.g. A, 3 and 201 give "A-3栋-201室".
        helper.setText(R.id.tv_item_phone, item.getProjectName() + "-" + item.getBuildName() + "栋-" + item.getRoomName() + "室");
        helper.setText(R.id.typename, item.getTagName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View cbView = holder.getView(R.id.cb);
        // Rows whose layout lacks the check box get no click handler or selection state.
        if (cbView == null) {
            return;
        }
        CheckBox cb = (CheckBox) cbView;
        // The bound position is stored in the tag for onClick to read back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        boolean selected = selectMode == SelectMode.SINGLE_SELECT && singleSelected == position;
        holder.itemView.setSelected(selected);
        cb.setChecked(selected);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode == SelectMode.SINGLE_SELECT) {
            int previous = singleSelected;
            singleSelected = position;
            if (onItemSingleSelectListener != null) {
                // Tapping the selected row keeps it selected but reports false; tapping another
                // row selects it and reports true.
                if (previous == position) {
                    onItemSingleSelectListener.onSelected(position, false);
                } else {
                    onItemSingleSelectListener.onSelected(position, true);
                }
            }
            // Rebinds every row, so the old check clears and the new one shows.
            notifyDataSetChanged();
        }
    }
}
