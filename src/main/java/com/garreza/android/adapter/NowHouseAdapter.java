/*
 * Binds the other members of the current household to rows showing an avatar, the real name, and
 * the tag name followed by the mobile number in parentheses.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NowHouseAdapter extends BaseQuickAdapter<Curr_HomeBean.DataBean.HouseholdOtherListBean, BaseViewHolder> {

    public NowHouseAdapter(int layoutResId, List<Curr_HomeBean.DataBean.HouseholdOtherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Curr_HomeBean.DataBean.HouseholdOtherListBean item) {
       ImageView imageView =  baseViewHolder.getView(R.id.iv_itme_head) ;
       View tv = baseViewHolder.getView(R.id.typename) ;
        // The type label is always hidden in this list, since the tag name already appears in the
        // phone line.
        tv.setVisibility(View.GONE);
        CommTools.showImg(mContext,item.getIcon(),imageView,0);
        // The phone line puts the mobile after the tag, so tag "家属" with mobile 100 reads
        // "家属(100)".
        baseViewHolder.setText(R.id.tv_item_name,item.getRealName())
                .setText(R.id.tv_item_phone,item.getTagName()+"("+item.getMobile()+")") ;

    }
}
