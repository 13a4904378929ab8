/*
 * Adds UI to JsonCallback. A loading tip dialog shows when a request starts and closes on success
 * or finish. A failure shows a toast, or, when parsing raised RequestErrorException, a dialog from
 * R.layout.dialog_nologin whose tv_cancel clears the stored session and opens LoginActivity. The
 * constructor's Context builds the tip dialog and later hosts that dialog.
 */
package com.garreza.android.http;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.LoginActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Response;

public class DialogCallback<T> extends JsonCallback<T> {

    private QMUITipDialog tipDialog;
    private Class<T> tClasss;
    private Context contexts;
    private BaseDialog show;

    /**
     * Passes the Class to JsonCallback's Class constructor, which fixes the parse target. The tip
     * dialog is created here, before any request runs.
     */
    public DialogCallback(Context contexts, Class<T> tClass) {
        super(tClass, contexts);
        tClasss = tClass;
        this.contexts = contexts;
        initDialog(contexts);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip1))
                .create();
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        return super.convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (tipDialog != null) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        }
    }

    @Override
    public void onFinish() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * A subclass that overrides this without calling super leaves the dismissal to onFinish.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        // RequestErrorException comes from convertResponse for a leading status 401 or code 600.
        // tipDialog is left for onFinish to close.
        if (response.getException() instanceof RequestErrorException) {
            // Any earlier dialog is dismissed first, so repeated failures leave only one on
            // screen.
            if (show != null) {
                if (show.isShowing()) {
                    show.dismiss();
                }
            }
            showDialog();
        } else {
            ToastUtils.showShort("服务开小差啦，请稍后重试~");
            System.out.println("DoctorHttp访问请求错误：" + response.getException().getMessage());
        }
    }

    private void showDialog() {
        // contexts must be a FragmentActivity, or this cast throws ClassCastException.
        show = new BaseDialogFragment.Builder<>((FragmentActivity) contexts)
                .setContentView(R.layout.dialog_nologin)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // 清空Token
                        SPStaticUtils.put(StringUtils.getString(R.string.Sp_api_token), "");
                        // All three keys are overwritten before the user and home state are
                        // cleared.
                        SPStaticUtils.put(StringUtils.getString(R.string.Sp_box_token), "");
                        SPStaticUtils.put(StringUtils.getString(R.string.Sp_box_tenant_id), "");
                        CommTools.setUserMessage(null);
                        CommTools.setCurr_Home(null);
                        // 缓存置空 跳转登录
                        ActivityUtils.startActivity(LoginActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
