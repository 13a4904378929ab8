/*
 * Shows the details of an activity after a successful sign-up and lets the user share a link.
 * initData takes the activity id from the intent extras and fetches the detail, which fills the
 * background image, title, time range, address and browse count. The share button opens a bottom
 * sheet with two choices; either one fetches share content and passes it to WxShareUtils.shareWeb
 * with type 1 or 2. Leaving by the top-bar back button or the system back key posts a
 * REFRESH_ACTIVITY_LIST event so listeners can reload their activity list.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityDetailsBean;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.tools.WxShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.greenrobot.eventbus.EventBus;

/**
 * 报名成功页面
 */
public class JoinSuccessActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.img_bg)
    ImageView img_bg;//背景图片
    @BindView(R.id.tv_title)
    TextView tv_title;//活动标题
    @BindView(R.id.tv_time)
    TextView tv_time;//活动时间
    @BindView(R.id.tv_address)
    TextView tv_address;//活动地址
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;//浏览数
    /**
     * Recreated on every share-button tap; postShare dismisses whichever sheet was opened last.
     */
    private QMUIBottomSheet bottomSheet;


    @OnClick({R.id.tv_share})
     public void OnClick(View view) {
        if (view.getId()==R.id.tv_share){
            showShareDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_joinsuccess;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle("美好家");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes by class rather than through finish(), then posts the same refresh
                // event as onBackPressed so both exits notify listeners.
                ActivityUtils.finishActivity(JoinSuccessActivity.class);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the top-bar back button, so either way out posts the refresh event.
        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // No extras means no detail request, and the views keep their layout defaults.
        if (bundle!=null){
            getData(bundle.getString("id"));
        }
    }

    private void getData(String id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitydetail, params, new DialogCallback<CommunityDetailsBean>(JoinSuccessActivity.this, CommunityDetailsBean.class) {

            @Override
            public void onSuccess(Response<CommunityDetailsBean> response) {
                super.onSuccess(response);
                // Any other status leaves the views unchanged and shows no message.
                if (response.body().getStatus() == 1) {
                    CommunityDetailsBean.DataBean data = response.body().getData();
                    CommTools.showImg(JoinSuccessActivity.this,data.getPic().getUrl(),img_bg,1);
                    tv_title.setText(data.getTitle());
                    tv_address.setText(data.getAddress());
                    // Rendered as "start 至 end" using the server's strings unchanged.
                    tv_time.setText(data.getActivity_start_at()+" 至 "+data.getActivity_end_at());
                    // Concatenating with an empty string passes a String, so setText takes its
                    // text overload; a bare int would be read as a resource id.
                    tv_join_num.setText(""+data.getBrowse());
                }
            }
        });
    }

    private void showShareDialog() {
        // Inflated without a parent because the bottom sheet supplies its own container.
        View share_view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null, false);
        TextView tv_ad_detail_share_wehat = share_view.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = share_view.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(JoinSuccessActivity.this);
        bottomSheet.addContentView(share_view);
        bottomSheet.show();
        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button maps to one share_type that postShare passes through to shareWeb.
                postShare(1);
            }
        });
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(2);
            }
        });
    }

    /**
     * 获取分享内容并分享到微信
     *
     * @param share_type 传给 WxShareUtils.shareWeb 的分享类型（1 或 2）
     */
    private void postShare(int share_type) {
        // The share request carries no parameters, so the content fetched does not depend on this
        // activity's id.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(JoinSuccessActivity.this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Any share_type other than 1 shares with type 2.
                    if (share_type == 1) {
                        WxShareUtils.shareWeb(JoinSuccessActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 1);
                    } else {
                        WxShareUtils.shareWeb(JoinSuccessActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), CommTools.returnBitMap(response.body().getData().getPic()), 2);
                    }
                    // The sheet closes only after a successful fetch; on a failure status it stays
                    // open with the server message toasted, so the user can tap again.
                    bottomSheet.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
