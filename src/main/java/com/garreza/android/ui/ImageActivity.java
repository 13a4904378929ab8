/*
 * Shows pictures full screen in a paged viewer with a page indicator. The start helpers pack one
 * or more picture URLs and a starting index into an intent. initData reads them back, closes at
 * once when the list is null or empty, and otherwise fills the pager and moves it to the requested
 * page.
 */
package com.garreza.android.ui;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ImagePagerAdapter;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public class ImageActivity extends UIActivity {



    /**
     * A single picture becomes a one-element list and opens at index 0.
     */
    public static void start(Context context, String picture) {
        ArrayList<String> pictures = new ArrayList<>(1);
        pictures.add(picture);
        start(context, pictures);
    }

    public static void start(Context context, ArrayList<String> pictures) {
        start(context, pictures, 0);
    }

    public static void start(Context context, ArrayList<String> pictures, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("picture", pictures);
        intent.putExtra("index", index);
        // The two 0 arguments are the enter and exit animations, so the screen opens with no
        // transition.
        ActivityUtils.startActivity(intent, 0, 0);
    }

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {

        // Hides the status bar and links the indicator to the pager, so it follows the pages the
        // adapter supplies in initData.
        BarUtils.setStatusBarVisibility(this, false);
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("picture");
        int index = getIntent().getIntExtra("index", 0);

        if (pictures == null || pictures.size() <= 0) {
            ActivityUtils.finishActivity(ImageActivity.class, 0, 0);
            return;
        }
        mViewPager.setAdapter(new ImagePagerAdapter(this, pictures));


        // Index 0 is already the pager's first page, so only a nonzero index moves it.
        if (index != 0 && index <= pictures.size()) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void initListener() {

    }

}
