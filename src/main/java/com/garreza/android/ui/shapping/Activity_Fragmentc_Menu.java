/*
 * Shows a tabbed screen of child categories under a parent category whose id comes from the
 * launching intent. initView stores that id and creates the empty fragment list. initData then
 * requests the category list, and a successful reply sets the top bar title and passes the
 * categories to initSmartTabLayout. That method fills the shared fragment list, attaches it to the
 * pager and links the tab strip, so initView must run before any reply arrives.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.Tian.GoodsSort;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.fragment.Menu_ChildFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Activity_Fragmentc_Menu extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.view_pager_life)
    ViewPager viewPagerLife;
    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    /**
     * Read from the "id" extra; stays null when there is no intent, and is then sent as a null
     * category_ppid.
     */
    private String category_ppid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_menu;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            category_ppid = getIntent().getStringExtra("id");
        }
        mFragments = new ArrayList<>();
        initTopBar();
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Activity_Fragmentc_Menu.class);
            }
        });
        // Alpha 0 hides the line under the top bar.
        topbar.setBottomDividerAlpha(0);
    }

    /**
     * Titles and fragments are filled in the same loop, so tab i always labels page i; three
     * categories give a titles array of length 3, three fragments and an offscreen limit of 3.
     */
    private void initSmartTabLayout(List<GoodsSort.DataBean.CategoryBean> categoryBeanList) {
        String[] titles2 = new String[categoryBeanList.size()];

        for (int i = 0; i < categoryBeanList.size(); i++) {
            titles2[i] = categoryBeanList.get(i).getName();
            // Fragments are appended to mFragments, so a second successful reply would add to the
            // existing pages instead of replacing them.
            mFragments.add(Menu_ChildFragment.newInstance(categoryBeanList.get(i).getId()));
        }


        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPagerLife.setAdapter(adapter);
        // A limit equal to the page count keeps every child fragment attached once it is created,
        // so switching tabs does not destroy and rebuild pages.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());

        // The titles array must have as many entries as the adapter has pages, because each tab is
        // labelled from it by index.
        tabLayoutLife.setViewPager(viewPagerLife, titles2);
        viewPagerLife.setCurrentItem(0);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getclassification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the @BindView fields point at views in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void getclassification() {
        HttpParams params = new HttpParams();
        params.put("category_ppid", category_ppid, new boolean[0]);
        OkGoUtils.getRequest(CommTools.getUrlConstant().categoryList, params, "0", new DialogCallback<GoodsSort>(getActivity(), GoodsSort.class) {
            @Override
            public void onSuccess(Response<GoodsSort> response) {
                super.onSuccess(response);
                // Status 1 means success; any other status only shows the server's message and
                // leaves the screen empty.
                if (response.body().getStatus() == 1) {
                    // With a null category list nothing changes: the title stays unset and the
                    // pager stays without an adapter.
                    if (response.body().getData().getCategory() != null) {
                        topbar.setTitle(response.body().getData().getName());
                        initSmartTabLayout(response.body().getData().getCategory());
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
