/*
 * Collects user feedback. It loads feedback categories from the server into a single-select grid
 * and posts the typed text, phone number and chosen category id. The id field is shared state: the
 * category response sets it to the first category's id, the selection listener overwrites it, and
 * commitAdvice reads it. A submission is checked on the device first, and the screen closes only
 * when the server answers with status 1.
 */
package com.garreza.android.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.AdviceReturnBean;
import com.garreza.android.R;
import com.garreza.android.adapter.AdviceAdapter;
import com.garreza.android.bean.AdviceBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AdviceActivty extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recycle_view_advice_type)
    RecyclerView recycleViewAdviceType;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private AdviceAdapter adapter;
    /**
     * Category id sent as class_id. It stays at the int default 0 until the category list arrives
     * or the user taps an item.
     */
    private int id;
    /**
     * Categories from the last successful response. The selection listener indexes this list by
     * adapter position, so it must be the same list handed to the adapter.
     */
    private List<AdviceBean.DataBean> data;



    @Override
    protected void initView() {

        initTop();

        initRecyclerView();
    }

    /**
     * Puts the title and a back button in the top bar. The back button finishes every open
     * instance of this activity class through ActivityUtils.
     */
    private void initTop() {
        topbar.setTitle("问题反馈");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AdviceActivty.class);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list and is filled only when getAdviceType succeeds.
        adapter = new AdviceAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        CommTools.InitGridRecyclerView(this, recycleViewAdviceType, 3, false);
        recycleViewAdviceType.setAdapter(adapter);
        // Single-select mode is what makes the listener in initListener report one chosen position
        // at a time.
        adapter.setSelectMode(AdviceAdapter.SelectMode.SINGLE_SELECT);
    }

    @Override
    protected void initData() {
        getAdviceType();
    }
    private void getAdviceType() {
        // The request sends no parameters.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().feedbackClass, params, new DialogCallback<AdviceBean>(this,AdviceBean.class){
            @Override
            public void onSuccess(Response<AdviceBean> response) {
                super.onSuccess(response);
                        // Only status 1 is treated as success. Any other status leaves the grid
                        // empty and id unchanged.
                        if (response.body().getStatus() == 1) {
                            data = response.body().getData();
                            // the first type is selected by default
                            if (data != null && !data.isEmpty()) {
                                // Only the id is set here. For example, if the first category has
                                // id 7, then class_id 7 is sent unless the user taps another item.
                                id = data.get(0).getId();
                            }
                            // data may be null here if the body carried none.
                            adapter.setNewData(data);
                        }
            }
        });

    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length followed by a slash, for example "12/" for
                // 12 characters. Once the text passes 200 characters the label keeps its last
                // value.
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemSingleSelectListener(new AdviceAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelect) {
                // position comes from the adapter, so it indexes the same list stored in data.
                id = data.get(position).getId();
            }
        });

    }

    @OnClick({R.id.btn_commit})
    public void OnClick(View view) {
        if (view == btnCommit) {
            commitAdvice();
        }
    }

    private void commitAdvice() {
        String inputReason = etInputReason.getText().toString().trim();
        String inputphone = etPhone.getText().toString().trim();
        // Both inputs are trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(inputReason) || TextUtils.isEmpty(inputphone)) {
            ToastUtils.showShort("您的建议或手机号输入有误，请重新输入");
        } else {
            // The trimmed feedback text needs at least 5 characters, so "abcd" (4) is rejected
            // with a toast and nothing is sent.
            if (5 > inputReason.length()) {
                ToastUtils.showShort("信息描述太少了，再写点吧");
            } else {
                HttpParams httpParams = new HttpParams();
                httpParams.put("mobile", inputphone);
                httpParams.put("content", inputReason);
                // If the category list never loaded, this sends 0.
                httpParams.put("class_id", id);
                OkGoUtils.postRequest(CommTools.getUrlConstant().addFeedback, httpParams, new DialogCallback<AdviceReturnBean>(this,AdviceReturnBean.class){
                    @Override
                    public void onSuccess(Response<AdviceReturnBean> response) {
                        super.onSuccess(response);
                                // On success a toast is shown and the screen closes. Any other
                                // status leaves the form open with its input kept.
                                if (response.body().getStatus() == 1) {
                                    ToastUtils.showShort("反馈提交成功");
                                    ActivityUtils.finishActivity(AdviceActivty.class);

                                }
                    }
                });

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }
}
