/*
 * Shows the change-phone agreement page. After the top bar gets a default title, it requests the
 * agreement of type "change_mobile" without a token. On success it replaces the top bar title,
 * fills the title label and loads the returned content as HTML into the web view. No listeners are
 * registered.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.AgreementBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class MyHomeChangePhoneActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.web_info)
    QMUIWebView webview;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.mybindhome_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyHomeChangePhoneActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 获取内容
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        // This type value selects which agreement text the server returns.
        httpParams.put("type", "change_mobile");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement, httpParams, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the screen; otherwise the default title from initTopBar
                // stays and the web view is not loaded.
                if (response.body().getStatus() == 1) {
                    topbar.setTitle(response.body().getData().getName());
                    title.setText(response.body().getData().getName());
                    // The content first goes through CommTools.getContentUrl; with a null base URL
                    // the WebView loads it under about:blank.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);

                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
