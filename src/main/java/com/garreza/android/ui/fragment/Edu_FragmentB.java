/*
 * Builds the community screen. On view creation it starts the notice icon's frame animation and
 * attaches empty adapters to four RecyclerViews. initData then registers for EventBus events and
 * fetches the community payload, and fillData hands each part of it to its adapter. The unread
 * badge comes from a second request that runs only when logged in, and again whenever a
 * REFRESH_NOTIFIE event arrives on the main thread. Two tab labels switch the bottom list between
 * the hot and new topic adapters, showing the hot-topic grid only for the hot tab. Adapters are
 * created once and reused, so switching tabs keeps each list's data.
 */
package com.garreza.android.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ActivtiyGroupAdapter;
import com.garreza.android.adapter.HotTopicAdapter;
import com.garreza.android.adapter.IntestAdapter;
import com.garreza.android.adapter.NewTopicAdapter;
import com.garreza.android.adapter.RecycleViewHotTopicAdapter;
import com.garreza.android.bean.CommunityBean;
import com.garreza.android.bean.ManageBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.ManageActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentB extends UIFragment {
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;

    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    @BindView(R.id.recycle_view_interest)
    RecyclerView recycleViewInterest;

    @BindView(R.id.tv_hot_posting)
    TextView tvHotPosting;

    @BindView(R.id.tv_my_new_posting)
    TextView tvMyNewPosting;

    /**
     * Unread-count badge; it is hidden when the summed count is zero.
     */
    @BindView(R.id.num_red)
    TextView num_red;

    @BindView(R.id.recycle_view_hot_topic)
    RecyclerView recycleViewHotTopic;

    @BindView(R.id.rl_hot_topic)
    RelativeLayout rlHotTopic;

    @BindView(R.id.recycle_view_topic_list)
    RecyclerView recycleViewTopicList;

    @BindView(R.id.recycle_activity_group)
    RecyclerView recycle_activity_group;

    /**
     * All adapters are created in initRecycle with empty lists and filled later by fillData.
     */
    private IntestAdapter intestAdapter;
    private RecycleViewHotTopicAdapter hotTopicAdapter;
    /**
     * hotTopicListAdapter and newTopicAdapter take turns as the adapter of recycleViewTopicList;
     * hotTopicAdapter feeds the separate hot-topic grid.
     */
    private HotTopicAdapter hotTopicListAdapter;
    private NewTopicAdapter newTopicAdapter;
    private ActivtiyGroupAdapter activtiyGroupAdapter;
    /**
     * Last community payload; it is set only on a successful response, just before fillData reads
     * it.
     */
    private CommunityBean.DataBean bean;

    /**
     * One handler serves three views and tells them apart by identity; the checks are separate
     * ifs, but a view matches at most one of them.
     */
    @OnClick({R.id.iv_notice, R.id.tv_my_new_posting, R.id.tv_hot_posting})
    public void onClick(View view) {
        if (view == ivNotice) {
            // A logged-in user goes to the management screen; anyone else goes to the login
            // screen.
            if (CommTools.getLoginStatus())
                ActivityUtils.startActivity(ManageActivity.class);
            else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
        if (view == tvMyNewPosting) {
            // New tab: highlight this label, clear the other label's background, hide the
            // hot-topic grid and show new topics in the shared list.
            tvMyNewPosting.setBackgroundResource(R.drawable.shape_white_bg_7dp);
            tvHotPosting.setBackground(null);
            recycleViewHotTopic.setVisibility(View.GONE);
            recycleViewTopicList.setAdapter(newTopicAdapter);
        }
        if (view == tvHotPosting) {
            // Hot tab: the reverse of the branch above, with the grid shown again and the hot list
            // restored.
            tvHotPosting.setBackgroundResource(R.drawable.shape_white_bg_7dp);
            tvMyNewPosting.setBackground(null);
            recycleViewHotTopic.setVisibility(View.VISIBLE);
            recycleViewTopicList.setAdapter(hotTopicListAdapter);
        }
    }

    /**
     * Frame animation taken from the notice icon's background in initanim.
     */
    private AnimationDrawable anim;

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentb;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(getAttachActivity());
        // onClick and fillData both use the adapters that initRecycle builds here.
        initanim();
        initRecycle();
    }

    private void initanim() {
        // The cast throws ClassCastException if the icon's background is not an AnimationDrawable.
        // A missing background gives null, and start then throws NullPointerException.
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();//启动动画效果
    }

    private void initRecycle() {
        hotTopicListAdapter = new HotTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        newTopicAdapter = new NewTopicAdapter(R.layout.item_hot_topic_list, new ArrayList<>());
        recycleViewTopicList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The list starts on the hot-topic adapter, the same one onClick picks for tvHotPosting.
        recycleViewTopicList.setAdapter(hotTopicListAdapter);
        hotTopicAdapter = new RecycleViewHotTopicAdapter(R.layout.item_hot_topic, new ArrayList<>());
        CommTools.InitGridRecyclerView(getAttachActivity(), recycleViewHotTopic, 2, false);
        recycleViewHotTopic.setAdapter(hotTopicAdapter);
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewInterest, 2);
        intestAdapter = new IntestAdapter(R.layout.item_interest, new ArrayList<>());
        recycleViewInterest.setAdapter(intestAdapter);
        CommTools.InitRecyclerView(getAttachActivity(), recycle_activity_group, 2);
        activtiyGroupAdapter = new ActivtiyGroupAdapter(R.layout.item_activity_group, new ArrayList<>());
        recycle_activity_group.setAdapter(activtiyGroupAdapter);
    }

    /**
     * The arguments bundle is empty, so the fragment takes no input.
     */
    public static Edu_FragmentB newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentB fragment = new Edu_FragmentB();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        // Registering lets Event receive bus messages. The community lists load for everyone, but
        // the badge loads only after login.
        EventBus.getDefault().register(this);
        getListData();
        if (CommTools.getLoginStatus()) {
            getData();
        }
    }

    /**
     * Delivered on the main thread, so the views can be touched from here; every other event type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> myEvent) {
        if (myEvent.getEventType() == EventType.REFRESH_NOTIFIE) {
            getData();
        }
    }


    private void getData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, httpParams, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {
            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the badge; any other status leaves it as it was.
                if (response.body().getStatus() == 1) {
                    List<ManageBean.DataBean> list = response.body().getData();
                    // The badge shows the sum of the per-item counts. Counts 2, 0 and 3 give 5,
                    // shown as "5"; all zeros or an empty list hide it.
                    int count = 0;
                    for (int i = 0; i < list.size(); i++) {
                        count += list.get(i).getCount();
                    }
                    if (count == 0) {
                        num_red.setVisibility(View.GONE);
                    } else {
                        num_red.setVisibility(View.VISIBLE);
                        num_red.setText(count + "");
                    }
                }
            }
        });

    }

    @Override
    protected void initListener() {
    }


    private void getListData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoToken(CommTools.getUrlConstant().community, httpParams, new DialogCallback<CommunityBean>(getAttachActivity(), CommunityBean.class) {
            @Override
            public void onSuccess(Response<CommunityBean> response) {
                super.onSuccess(response);
                // A status other than 1 leaves bean and every list untouched.
                if (response.body().getStatus() == 1) {
                    bean = response.body().getData();
                    fillData();
                }
            }
        });

    }

    /**
     * Lists are taken from bean and edited in place before being handed on, so the inserts below
     * also change bean's own lists.
     */
    private void fillData() {
        List<CommunityBean.DataBean.InterestGroupBean> interestGroupBeans = new ArrayList<>();
        interestGroupBeans = this.bean.getInterest_group();
        // An empty group goes in at index 0, ahead of the real groups, so the adapter's first item
        // is this blank entry.
        interestGroupBeans.add(0, new CommunityBean.DataBean.InterestGroupBean());
        intestAdapter.setNewData(interestGroupBeans);
        List<CommunityBean.DataBean.HotTopicBeanX.TopicBean> topicBeans = new ArrayList<>();
        topicBeans = this.bean.getHot_topic().getTopic();
        // A trailing entry titled "#更多话题" with is_hot "0" is built. Inserting at index size
        // appends it, so 4 topics become 5 with this one last.
        CommunityBean.DataBean.HotTopicBeanX.TopicBean topicBean = new CommunityBean.DataBean.HotTopicBeanX.TopicBean();
        topicBean.setTitle("#更多话题");
        topicBean.setIs_hot("0");
        topicBeans.add(this.bean.getHot_topic().getTopic().size(), topicBean);
        // The grid adapter also gets the payload's total topic count, which is kept separate from
        // the list length.
        hotTopicAdapter.setCount(this.bean.getHot_topic().getTopic_count());
        hotTopicAdapter.setNewData(topicBeans);
        hotTopicListAdapter.setNewData(this.bean.getHot_topic().getHot_topic());
        newTopicAdapter.setNewData(this.bean.getNew_topic());
        activtiyGroupAdapter.setNewData(this.bean.getActivity_group());
    }
}
