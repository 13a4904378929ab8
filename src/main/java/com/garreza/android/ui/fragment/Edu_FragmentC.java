/*
 * Hosts a one-page tabbed pager whose only page is a Shap_Fragment, with a search entry, a cart
 * icon and a cart-count badge above it. getShipCartNum refreshes the badge each time the fragment
 * resumes and whenever a REFRESH_SHIPDETAIL_CART_NUM event is delivered on the main thread. The
 * cart icon opens the cart only for a logged-in user and otherwise sends the user to log in.
 * initView must create mFragments before initSmartTabLayout adds to it.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.bean.ShipCartNumBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.shapping.Activity_ShippingCard;
import com.garreza.android.ui.shapping.SeacherResultActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentC extends UIFragment {

    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.view_pager_life)
    NoScrollViewPager viewPagerLife;
    /**
     * Pages of the pager, built in initView; the pager adapter is given this list.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    @BindView(R.id.tv_seacher)
    TextView tvSeacher;


    /**
     * Cart-count badge, hidden when the server count is "0".
     */
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;


    public static Edu_FragmentC newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentC fragment = new Edu_FragmentC();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler serves both views and tells them apart by identity.
     */
    @OnClick({R.id.tv_seacher, R.id.iv_notice})
    public void OnClick(View view) {
        if (view == tvSeacher) {
            ActivityUtils.startActivity(SeacherResultActivity.class);
        }
        if (view == ivNotice) {
            if (CommTools.getLoginStatus())
                ActivityUtils.startActivity(Activity_ShippingCard.class);
            else {
                // Not logged in: show a short toast, then open the login screen instead of the
                // cart.
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    private BaseListPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentc;
    }

    @Override
    protected void initView() {
        viewPagerLife.setNoScroll(false);
        mFragments = new ArrayList<Fragment>();
        QMUIStatusBarHelper.setStatusBarLightMode(getAttachActivity());
        initSmartTabLayout();
    }

    public NoScrollViewPager getViewPage() {
        return viewPagerLife;
    }

    private void initSmartTabLayout() {
        // One title per page, in page order: a single tab for the single Shap_Fragment.
        String[] titler = {"发现"};
        mFragments.add(Shap_Fragment.newInstance());
        // The child fragment manager ties the page's lifecycle to this fragment rather than to the
        // activity.
        adapter = new BaseListPagerAdapter(getChildFragmentManager(), mFragments);
        viewPagerLife.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive while off screen.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());
        tabLayoutLife.setViewPager(viewPagerLife, titler);
        viewPagerLife.setCurrentItem(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a count changed elsewhere shows on return.
        getShipCartNum();
    }

    //购物车数量通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> myEvent) {
        // Other event types are ignored.
        if (myEvent.getEventType() == EventType.REFRESH_SHIPDETAIL_CART_NUM) {
            getShipCartNum();
        }

    }

    private void getShipCartNum() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, httpParams, new DialogCallback<ShipCartNumBean>(getAttachActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the badge unchanged.
                if (response.body().getStatus() == 1) {
                    // num is a string, so only the exact text "0" hides the badge; "3" is shown as
                    // is, and so would be "00".
                    if (response.body().getData().getNum().equals("0")) {
                        tv_car_num.setVisibility(View.GONE);
                    } else {
                        tv_car_num.setText(response.body().getData().getNum());
                        tv_car_num.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Left empty so no loading dialog is shown for this background request
            @Override
            public void onStart(Request<ShipCartNumBean, ? extends Request> request) {
            }
        });
    }

}
