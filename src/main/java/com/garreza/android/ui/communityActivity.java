/*
 * initView registers the screen on the default EventBus and styles the pager. initData and every
 * REFRESH_ACTIVITY_LIST event call getData, which fetches the list and rebuilds all cards and the
 * adapter from scratch. The pager keeps the page the user was on across a reload whenever that
 * index still exists. Registration in initView is paired with unregistration in onDestroy, so
 * Event can arrive on the main thread at any time in between.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.CommunityChildBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.Edu_FragmentE;
import com.garreza.android.widget.ScalePageTransformer;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区活动: the community activities (activitylist), one Edu_FragmentE card per activity in a
 * swiping pager. The cards open the details or the sign-up; a sign-up reloads the list.
 */
public class communityActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Replaced with a new list on each successful load rather than cleared and refilled.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        topbar.setTitle("社区活动");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(communityActivity.class);
            }
        });
        // setPageMargin takes pixels, so the gap is 10 pixels whatever the screen density.
        view_pager.setPageMargin(10);
        // Lets pages draw outside their own bounds, so neighbours scaled by ScalePageTransformer
        // are not clipped.
        view_pager.setClipChildren(false);
        // true asks the pager to draw pages from last to first.
        view_pager.setPageTransformer(true, new ScalePageTransformer());
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Receives every MessageEventBus posted on the default bus, whatever its type argument; only
     * REFRESH_ACTIVITY_LIST leads to a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> msg) {
        if (msg.getEventType() == EventType.REFRESH_ACTIVITY_LIST) {
            getData();
        }
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitylist, httpParams, new DialogCallback<CommunityChildBean>(this, CommunityChildBean.class) {
            @Override
            public void onSuccess(Response<CommunityChildBean> response) {
                super.onSuccess(response);
                // Only status 1 rebuilds the pager; any other response leaves the current cards as
                // they are.
                if (response.body().getStatus() == 1) {
                    List<CommunityChildBean.DataBean> data = response.body().getData();
                    // The card's list index goes with it, so its own refresh finds it again.
                    mFragments = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        mFragments.add(Edu_FragmentE.newInstance(data.get(i), i));
                    }
                    tv_empty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                    // setAdapter returns the pager to the first page, so the position is read
                    // first. Example: at index 3 of 5 cards, a reload to 4 cards restores index 3,
                    // while a reload to 3 cards stays at index 0.
                    int current = view_pager.getCurrentItem();
                    view_pager.setAdapter(new BaseListPagerAdapter(getSupportFragmentManager(), mFragments));
                    // Keeps every card alive off screen, e.g. 6 cards give a limit of 6. With no
                    // cards the limit stays 1, since the pager does not accept values under 1.
                    view_pager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
                    if (current < mFragments.size()) {
                        view_pager.setCurrentItem(current);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep the destroyed activity and go on calling Event on it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
