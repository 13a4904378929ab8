/*
 * Loads a sign-up form for the id given in the intent, shows it as a list, and posts the filled
 * answers back. getData puts every input field into the list first and every select field after
 * it, and submitdata depends on that order because it reads each answer from the row view at the
 * matching adapter position. formlist is set only once the form loads, so tapping join before that
 * does nothing. A successful sign-up opens JoinSuccessActivity with the same id and closes this
 * screen.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.JoinActivityAdapter;
import com.garreza.android.adapter.MultipleItem_JoinActivity;
import com.garreza.android.bean.JsonActivityBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.Submit_JoinBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class JoinActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list_join)
    RecyclerView list_join;
    @BindView(R.id.bt_join)
    Button bt_join;

    /**
     * Intent id as a string; it is sent as-is to load the form and parsed to an int when
     * submitting.
     */
    private String id;
    /**
     * Form returned by the server; null until getData succeeds.
     */
    private JsonActivityBean.DataBean.FormBean formlist;
    /**
     * Rows handed to the adapter, inputs first and selects after.
     */
    private List<MultipleItem_JoinActivity> list;
    private BaseMultiItemQuickAdapter adapter;

    @OnClick({R.id.bt_join})
    public void OnClick(View view) {
        if (view.getId() == R.id.bt_join) {
            submitdata();
        }
    }

    private void submitdata() {
        if (formlist == null) {
            return;
        }
        Submit_JoinBean submit_joinBean = new Submit_JoinBean();
        submit_joinBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        // parseInt throws if the id is null or not a number.
        submit_joinBean.setId(Integer.parseInt(id));

        Submit_JoinBean.FormBean formBean = new Submit_JoinBean.FormBean();
        //输入的参数输入框
        List<Submit_JoinBean.FormBean.InputBean> inputBeanList = new ArrayList<>();
        // Input row i sits at adapter position i, so its EditText is looked up there and its
        // current text becomes the value under the form's label.
        for (int i = 0; i < formlist.getInput().size(); i++) {
            Submit_JoinBean.FormBean.InputBean inputBean = new Submit_JoinBean.FormBean.InputBean();
            inputBean.setLabel(formlist.getInput().get(i).getLabel());
            EditText et_content = (EditText) adapter.getViewByPosition(list_join, i, R.id.et_content);
            String value = et_content.getText().toString();
            inputBean.setValue(value);
            inputBeanList.add(inputBean);
        }

        //选择的参数
        List<Submit_JoinBean.FormBean.SelectBean> selectBeanList = new ArrayList<>();


        // Select rows follow the inputs, so i runs from the input count to input plus select count
        // and i minus the input count picks the select; with 2 inputs and 3 selects, positions 2
        // to 4 map to selects 0 to 2.
        for (int i = formlist.getInput().size(); i < formlist.getSelect().size() + formlist.getInput().size(); i++) {
            Submit_JoinBean.FormBean.SelectBean selectBean = new Submit_JoinBean.FormBean.SelectBean();
            selectBean.setAddInfo(false);
            selectBean.setField(formlist.getSelect().get(i - formlist.getInput().size()).getField());
            selectBean.setLabel(formlist.getSelect().get(i - formlist.getInput().size()).getLabel());
            TextView tv_se_content = (TextView) adapter.getViewByPosition(list_join, i, R.id.tv_se_content);
            // The shown text is kept only when the field string contains it, otherwise an empty
            // value is sent; a field "A,B" showing "B" sends "B", while a prompt text not in the
            // field sends an empty value.
            if (formlist.getSelect().get(i - formlist.getInput().size()).getField().contains(tv_se_content.getText().toString())) {
                selectBean.setValue(tv_se_content.getText().toString());
            } else {
                selectBean.setValue("");
            }

            selectBeanList.add(selectBean);
        }

        formBean.setInput(inputBeanList);
        formBean.setSelect(selectBeanList);

        submit_joinBean.setForm(formBean);

        // 提交报名
        OkGoUtils.postjson(CommTools.getUrlConstant().signUp, new Gson().toJson(submit_joinBean),
                new DialogCallback<CommRepanonsBean>(JoinActivity.this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        // On status 1 the success screen gets the id and this activity finishes;
                        // any other status shows the server message and keeps the form open.
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort("报名成功");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            ActivityUtils.startActivity(bundle, JoinSuccessActivity.class);
                            JoinActivity.this.finish();
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; the rows arrive later in getData through setNewData.
        adapter = new JoinActivityAdapter(new ArrayList<>());
        CommTools.InitRecyclerView(JoinActivity.this, list_join, 1);
        list_join.setAdapter(adapter);

    }

    private void initTopBar() {
        topbar.setBackground(null);
        topbar.setTitle("报名表").setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(JoinActivity.class);
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        // Without extras no form is requested and the join button stays inert.
        if (extras != null) {
            id = extras.getString("id");
            getData(id);
        }

    }

    /**
     * 获取列表
     *
     * @param id
     */
    private void getData(String id) {
        HttpParams paramsFinal = new HttpParams();
        paramsFinal.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitysignUpForm, paramsFinal,
                new DialogCallback<JsonActivityBean>(JoinActivity.this, JsonActivityBean.class) {
                    @Override
                    public void onSuccess(Response<JsonActivityBean> response) {
                        super.onSuccess(response);
                        // A status other than 1 leaves the list empty; list is never cleared, so
                        // calling this again would append the fields a second time.
                        if (response.body().getStatus() == 1) {
                            formlist = response.body().getData().getForm();

                            for (int i = 0; i < formlist.getInput().size(); i++) {
                                list.add(new MultipleItem_JoinActivity(JoinActivityAdapter.ACTION1, formlist.getInput().get(i)));

                            }
                            for (int i = 0; i < formlist.getSelect().size(); i++) {
                                list.add(new MultipleItem_JoinActivity(JoinActivityAdapter.ACTION2, formlist.getSelect().get(i)));
                            }
                            adapter.setNewData(list);
                        }
                    }
                });
    }

}
