/*
 * Shows a swipeable series of full-screen guide images. When the last page is selected, a tap on
 * it opens the home screen, stores that the first run is done, and closes this screen. initView
 * builds one ImageView per drawable in guideImages. The adapter then hands out those same views by
 * position instead of creating new ones. initListener attaches the tap handler for the last page.
 */
package com.garreza.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/*
    引导页
 */
public class GuideActivity extends UIActivity {
    @BindView(R.id.vp_guide)
    ViewPager vp_guide;

    /**
     * Holds one ImageView per entry of guideImages, in the same order, so the adapter and the page
     * listener can index both by page position.
     */
    private List<ImageView> arrayList = new ArrayList();
    private int[] guideImages = {R.drawable.item_background2,
            R.drawable.item_background3,
            R.drawable.item_background4,
            R.drawable.item_background5};

    @Override
    protected void initView() {
        //生成布局容器
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            arrayList.add(imageView);
        }
        //显示图片
        vp_guide.setAdapter(new MyViewPagerAdapter());
    }


    @Override
    protected void initListener() {
        //最后一页监听点击进入首页
        vp_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images this matches position 3. Selecting the page again only replaces
                // the listener, so one tap still runs the handler once.
                if (position == guideImages.length - 1) {
                    arrayList.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(HomeActivity.class);
                            // "isOnceIn" is stored as false after the first pass through the
                            // guide; where it is read is not part of this class.
                            SPUtils.getInstance().put("isOnceIn",false);//第一次进去之后变成false
                            ActivityUtils.finishActivity(GuideActivity.class);//结束掉当前Activity
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    //适配器，用于加载图片
    class MyViewPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, so comparing identity is enough.
            return view == object;
        }

        //初始化item布局
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt view instead of inflating one. destroyItem detaches it, so it
            // has no parent when the pager asks for it again.
            ImageView imageView = arrayList.get(position);
            container.addView(imageView);
            return imageView;
        }


        //销毁item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
