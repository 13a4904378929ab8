/*
 * Screen that shows the app name with its version and loads the about-us HTML into a WebView.
 * initView sets up the top bar. initData fetches the text from the agreement endpoint with type
 * "about_us" and renders it once the reply reports status 1.
 */
package com.garreza.android.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.AgreementBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 关于我们: the app name and version, and the "about_us" text of the agreement endpoint.
 */
public class AboutUsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    WebView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        topbar.setTitle("关于我们");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AboutUsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Name and version are read from the installed package, so they change only with a new
        // build.
        tvVersion.setText(AppUtils.getAppName() + " V" + AppUtils.getAppVersionName());
        HttpParams params = new HttpParams();
        params.put("type", "about_us");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the WebView blank, with no message shown.
                if (response.body().getStatus() == 1) {
                    // The server value goes through CommTools.getContentUrl and is rendered as
                    // UTF-8 HTML; with a null base URL, relative links and images in it have
                    // nothing to resolve against.
                    tvContent.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
