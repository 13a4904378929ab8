/*
 * Pages through a list of image URLs, one Glide-loaded PhotoView per page. instantiateItem adds
 * each page view to the container and returns it as the page key, so destroyItem removes it and
 * isViewFromObject compares by identity. Tapping any page finishes the host Activity.
 */
package com.garreza.android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    private final Activity mActivity;
    private final List<String> mData;

    public ImagePagerAdapter(Activity context, List<String> data) {
        mActivity = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        // Every page shares this adapter as its click listener, so a tap on any image goes to
        // onClick.
        photoView.setOnClickListener(this);
        Glide.with(container.getContext())
                .load(mData.get(position))
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // Skips the call when the Activity is already finishing, as happens after a second quick
        // tap.
        if (!mActivity.isFinishing()) {
            // Both animation arguments are 0, so the Activity closes without transition
            // animations.
            ActivityUtils.finishActivity(mActivity, 0, 0);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
