/*
 * Shows a gift-package claim screen: it fetches a distribution record, shows a greeting with the
 * amount in red, and then offers the optional schemes either as a single list or as swipeable
 * pages, depending on how many came back. The chosen scheme id lives in playid. The network
 * callback, the page-change listener and initPage all write it, and the commit button posts it to
 * the receive endpoint. The response callback uses the list adapter built in initView, so initView
 * must run before the response arrives. A successful claim shows a toast and closes the screen; a
 * failed one shows the server's message and stays open.
 */
package com.garreza.android.ui;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.adapter.Happpy_GifeSginAdapter;
import com.garreza.android.bean.Happy_Card_GifeBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.fragment.Happy_ChildFragment;
import com.garreza.android.widget.ScalePageTransformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  领取红包卡
 */
public class Happy_Card_GifeActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.vp_viewpage)
    ViewPager vpViewpage;

    private BaseListPagerAdapter adapter;//适配器
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list)
    RecyclerView list;
    private BaseQuickAdapter adapters;
    @BindView(R.id.single_happy)
    LinearLayout singleHappy;
    @BindView(R.id.more_happy)
    FrameLayout moreHappy;

    /**
     * Filled only when more than one scheme comes back. The page listener reads it by page index,
     * so its order must match the order the fragments were created in.
     */
    private List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> optional_schemes;
    /**
     * Scheme id sent as scheme_id when claiming. It is set up front in single-scheme mode and from
     * the first page, then the selected page, in multi-scheme mode.
     */
    private int playid;

    /**
     * Gives code outside this class access to the bound pager; the field is null before binding
     * and after the binding is cleared.
     */
    public ViewPager getViewPager() {
        return vpViewpage;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; only the single-scheme branch of the response handler fills it.
        adapters = new Happpy_GifeSginAdapter(R.layout.item_happy_gife,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(adapters);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt4));
        // The back button closes only this activity instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Happy_Card_GifeActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // The request id is a fixed literal, so every opening of the screen asks for the same
        // record.
        params.put("id",93);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().distribution
                , params
                , new DialogCallback<Happy_Card_GifeBean>(Happy_Card_GifeActivity.this, Happy_Card_GifeBean.class) {
                    @Override
                    public void onSuccess(Response<Happy_Card_GifeBean> response) {
                        // The base DialogCallback handles the response before the status check, so
                        // it also runs when the status is not 1. In that case neither container's
                        // visibility changes.
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1){
                            // The amount goes through CommTools.setSaveAfterTwo and is wrapped in
                            // a font tag, so Html.fromHtml renders only that part in red. The rest
                            // of the sentence keeps the TextView's own colour.
                            String title = "业主您好,感谢您对我们长久以来的信任与支持特奉上 <font color='red'>"+CommTools.setSaveAfterTwo(response.body().getData().getAmount())+"</font> 的铁豆大礼包,请您查收~";
                            tvTitle.setText(Html.fromHtml(title));
                            //判断是不是多图哥
                            if (response.body().getData().getOptional_schemes().size()>1){
                                //多图哥
                                optional_schemes = response.body().getData().getOptional_schemes();
                                // Example: with three schemes, the list is kept for the page
                                // listener and three pages are built, and playid starts at the
                                // first scheme's id.
                                initPage(response.body().getData().getOptional_schemes());
                            }else if (!response.body().getData().getOptional_schemes().isEmpty()){
                                //单图哥
                                playid = response.body().getData().getOptional_schemes().get(0).getId();
                                // With exactly one scheme, the pager container is hidden and the
                                // list shows that one item. An empty scheme list matches neither
                                // branch, so playid keeps its int default of 0.
                                singleHappy.setVisibility(View.VISIBLE);
                                moreHappy.setVisibility(View.GONE);
                                adapters.setNewData(response.body().getData().getOptional_schemes());

                            }
                        }
                    }
                });
    }

    /**
     * Builds one child fragment per scheme, passing its index, the scheme and the total count. The
     * fragments are appended to mFragments in list order, which keeps page positions aligned with
     * optional_schemes indexes.
     */
    private void initPage(List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> optional_schemes) {
        singleHappy.setVisibility(View.GONE);
        moreHappy.setVisibility(View.VISIBLE);
        for (int index = 0; index < optional_schemes.size(); index++){
            mFragments.add(Happy_ChildFragment.newInstance(index,optional_schemes.get(index),optional_schemes.size()));
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        vpViewpage.setAdapter(adapter);
        // The page margin is in pixels. Turning off child clipping lets scaled neighbouring pages
        // draw outside the pager's bounds.
        vpViewpage.setPageMargin(10);
        vpViewpage.setClipChildren(false);
        // Setting the offscreen limit to the page count keeps every page's fragment alive, so
        // swiping never recreates one.
        vpViewpage.setOffscreenPageLimit(mFragments.size());
        vpViewpage.setCurrentItem(0);
        // Assigned directly because selecting the page that is already current does not notify the
        // page listener, so nothing else would set the starting id.
        playid = optional_schemes.get(0).getId();
        //设置切换动画
        vpViewpage.setPageTransformer(true,new ScalePageTransformer());
    }

    @OnClick({R.id.bt_commit})
    public void OnClick(View view){
        // ButterKnife routes only bt_commit here, but the identity check against the bound
        // btCommit field guards the call anyway.
        if (view == btCommit){
            getHappy();
        }
    }

    private void getHappy() {
        HttpParams params = new HttpParams();
        // Sends a fixed id together with whatever playid holds at click time.
        params.put("id",89);
        params.put("scheme_id",playid);
        OkGoUtils.post(CommTools.getUrlConstant().receive
                , params
                , new DialogCallback<CommRepanonsBean>(Happy_Card_GifeActivity.this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1){
                            ToastUtils.showShort("领取成功！");
                            // Finishing only after a success status lets a failed claim be
                            // retried, or retried with another page selected.
                            Happy_Card_GifeActivity.this.finish();
                        }else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        vpViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, selecting position 2 sets playid to the third scheme's id. In
                // single-scheme mode the id stays the one set in the response handler.
                if (optional_schemes.size()>1){
                    playid = optional_schemes.get(position).getId();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Also used as the comparison target in OnClick.
     */
    @BindView(R.id.bt_commit)
    RelativeLayout btCommit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_gife;
    }
}
