package com.garreza.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog built by BaseDialogFragment.Builder. It keeps the content view it was given, and tells
 * its OnDismissListeners when it closes, whichever way that happens (dismiss, cancel, back key,
 * touch outside).
 */
public class BaseDialog extends Dialog {

    private View contentView;
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentView = view;
    }

    /**
     * The view set with setContentView, for looking up views after show().
     */
    public View getContentView() {
        return contentView;
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    /**
     * Click on a view of the dialog; the view comes with its own type.
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Window animations, as style resources of the framework.
     */
    public interface AnimStyle {
        // 默认动画
        int DEFAULT = android.R.style.Animation_Dialog;
        // 底部弹出
        int BOTTOM = android.R.style.Animation_InputMethod;
    }
}
