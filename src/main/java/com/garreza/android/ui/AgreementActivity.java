/*
 * Shows an agreement text. It reads a "type" string from the launching intent and requests that
 * agreement from the server. When the status is 1, it sets the top-bar title from the returned
 * name and renders the returned value, after CommTools.getContentUrl, as HTML in a WebView. Until
 * the response arrives, the screen has only the back button.
 */
package com.garreza.android.ui;

import android.content.Intent;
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

public class AgreementActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_content)
    WebView tvContent;

    @Override
    protected void initView() {
        initTop();
    }
    /**
     * No title is set here; the title comes from the server response.
     */
    private void initTop() {

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AgreementActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras no request is made and the page stays blank.
        if (bundle != null) {
            // type is null if the extras lack this key; it is still put into the request
            // parameters.
            String type = bundle.getString("type");
            getData(type);
        }

    }

    @Override
    protected void initListener() {

    }

    private void getData(String type) {
        HttpParams params = new HttpParams();
        params.put("type",type);
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(this,AgreementBean.class){
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            topbar.setTitle(response.body().getData().getName());
                            // With a null base URL, relative links and resources in the HTML have
                            // no page to resolve against. The content is read as UTF-8 text/html.
                            tvContent.loadDataWithBaseURL(null, CommTools.getContentUrl(response.body().getData().getValue()), "text/html", "UTF-8", null);
                        }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }


}
