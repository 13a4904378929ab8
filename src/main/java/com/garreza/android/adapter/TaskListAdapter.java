/*
 * Binds task menu entries, showing each bean's title and description text and setting the row
 * image from the drawable resource id the bean holds.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Sgin_in_MenuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<Sgin_in_MenuBean, BaseViewHolder> {
    public TaskListAdapter(int layoutResId, @Nullable List<Sgin_in_MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sgin_in_MenuBean item) {
        helper.setText(R.id.tv_title,item.getTitile());
        helper.setText(R.id.tv_dev,item.getBev());
        // getImgres must return a valid resource id, since it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.img1,item.getImgres());
    }
}
