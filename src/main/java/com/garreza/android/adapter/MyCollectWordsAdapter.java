/*
 * Lists a user's collected content in a multi-type list. Five view types are registered with five
 * layouts, but convert binds data only for view type 2. For those rows, a bean of type 2 shows a
 * category label and a view count with an eye icon, and any other bean type shows a like count.
 * Tapping the picture opens AdvertorialDetailActivity for bean type 1, or WebActivity with the
 * bean's URL for any other type.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.WebActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的收藏穿搭等
 */
public class MyCollectWordsAdapter extends BaseMultiItemQuickAdapter<MultipleItem_My_Collect_Words, BaseViewHolder> {

    /**
     * Each numeric view type from the items' getItemType is paired with its layout here.
     */
    public MyCollectWordsAdapter(List<MultipleItem_My_Collect_Words> data) {
        super(data);
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItem_My_Collect_Words item) {
        switch (helper.getItemViewType()) {
            case 2:

                // Bean type 2 shows the category label and the browse count. Every other bean type
                // hides the label and shows the thumb count.
                if (item.bean.getType() == 2) {
                    helper.getView(R.id.type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.item_iv_zan_status, R.drawable.message_content_icon_eyes);
                    // The leading space is part of the shown text, so a browse count of 42
                    // displays as " 42".
                    helper.setText(R.id.item_tv_zan_num, " " + item.bean.getBrowse());
                } else {
                    helper.getView(R.id.type).setVisibility(View.GONE);
                    helper.setImageResource(R.id.item_iv_zan_status, R.drawable.icon_good_default);
                    // Adding "" turns the count into text. Without it, setText would pick the
                    // overload that treats an int as a string resource id.
                    helper.setText(R.id.item_tv_zan_num, item.bean.getThumb_count() + "");
                }
                helper.setText(R.id.type, item.bean.getClass_name());
                helper.setText(R.id.item_tv_title, item.bean.getName());
                ImageView view = helper.getView(R.id.item_iv_icon);

                // The target width is half the screen minus 35 pixels, so a 1080-pixel screen
                // gives 505. The height is the picture's own height value, and fitCenter scales
                // the image inside that box.
                Glide.with(mContext)
                        .load(item.bean.getMain_pic().getUrl())
                        .override(ScreenUtils.getScreenWidth() / 2 - 35, item.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(view);
                // The listener is reset on each bind. Because item is final, each click uses the
                // item bound to this row.
                helper.getView(R.id.item_iv_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click branch tests type 1 while the display branch above tests type
                        // 2. So a type-3 bean shows a like count and opens WebActivity, and a
                        // type-1 bean opens the detail screen with its id sent as a string.
                        if (item.bean.getType() == 1) {
                            Bundle b = new Bundle();
                            b.putString("adDetialId", item.bean.getId() + "");
                            ActivityUtils.startActivity(b, AdvertorialDetailActivity.class);
                        } else {
                            Bundle b = new Bundle();
                            b.putString("url", item.bean.getUrl());
                            ActivityUtils.startActivity(b, WebActivity.class);
                        }

                    }
                });
                break;
        }
    }


}
