/*
 * Lists visitor invitations with name, expiry and status text, and colors status 1 in the main
 * color. Each row with a slide layout gets a swipe menu. Tapping the menu opens a confirm dialog,
 * and confirming posts the item's id to the delete endpoint. A status of 1 in the reply triggers
 * the OnSuccess callback; any other status shows the server message as a toast.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.bean.CallerGoBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.SlideLayout;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CallerGoAdapter extends BaseQuickAdapter<CallerGoBean.DataBeanX.DataBean, BaseViewHolder> {


    /**
     * Must be set through setOnSuccess before a delete can succeed, since it is called without a
     * null check.
     */
    private OnSuccess onSuccess;

    public CallerGoAdapter(int layoutResId, List<CallerGoBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallerGoBean.DataBeanX.DataBean item) {
        TextView status = helper.getView(R.id.type_name);
        // Any status other than 1 uses the gray text color.
        if (item.getStatus() == 1){
            status.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            status.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, "有效期至：" + item.getEnded_at());
        helper.setText(R.id.type_name, item.getStatus_str());
        // Taps on the main area go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.main);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        RelativeLayout menu = viewHolder.getView(R.id.menu);
        SlideLayout sd_Layout = (SlideLayout) viewHolder.getView(R.id.sd_Layout);
        // Only layouts that contain the slide view get the swipe menu.
        if (sd_Layout != null) {
            sd_Layout.setSwipe(true);
            menu.setOnClickListener(view -> {
                // The id is looked up when the menu is tapped, using the position captured at bind
                // time.
                showDeletDialog(mData.get(position).getId());
                sd_Layout.closeMenu();
            });

        }
    }

    private void showDeletDialog(int id) {
        // The adapter's context must be a FragmentActivity, or this cast fails.
        new BaseDialogFragment.Builder<>((FragmentActivity)mContext)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content,"删除访客邀请码")
                .setVisibility(R.id.tv_dev, View.VISIBLE)
                .setCanceledOnTouchOutside(true)    // 设置点击外部是否可以取消
                .setCancelable(true)                // 设置是否可以按返回键取消
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    // bt_delet only closes the dialog; the delete request is sent from bt_cencel.
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    deletInter(id);
                    dialog.dismiss();
                })
                .show();
    }

    private void deletInter(int id) {
        HttpParams params = new HttpParams();
        // The server identifies the invitation by visiting_id.
        params.put("visiting_id",id);
        OkGoUtils.post(CommTools.getUrlConstant().visitDelete, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 in the body counts as success, and only then is the callback run.
                if (response.body().getStatus() == 1) {
                    CallerGoAdapter.this.onSuccess.onSuccess();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public interface OnSuccess{
        void onSuccess();
    }

    public void setOnSuccess(OnSuccess onSuccess) {
        this.onSuccess = onSuccess;
    }
}
