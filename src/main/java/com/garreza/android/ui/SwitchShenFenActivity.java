/*
 * Lets the user pick one entry from a server-supplied list for a lease and submit the choice.
 * initData reads the resid extra and fetches the list. The response either fills the adapter or
 * attaches the empty view. The single-select listener turns a tapped row into shenfen, and the
 * confirm button posts resid plus that value. The fields data, shenfen and view are shared between
 * these callbacks, and initListener dereferences adapter, so initView must have built it first.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ChooseShenFenAdapter;
import com.garreza.android.bean.ChooseShenFenBean;
import com.garreza.android.bean.Creat_OrderBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchShenFenActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.btn_sure_switch_shenfen)
    LinearLayout btnSureSwitchShenfen;
    @BindView(R.id.list)
    RecyclerView list;
    private ChooseShenFenAdapter adapter;
    /**
     * Lease id from the launch extras, sent as leaseId on confirm; it stays null if the activity
     * was started without extras.
     */
    private String resid;
    private View view;
    /**
     * Rows from the last non-empty response; null until then, so position lookups in the select
     * listener rely on a successful fetch.
     */
    private List<ChooseShenFenBean.DataBean> data;
    /**
     * Value posted as tagId: 0 for the first row or before any tap, otherwise the id of the tapped
     * row.
     */
    private int shenfen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_shenfen;
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
        view = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        // data is still null here; the rows are supplied later through setNewData in the fetch
        // callback.
        adapter = new ChooseShenFenAdapter(R.layout.item_add_house_common, data);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        adapter.setSelectMode(ChooseShenFenAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTopbar() {
        topbar.setTitle(getString(R.string.mybindhome_txt5));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(SwitchShenFenActivity.class);
                    }
                });
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resid = bundle.getString("resid");
        }
        // The list request sends no parameters; resid is only used later, when confirming.
        gethomeType();
    }

    private void gethomeType() {
        HttpParams params = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().types, params, "", new DialogCallback<ChooseShenFenBean>(this, ChooseShenFenBean.class) {


            @Override
            public void onSuccess(Response<ChooseShenFenBean> response) {
                super.onSuccess(response);
                // A non-zero code is ignored here: the list is left untouched and this method
                // shows no message.
                if (response.body().getCode() == 0) {
                    // An empty result leaves data unchanged and only attaches the empty view.
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(view);
                    } else {
                        data = response.body().getData();
                        // Defaults to the value row 0 maps to, so confirming without a tap still
                        // sends a value.
                        shenfen = 0;
                        adapter.setNewData(data);
                    }
                }


            }


        });
    }

    private void ChooseShenfen() {
        HttpParams params = new HttpParams();
        params.put("leaseId", resid);
        // isAdmin depends only on whether shenfen is 0. Row 0, or no tap, sends isAdmin 1 and
        // tagId 0; picking a later row whose id is 7 sends isAdmin 0 and tagId 7.
        if (shenfen == 0) {
            params.put("isAdmin", 1);
        } else {
            params.put("isAdmin", 0);
        }
        params.put("tagId", shenfen);

        OkGoUtils.OtherpostRequest(CommTools.getUrlConstant().updateLeaseUserIdentity, params, new DialogCallback<Creat_OrderBean>(this, Creat_OrderBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    ToastUtils.showShort("修改成功");
                    //刷新列表
                    EventBus.getDefault().post(
                            new MessageEventBus<>(EventType.REFRESH_MYHOUSE,1));
                    ActivityUtils.finishActivity(SwitchShenFenActivity.class);
                } else if (response.body().getCode() == 910005) {
                    ActivityUtils.startActivity(AdminInfoErrActivity.class);
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

        });

    }


    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new ChooseShenFenAdapter.OnItemSingleSelectListener() {


            @Override
            public void onSelected(int position, boolean isSelected) {
                // Row 0 maps to 0 whatever its id; other rows read their id from data. The
                // isSelected flag is not read, so shenfen keeps the last tapped row's value.
                if (position == 0) {
                    shenfen = 0;
                } else {
                    shenfen = data.get(position).getId();
                }

            }
        });
    }


    @OnClick({R.id.btn_sure_switch_shenfen})
    public void OnClick(View view) {

        // The clicked view is compared with the bound button by identity; the binding routes only
        // this button's clicks here.
        if (view == btnSureSwitchShenfen) {
            ChooseShenfen();
        }
    }


}
