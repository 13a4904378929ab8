/*
 * Binds each community evaluation row: the author's avatar, nickname, time and text, plus a nested
 * grid of the evaluation's pictures. The grid is hidden when there are no pictures.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityDetailsBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommumityEvaluateAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.EvaluateBean, BaseViewHolder> {

    private CommunityEvaluateImgListAdapter imgListAdapter;

    public CommumityEvaluateAdapter(int layoutResId, List<CommunityDetailsBean.DataBean.EvaluateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailsBean.DataBean.EvaluateBean item) {
        ImageView view=helper.getView(R.id.item_iv_icon);
        // The avatar comes from the evaluation's user object, so each item needs a user for this
        // row to bind.
        CommTools.showImg(mContext,item.getUser().getAvatar(),view,0);
        helper.setText(R.id.item_tv_name,item.getUser().getNickname())
                .setText(R.id.item_tv_time,item.getCreated_at())
                .setText(R.id.item_tv_content,item.getContent());

        RecyclerView imgList = helper.getView(R.id.img_list);
        CommTools.InitRecyclerView(mContext, imgList, 2);
        // A new image adapter is built for every bound row and stored in the field, so the field
        // only refers to the adapter of the row bound most recently.
        imgListAdapter = new CommunityEvaluateImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());

        // The grid is set up and shown only for a non-empty picture list. Setting it back to
        // VISIBLE matters because a recycled row may have been hidden for an earlier item.
        if(item.getPics().size() > 0){
            // 复用的条目可能之前被隐藏
            imgList.setVisibility(View.VISIBLE);
            imgList.setAdapter(imgListAdapter);
            // setNewData replaces the empty list the adapter was created with.
            imgListAdapter.setNewData(item.getPics());
        }else{
            // GONE, unlike INVISIBLE, also removes the grid's space from rows that have no
            // pictures.
            imgList.setVisibility(View.GONE);
        }

    }


}
