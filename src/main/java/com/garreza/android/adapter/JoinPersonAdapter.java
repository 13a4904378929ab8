/*
 * Binds participants to rows with avatar and nickname, and lets the constructor's isnum flag fix
 * the row count.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityDetailsBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JoinPersonAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.UserBeanX, BaseViewHolder> {
    private boolean isnum;

    public JoinPersonAdapter(int layoutResId, List<CommunityDetailsBean.DataBean.UserBeanX> data, boolean isnum) {
        super(layoutResId, data);
        this.isnum = isnum;
    }

    @Override
    public int getItemCount() {
        // When isnum is true the adapter reports exactly 5 rows whatever the data size; otherwise
        // it uses the base adapter's count.
        if (isnum) {
            return 5;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailsBean.DataBean.UserBeanX item) {

        ImageView iv_head_img = helper.getView(R.id.head_img);
        // Bound rows go up to the reported count, so with isnum true the data must hold at least 5
        // entries.
        CommTools.showImg(mContext, item.getAvatar(), iv_head_img, 0);
        helper.setText(R.id.name, item.getNickname());
    }
}
