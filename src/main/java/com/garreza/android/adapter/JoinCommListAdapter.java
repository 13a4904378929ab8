/*
 * Binds each sign-up entry to a row with nickname, sign-up time and an avatar loaded through
 * CommTools.showImg.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.JoinCommListBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JoinCommListAdapter extends BaseQuickAdapter<JoinCommListBean.DataBeanX.DataBean, BaseViewHolder> {
    public JoinCommListAdapter(int layoutResId, List<JoinCommListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinCommListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getSign_up_at());
        ImageView iv = helper.getView(R.id.img_head);
        // The trailing 0 is the same value the other adapters pass for avatars, while picture
        // grids pass 2.
        CommTools.showImg(mContext, item.getAvatar(), iv, 0);
    }
}
