/*
 * Shows one notice whose id comes from the intent extras. The notice is fetched from the shows
 * endpoint; its content is rendered as HTML in the WebView and its title and update time are
 * filled in. MyWebViewClient shows the loading dialog while the page renders, then reveals the
 * title layout. The top bar's share button opens a bottom sheet with two choices. Each choice
 * fetches share data and hands it to WxShareUtils.shareWeb with mode 1 or 2.
 */
package com.garreza.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.WXShareBean;
import com.garreza.android.bean.WuYeNoficBeanss;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.WxShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class WuYe_NoficIntroduceActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.scale_scor)
    ScrollView scale_scor;

    /**
     * Replaced each time the share sheet opens; postShare dismisses the most recent one.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * Created once in initDialog and shown or dismissed only by MyWebViewClient.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_introduce;
    }

    @Override
    protected void initView() {
        initTopBar();
        // Must run before the WebViewClient is set, because its page callbacks call tipDialog and
        // would fail on null.
        initDialog(this);
        webview.setWebViewClient(new MyWebViewClient());
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(WuYe_NoficIntroduceActivity.class);

                    }
                });
        topbar.addRightImageButton(R.drawable.notice_nav_icon_share, R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShareDialog();
                    }
                });
    }
    private void showShareDialog() {
        // Inflated with no parent because the bottom sheet supplies the container.
        View  customView = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat=customView.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens=customView.findViewById(R.id.tv_ad_detail_share_friens);

        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(customView);
        bottomSheet.show();

        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postShare(1);

            }
        });
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postShare(2);

            }
        });
    }
    @Override
    protected void initData() {
        // Without extras no request is made and the page stays empty; with extras but no "id" key,
        // getInt returns 0, which is still sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getData(bundle.getInt("id"));
        }
    }

    private void getData(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoToken(CommTools.getUrlConstant().shows, params, new DialogCallback<WuYeNoficBeanss>(this,WuYeNoficBeanss.class) {
            @Override
            public void onSuccess(Response<WuYeNoficBeanss> response) {
                super.onSuccess(response);
                // Only status 1 fills the page; any other status leaves it unchanged with no
                // message.
                if (response.body().getStatus() == 1) {
                    // Loading with a null base URL triggers MyWebViewClient's callbacks, so the
                    // loading dialog covers the render of the processed content.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getContent()), "text/html", "UTF-8", null);
                    title.setText(response.body().getData().getTitle());
                    tv_times.setText(response.body().getData().getUpdated_at());
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            tipDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title row is made visible only once the content has finished loading.
            title_layout.setVisibility(View.VISIBLE);
            tipDialog.dismiss();
        }
    }

    private void initDialog(Context cxt) {
        tipDialog = new QMUITipDialog.Builder(cxt)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(cxt.getString(R.string.tip1))
                .create();

    }

    /**
     * The request carries no parameters. type is passed through unchanged as the last argument of
     * shareWeb, and is the only difference between the two branches.
     */
    private void postShare(final int type) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this,WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if(type==1){
                        WxShareUtils.shareWeb(WuYe_NoficIntroduceActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(),
                                response.body().getData().getDesc(),
                                CommTools.returnBitMap(response.body().getData().getPic()), 1);
                    }else{
                        WxShareUtils.shareWeb(WuYe_NoficIntroduceActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(),
                                response.body().getData().getDesc(),
                                CommTools.returnBitMap(response.body().getData().getPic()), 2);
                    }

                    // The sheet closes only on status 1; otherwise it stays open and the server
                    // message is toasted.
                    bottomSheet.dismiss();

                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
