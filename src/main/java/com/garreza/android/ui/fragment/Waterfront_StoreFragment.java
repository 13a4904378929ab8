/*
 * Shop home page with a banner on top and six category tabs, whose pages are
 * Waterfront_Store_ChildFragment instances in a MyViewPager. initData builds the pager and binds
 * it to two SlidingTabLayouts, then loads three banner images whose pages are drawn through
 * fillBannerItem. initListener watches MyNestedScrollView and shows tabLayoutLife only once the
 * scroll has passed the banner's bottom edge.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.Model.BannerModel;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.MyNestedScrollView;
import com.garreza.android.widget.MyViewPager;
import com.education.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
*
* 类描述：  商城页面
*/
public class Waterfront_StoreFragment extends UIFragment implements BGABanner.Adapter<ImageView, String> {

    @BindView(R.id.banner_guide_content)
    BGABanner bannerFind;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.tab_layout_lifes)
    SlidingTabLayout tab_layout_lifes;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;

    /**
     * initPage fills this list with one child fragment per tab title, and the pager adapter is
     * built on this list.
     */
    private List<Fragment> listFragment = new ArrayList<>();

    private BaseListPagerAdapter adapter;

    public static Waterfront_StoreFragment newInstance() {
        Bundle bundle = new Bundle();
        Waterfront_StoreFragment fragment = new Waterfront_StoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waterfront_store;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initPage();
        loadData();

    }

    private void loadData() {
        BannerModel model = new BannerModel();
        model.imgs = new ArrayList<>();
        model.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/18.png");
        model.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/17.png");
        model.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/16.png");
        // Auto-play is on only when there is more than one image; with the three images added here
        // it is on.
        bannerFind.setAutoPlayAble(model.imgs.size() > 1);
        // The fragment itself is the banner adapter, so each banner page's ImageView is filled by
        // fillBannerItem.
        bannerFind.setAdapter(this);
        bannerFind.setData(model.imgs, model.tips);
    }


    @Override
    protected void initListener() {
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {

            // The threshold is the banner's bottom edge. With the banner at top 0 and 400 px tall,
            // y = 401 shows the tab strip and y = 400 hides it.
            if (y > bannerFind.getHeight() + bannerFind.getTop()) {
                tabLayoutLife.setVisibility(View.VISIBLE);
            } else {
                tabLayoutLife.setVisibility(View.GONE);
            }
        });
    }

    //初始化页面数据
    private void initPage() {
        String[] tabs = {"推荐", "餐饮", "购物", "亲子", "丽人", "生鲜"};
        // One child fragment is added per title, so page count and tab count stay equal; adding a
        // title adds a page.
        for (int i = 0; i < tabs.length; i++) {
            listFragment.add(Waterfront_Store_ChildFragment.newInstance());
        }
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new BaseListPagerAdapter(getChildFragmentManager(), listFragment);
        mViewPager.setAdapter(adapter);
        tabLayoutLife.setViewPager(mViewPager, tabs);
        // Both tab strips are attached to the same pager with the same titles, so both follow the
        // one current page.
        tab_layout_lifes.setViewPager(mViewPager, tabs);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // The banner calls this for each page with that page's image URL, and loading is handed to
        // CommTools.showImg.
        CommTools.showImg(getActivity(), model, itemView, 1);
    }
}
