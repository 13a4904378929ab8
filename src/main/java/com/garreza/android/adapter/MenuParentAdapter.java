/*
 * Builds one section per menu entry. Each section gets a title and a four-column grid backed by a
 * new MenuChildAdapter over that entry's children, using the current edit flag. setEdit and
 * endEdit flip the flag and redraw every section, which rebuilds every child adapter in the new
 * mode.
 */
package com.garreza.android.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.MenuEntity;
import com.garreza.android.widget.drag.MyGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MenuParentAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    /**
     * Only the child adapter built by the most recent bind is kept here.
     */
    private MenuChildAdapter adapter;
    private boolean IsEdit;

    public MenuParentAdapter(int layoutResId, List<MenuEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_father);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // A null or empty child list collapses the section to zero size.
        if (item.getChilds() != null && item.getChilds().size() > 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            helper.setText(R.id.tv_item_cate_name, item.getTitle());
            MyGridView cc = (MyGridView) helper.getView(R.id.gv_toolbar);
            cc.setNumColumns(4);
            cc.setGravity(Gravity.CENTER);
            adapter = new MenuChildAdapter(mContext, item.getChilds(), IsEdit);
            cc.setAdapter(adapter);
            // BaseViewHolder.setGone treats true as visible, so this shows the section.
            helper.setGone(R.id.ll_father, true);
        } else {
            helper.setGone(R.id.ll_father, false);
            params.height = 0;
            params.width = 0;
        }


        linearLayout.setLayoutParams(params);
    }

    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }
}
