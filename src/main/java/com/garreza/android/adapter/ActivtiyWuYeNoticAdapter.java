/*
 * Binds notice items into list rows, each with a title, an optional thumbnail, a randomly chosen
 * accent color and the day and month cut from the publish time.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.WuYeNoticBean;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;
import java.util.Random;

public class ActivtiyWuYeNoticAdapter extends BaseQuickAdapter<WuYeNoticBean.DataBeanX.DataBean, BaseViewHolder> {
    public ActivtiyWuYeNoticAdapter(int layoutResId, List<WuYeNoticBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Three color resources; convert picks one by a random index from 0 to 2.
     */
    int[] color = new int[]{
            R.color.fragmenta_txt49, R.color.fragmenta_txt50,R.color.fragmenta_txt51
    };

    @Override
    protected void convert(BaseViewHolder helper, WuYeNoticBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        QMUIRadiusImageView im = helper.getView(R.id.tv_obligation_src);
        // The image load is requested even for an empty thumbnail; the visibility check after it
        // hides the view in that case.
        CommTools.showImg(mContext, item.getThumbnail(),im, 2);
        if(StringUtils.isEmpty(item.getThumbnail()))
            im.setVisibility(View.GONE);
        else
            im.setVisibility(View.VISIBLE);
        ImageView img_color = helper.getView(R.id.img_color);
        // A new random index is drawn on every bind, so a row's color can change when it is
        // rebound or scrolled back into view.
        int rand = new Random().nextInt(3);
        img_color.setBackgroundResource(color[rand]);
        String time = item.getPublish_at();
        if(!StringUtils.isEmpty(time)){
            // Assumes a yyyy-MM-dd prefix: characters 5-6 give the month and 8-9 the day; an empty
            // time blanks both fields instead.
            String month = time.substring(5,7);
            helper.setText(R.id.tv_day, time.substring(8,10));
            helper.setText(R.id.tv_mouth,  month+"月");
        } else {
            helper.setText(R.id.tv_day, "");
            helper.setText(R.id.tv_mouth, "");
        }
    }
}
