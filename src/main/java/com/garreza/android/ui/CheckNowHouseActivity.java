/*
 * Shows a toolbar with a back button and a list of houses in a RecyclerView. initData fills the
 * list from entries built in code, not from a server response.
 */
package com.garreza.android.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.CheckNowHouseAdapter;
import com.garreza.android.bean.Model.TestOtherHouseBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择当前入住房间
 */
public class CheckNowHouseActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.recycle_check_now_house)
    RecyclerView recycleCheckNowHouse;

    private List<TestOtherHouseBean> beans;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_now_house;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("选择当前所在房屋");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(CheckNowHouseActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        beans = new ArrayList<>();
        // Runs for i = 1 and 2, so two entries are created. i supplies the number in the address,
        // the type, the householder count and the room suffix; for example, i = 2 gives an address
        // ending in 2区 and the room 3002室.
        for (int i = 1; i < 3; i++) {
            TestOtherHouseBean b = new TestOtherHouseBean();
            b.setAddress("贵阳中铁建国际城" + i + "区");
            b.setType(i);
            b.setHouseholdernumber(i);
            b.setOhterhousenumber("A组团-11幢-300" + i + "室");
            beans.add(b);
        }

        // Configures the RecyclerView through CommTools before the adapter is attached.
        CommTools.InitRecyclerView(this, recycleCheckNowHouse, 1);
        CheckNowHouseAdapter adapter = new CheckNowHouseAdapter(R.layout.item_house_common, beans);
        recycleCheckNowHouse.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }
}
