/*
 * Shows a splash advertisement passed in by SplashActivity under the "ADBean" extra. A
 * three-second countdown updates the skip label each second and opens HomeActivity when it ends.
 * Tapping the image opens either a web page or a goods detail screen, depending on the ad's link
 * type. The skip layout goes home at once, and onDestroy cancels the countdown.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.VersionBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.widget.CustomCountDownTimer;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

public class SplashAdActivity extends UIActivity {
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_to_home)
    LinearLayout ll_to_home;
    private CustomCountDownTimer countDownTimer;
    /**
     * Filled in initData from the "ADBean" extra and read by the image click handler for the
     * picture and link data.
     */
    VersionBean.DataBean.SplashScreenAdvBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_ad_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Runs 3000 ms with 1000 ms ticks. The label shows whole seconds left by integer division;
        // for example, 2400 ms left shows 跳过2.
        countDownTimer = new CustomCountDownTimer(3000, 1000, new CustomCountDownTimer.TimerTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText("跳过" + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ActivityUtils.startActivity(HomeActivity.class);
                // Finishes by class, so every open instance of this ad screen is closed.
                ActivityUtils.finishActivity(SplashAdActivity.class);
            }

            @Override
            public void onCancel() {

            }
        });
        // The countdown starts before the ad data is read, so it runs no matter what the ad
        // contains.
        countDownTimer.start();
        if (getIntent().getExtras() != null) {
            bean = (VersionBean.DataBean.SplashScreenAdvBean) getIntent().getExtras().get("ADBean");
        }
        Glide.with(this).load(bean.getPic().getUrl()).into(iv);
    }

    @Override
    protected void initListener() {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens url_value in WebActivity and type 2 picks a native screen by
                // url_type. Any other type does nothing on tap.
                switch (bean.getUrl().getType()) {
                    case 1://h5
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.getUrl().getUrl_value() + "");
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case 2: //native
                        if (bean.getUrl().getUrl_type().equals("goods")) {

                            Bundle bundle_good = new Bundle();
                            // url_value must be a decimal number here; "42" becomes g_id 42, and a
                            // non-numeric value throws NumberFormatException.
                            int goods_id = Integer.valueOf(bean.getUrl().getUrl_value());
                            bundle_good.putInt("g_id", goods_id);
                            ActivityUtils.startActivity(bundle_good, ShipDetailActivity.class);

                        }
                        if (bean.getUrl().getUrl_type().equals("store")) {//店铺

                        }
                        if (bean.getUrl().getUrl_type().equals("softtext_recommend_goods")) {//推荐文文章详情

                        }
                        if (bean.getUrl().getUrl_type().equals("softtext_recommend_store")) {//推荐文文章详情

                        }
                        if (bean.getUrl().getUrl_type().equals("goods_category")) {//分类

                        }
                        break;
                }
            }
        });
        ll_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping goes home immediately; the countdown is stopped later in onDestroy.
                ActivityUtils.startActivity(HomeActivity.class);
                ActivityUtils.finishActivity(SplashAdActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A skipped ad stops its countdown, which would otherwise start home a second time.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
