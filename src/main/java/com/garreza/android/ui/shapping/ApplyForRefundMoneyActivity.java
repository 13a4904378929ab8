/*
 * Activity where the user asks for a refund on one order. initData reads the order id from the
 * intent extras and loads the refund reasons from the server. Tapping the choice label opens a
 * bottom sheet that lists those reasons with single selection; a pick stores the reason id and
 * shows its text. Submit posts the order id, reason id and free-text reason. On status 1 it posts
 * a refresh-order-status event on EventBus and closes the screen, while a text watcher keeps a
 * character counter current.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.DrawbackAdapter;
import com.garreza.android.bean.DrawbackBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class ApplyForRefundMoneyActivity extends UIActivity {
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_user_reason)
    EditText et_user_reason;

    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Order being refunded, taken from the extra "orderid"; it stays 0 when the intent has no
     * extras.
     */
    private int orderid;
    private DrawbackAdapter adapter;
    /**
     * Reason dialog now on screen, kept so the selection callback can dismiss it.
     */
    private BaseDialog show;
    /**
     * Id of the reason picked in the bottom sheet, sent as reason_id; it is 0 until a pick is
     * made.
     */
    private int typeid;
    /**
     * Reasons from the server, kept only on status 1; the dialog's adapter and the selection
     * callback both index into this same list.
     */
    private List<DrawbackBean.DataBean> stautsdata;

    @Override
    protected void initView() {
        initTopBar();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt gives 0 when the key is absent.
            orderid = extras.getInt("orderid");
        }
        getDrawback();
    }

    /**
     * 获取原因
     */
    private void getDrawback() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().reason, httpParams, "apply", new DialogCallback<DrawbackBean>(this, DrawbackBean.class) {
            @Override
            public void onSuccess(Response<DrawbackBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the previous list in place.
                if (response.body().getStatus() == 1) {
                    stautsdata = response.body().getData();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_refund_money;
    }

    @Override
    protected void initListener() {

        et_user_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only changes up to 200 characters; typing a 201st character leaves
                // it showing "200/".
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_choose, R.id.btn_submit})
    public void OnClick(View v) {
        // Both bound views share this handler, and reference comparison decides which one was
        // tapped.
        if (v == tv_choose) {
            showBtmDialog();
        }
        if (v == btn_submit) {
            // The label text acts as the selection flag. Submitting is refused while it still
            // reads 请选择, because a pick in the bottom sheet replaces that text.
            if (tv_choose.getText().toString().equals("请选择")) {
                ToastUtils.showShort("请选择退款原因");
            } else {
                cencalOrder();
            }
        }
    }

    /**
     * 提交退款申请
     */
    private void cencalOrder() {
        HttpParams params = new HttpParams();
        params.put("order_id", orderid);
        params.put("reason_id", typeid);
        // Free text is sent even when empty; only the chosen reason is required.
        params.put("reason", et_user_reason.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().cancel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已提交退款申请");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    ApplyForRefundMoneyActivity.this.finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    private void showBtmDialog() {
        FrameLayout bottomSheet = new FrameLayout(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_menu_layout, bottomSheet, false);
        RecyclerView list = layout.findViewById(R.id.list);

        // A fresh adapter is built each time the sheet opens, so no earlier selection carries
        // over.
        adapter = new DrawbackAdapter(R.layout.item_drawback, new ArrayList<DrawbackBean.DataBean>());
        CommTools.InitRecyclerView(this, list, 1);
        list.setAdapter(adapter);
        adapter.setNewData(stautsdata);
        adapter.setSelectMode(DrawbackAdapter.SelectMode.SINGLE_SELECT);
        show = new BaseDialogFragment.Builder<>(this)
                .setContentView(layout)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.iv_btn_dismiss, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .show();
        // The listener is attached after show(). position indexes stautsdata, the same list given
        // to the adapter, so id and label come from the tapped row.
        adapter.setOnItemSingleSelectListener(new DrawbackAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                typeid = stautsdata.get(position).getId();
                tv_choose.setText(stautsdata.get(position).getValue());
                // Picking a reason closes the sheet at once, with no separate confirm step.
                show.dismiss();
            }
        });
    }

    private void initTopBar() {
        topbar.setTitle("申请退款");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen through ActivityUtils by class rather than through the
                // instance.
                ActivityUtils.finishActivity(ApplyForRefundMoneyActivity.class);
            }
        });
    }
}
