/*
 * Shows each string in the list as an image in the row's rounded image view, loaded through
 * CommTools.showImg. Null or empty strings are skipped, so no load is started for them.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class OrderDetileImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetileImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        QMUIRadiusImageView imageView = holder.getView(R.id.round_img);
        if(!StringUtils.isEmpty(s)){
            CommTools.showImg(mContext,s,imageView,2);
        }

    }
}
