/*
 * Shows an agreement text in a web view, chosen by the "type" string in the launching intent's
 * extras. initData reads that value and requests the agreement endpoint without a token. On a
 * status of 1, the response's name becomes the top bar title, and its value, passed through
 * CommTools.getContentUrl, is rendered as HTML.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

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

public class Happy_CardIntroduceActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.finishActivity(Happy_CardIntroduceActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the page stays blank with no title; a bundle
        // lacking "type" passes null to getData.
        if (bundle != null) {
            getData(bundle.getString("type"));
        }
    }

    private void getData(String type) {
        HttpParams params = new HttpParams();
        params.put("type",type);
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement,params, new DialogCallback<AgreementBean>(this,AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Other statuses leave the page unchanged; the base callback's success handling
                // runs first either way.
                if (response.body().getStatus()==1){
                    topbar.setTitle(response.body().getData().getName());
                    // The string is loaded as HTML data decoded as UTF-8, with no base URL and no
                    // history URL.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);
                }

            }
        });
    }

    /**
     * No listeners are needed here; the back button is wired in initTopBar.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_introduce;
    }

}
