/*
 * Shows the activity_visitor_traffic layout and nothing else: no views are bound, no data is
 * loaded and no listeners are set.
 */
package com.garreza.android.ui;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;

public class VisitorTrafficActivity extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_traffic;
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
