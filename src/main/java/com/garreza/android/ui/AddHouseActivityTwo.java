/*
 * Shows the entries for a home whose id and title arrive in the launching intent's extras, lets
 * the user pick one, and opens AddHouseActivityThree for that pick. initData reads the extras and
 * requests the list from the houseNumber URL, sending the id as projectId. onSuccess stores the
 * returned strings in data and also passes them to the adapter. The selection listener set in
 * initListener looks up data by position, so a pick can only be mapped once a response has filled
 * data.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.AddHouseTwoAdapter;
import com.garreza.android.bean.AddHomeTwoBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AddHouseActivityTwo extends UIActivity{
    /*******************************下面是上一层回传的信息**************************************/
    private String homeid;

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;

    private AddHouseTwoAdapter adapter;
    private View view;

    /**
     * Set only in onSuccess and null until the first successful response; the selection listener
     * indexes it by list position.
     */
    private List<String> data;

    private int page1 = 1;
    private int page = 12;
    private int count= 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        view = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, so nothing can be picked until setNewData fills
        // it in the request callback.
        adapter = new AddHouseTwoAdapter(R.layout.item_add_house_common, new ArrayList<String>());

        CommTools.InitRecyclerView(this,recycleCheckGroup,1);
        recycleCheckGroup.setAdapter(adapter);
        // Single-select mode is set here; initListener registers the matching single-select
        // listener.
        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.mybindhome_txt2));
        View itemLeft = toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        itemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AddHouseActivityTwo.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no title is shown, no request is made and the list stays empty.
        if(bundle != null){
            homeid = bundle.getString("homeid");
            String title = bundle.getString("title");
            tvAddhouseGroup.setText(title);
            gethomeType(homeid,true);
        }
    }

    /**
     * isRefresh decides whether the parent onStart runs; when it is false, the base callback's
     * start handling is skipped. The only call here passes true.
     */
    private void gethomeType(String projectId,boolean isRefresh) {
        HttpParams params = new HttpParams();
        params.put("projectId",projectId);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseNumber, params, new DialogCallback<AddHomeTwoBean>(this,AddHomeTwoBean.class) {

            @Override
            public void onStart(Request<AddHomeTwoBean, ? extends Request> request) {
                if(isRefresh){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<AddHomeTwoBean> response) {
                super.onSuccess(response);
                // data and the adapter are both set from getData, so a row position also indexes
                // data.
                data = response.body().getData();
                adapter.setNewData(response.body().getData());
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                Bundle bundle = new Bundle();
                bundle.putString("homeid",homeid);//从上一层传来的id
                // The position indexes data; for example, picking the third row passes data.get(2)
                // as the next screen's title.
                bundle.putString("title",data.get(position));//当前项的标题
                ActivityUtils.startActivity(bundle,AddHouseActivityThree.class);
            }
        });
    }
}
