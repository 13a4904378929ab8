/*
 * Fills a mixed recommendation list whose rows pick one of five layouts by item type. convert
 * fills only types 1 and 2 from item.bean. Type 1 shows up to two special labels, price, title and
 * image; type 2 shows title, thumb count and image. Both load the main picture with Glide, sized
 * to half the screen width minus 35 and the picture's own height.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduABeautyRecommonedAdapter extends BaseMultiItemQuickAdapter<MultipleItem_EduA_Beauty_Recommend, BaseViewHolder> {

    public EduABeautyRecommonedAdapter(List<MultipleItem_EduA_Beauty_Recommend> data) {

        super(data);

        // Types 3 to 5 get layouts here, but convert has no case for them, so their views keep
        // whatever the layout itself defines.
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItem_EduA_Beauty_Recommend item) {


        switch (helper.getItemViewType()) {

            case 1:

                // Each label is hidden when its list entry is missing: one entry shows only the
                // first label, none hides both. Hiding matters because a recycled row may still
                // show old text.
                if(item.bean.getSpecial().size()>=1){
                    helper.setText(R.id.item_tv_self_mention, item.bean.getSpecial().get(0));
                    helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
                }

                if(item.bean.getSpecial().size()>=2){
                    helper.setText(R.id.item_tv_discount, item.bean.getSpecial().get(1));
                    helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
                }

                helper.setText(R.id.item_tv_price, "￥ "+ CommTools.setSaveAfterTwo(item.bean.getPrice()));
                helper.setText(R.id.item_tv_title, item.bean.getName());

                ImageView imageView2 = helper.getView(R.id.round_img);
                // On a 1080 px wide screen the target is 1080/2-35 = 505 px wide, with the height
                // taken from the picture data.
                Glide.with(mContext)
                        .load(item.bean.getMain_pic().getUrl())
                        .override(ScreenUtils.getScreenWidth()/2-35,item.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(imageView2);

                break;


            case 2:

                ImageView imageView = helper.getView(R.id.item_iv_icon);

                // The "" prefix turns the count into a CharSequence whatever its type, so setText
                // treats it as text.
                helper.setText(R.id.item_tv_title, item.bean.getName())
                        .setText(R.id.item_tv_zan_num, ""+item.bean.getThumb_count());

                Glide.with(mContext)
                        .load(item.bean.getMain_pic().getUrl())
                        .override(ScreenUtils.getScreenWidth()/2-35,item.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(imageView);
                break;

        }


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The base call runs convert for the row, so the views are already filled when the
        // per-type lookups below run.
        super.onBindViewHolder(holder, position);

        int viewType = holder.getItemViewType();

        switch (viewType) {
            case 1:
                ImageView imageView2 = (ImageView) holder.getView(R.id.round_img);
                ViewGroup.LayoutParams linearParams = imageView2.getLayoutParams(); //取控件当前的布局参数

                break;

            case 2:
                ImageView imageView = (ImageView) holder.getView(R.id.item_iv_icon);

        }
    }



}
