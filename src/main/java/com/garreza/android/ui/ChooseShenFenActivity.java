/*
 * Lets the user pick an identity tag for a house and submit it. initData reads the house id from
 * the intent extras and starts two independent requests. One loads the selectable tags into a
 * single-select list and defaults the choice to the first tag's id; the other fetches the property
 * office phone. The confirm button sends the house id and chosen tag. Depending on the returned
 * status, the house is then made current and the add-house screens close, or a dialog offers to
 * call the property office.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ChooseShenFenAdapter;
import com.garreza.android.bean.AgreementBean;
import com.garreza.android.bean.ChooseShenFenBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.Model.TestDataBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择身份
public class ChooseShenFenActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btn_sure_switch_shenfen)
    LinearLayout btnSureSwitchShenfen;
    /**
     * House id from the extras key "resid"; sent as leaseId when applying and as roomId when
     * switching the current house, and stays null if the intent has no extras.
     */
    private String resid;
    /**
     * Empty-state view that the adapter shows when the server returns no tags.
     */
    private View view;
    private ChooseShenFenAdapter adapter;
    private List<ChooseShenFenBean.DataBean> data;
    /**
     * Tag id sent as tagId; set from the first loaded tag, then from each list selection.
     */
    private int shenfen;
    /**
     * Property office phone filled in by getData; null until that request succeeds.
     */
    private String wuphone;

    @OnClick({R.id.btn_sure_switch_shenfen})
    public void OnClick(View view) {
        // Compares by identity against the bound button, the only view the binding routes here.
        if (view == btnSureSwitchShenfen) {
            //绑定房屋
            addHome();
        }
    }

    /**
     * 绑定房屋
     */
    private void addHome() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("leaseId", resid);
        httpParams.put("tagId",shenfen);
        // The outer status 1 means the request was accepted; the inner data status then picks the
        // next step.
        OkGoUtils.post(CommTools.getUrlConstant().apply, httpParams, new DialogCallback<TestDataBean>(this, TestDataBean.class) {
            @Override
            public void onSuccess(Response<TestDataBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Inner statuses 0 and 1 both bind directly and go on to make the house
                    // current, and 2 means the property office must confirm; any other inner
                    // status shows nothing.
                    if (response.body().getData().getStatus() == 0 || response.body().getData().getStatus() == 1) {
                        //直接绑定房屋
                        ToastUtils.showShort("添加房屋成功");
                        ChooseMyhome();
                    } else if (response.body().getData().getStatus() == 2) {
                        //需对接物业
                        showPhoneDialog();
                    }
                } else {//失败
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 选择房屋
     */
    private void ChooseMyhome() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("roomId", resid);
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Both house lists are told to refresh before the add-house screens close, so
                    // the screen left on top shows the new current house.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_OTHERMYHOUSE,1));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE,1));
                    // Finishing this screen and each screen of the add-house flow takes the user
                    // past the whole flow in one step.
                    ActivityUtils.finishActivity(ChooseShenFenActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivity.class);
                    ActivityUtils.finishActivity(AddHouseActivityTwo.class);
                    ActivityUtils.finishActivity(AddHouseActivityThree.class);
                    ActivityUtils.finishActivity(ManagerHouseActivity.class);
                } else {//失败
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * 获取物业电话
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "property_phone");
        // Requested without a token; the key "property_phone" selects the entry whose value is the
        // phone number.
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement, httpParams, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    wuphone = response.body().getData().getValue();
                }
            }
        });

    }

    /***
     * 电话提示
     */
    private void showPhoneDialog() {
        new BaseDialogFragment.Builder<>(this).setContentView(R.layout.dialog_alert_choosewuyephone)
                //设置dialog布局
                .setText(R.id.tv_content, wuphone)
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        PhoneUtils.dial(wuphone);
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
            }
        }).show();
    }


    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
        // Inflated with no parent so it can later be handed to the adapter as its empty view.
        view = LayoutInflater.from(ChooseShenFenActivity.this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        adapter = new ChooseShenFenAdapter(R.layout.item_add_house_common, data);
        // Sets up the list through a shared helper with the argument 4, then attaches the adapter
        // in single-select mode so only one tag is reported as chosen.
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        adapter.setSelectMode(ChooseShenFenAdapter.SelectMode.SINGLE_SELECT);

    }

    private void initTopbar() {
        topbar.setTitle(getString(R.string.mybindhome_txt3));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ChooseShenFenActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_shenfen;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resid = bundle.getString("resid");
        }
        // The two requests run concurrently; neither waits for the other.
        gethomeType();
        getData();
    }

    private void gethomeType() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().types, httpParams, "", new DialogCallback<ChooseShenFenBean>(ChooseShenFenActivity.this,
                ChooseShenFenBean.class) {
            @Override
            public void onSuccess(Response<ChooseShenFenBean> response) {
                super.onSuccess(response);
                // With an empty list only the empty view is set, leaving data and shenfen as they
                // were.
                if (response.body().getData().size() == 0) {
                    adapter.setEmptyView(view);
                } else {
                    data = response.body().getData();
                    // Defaults the chosen tag to the first item's id, so submitting without
                    // touching the list still sends a tag id.
                    shenfen=data.get(0).getId();
                    adapter.setNewData(data);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new ChooseShenFenAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // Row 0 maps to tag id 0 and any other row to its item's id, which needs data to
                // be loaded; the selected flag is not checked, so the last reported row wins.
                if (position == 0) {
                    shenfen = 0;
                } else {
                    shenfen = data.get(position).getId();
                }
            }
        });
    }


}
