/*
 * Shows a result screen whose only action is the commit image: a click on it opens HomeActivity.
 * The generated binding assigns commit and routes its clicks to OnClick.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class ShenHeSuccessActivity extends UIActivity {
    @BindView(R.id.commit)
    ImageView commit;

    @OnClick({R.id.commit})
    public void OnClick(View v) {
        // Compared by identity with the bound field, so only the commit view opens the home
        // screen; this activity itself is not finished here.
        if (v == commit) {
            ActivityUtils.startActivity(HomeActivity.class);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenhesuccess;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


}
