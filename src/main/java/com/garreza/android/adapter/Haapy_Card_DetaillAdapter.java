/*
 * Lists card transaction entries, one row each, with type name, store name, creation time, and the
 * amount passed through CommTools.setSaveAfterTwo and shown with a leading plus sign.
 */
package com.garreza.android.adapter;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Happy_CardDetailBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Haapy_Card_DetaillAdapter extends BaseQuickAdapter<Happy_CardDetailBean.DataBeanX.DataBean, BaseViewHolder> {
    public Haapy_Card_DetaillAdapter(int layoutResId, @Nullable List<Happy_CardDetailBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Happy_CardDetailBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_typename, item.getType_name());
        // getStore() is dereferenced directly, so each entry must carry a store or binding this
        // row throws.
        helper.setText(R.id.tv_type, item.getStore().getName());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_price, "+" + CommTools.setSaveAfterTwo(item.getAmount()));
    }

}
