package com.garreza.android.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of dialogs that build their own view. The constructor calls initDialog, so a subclass's
 * views are assigned by the time its own constructor body runs; showDialog and dismissDialog open
 * and close the dialog initDialog returned.
 */
public abstract class BaseDialog {

    private Dialog dialog;

    public BaseDialog(Context context) {
        dialog = initDialog(context);
    }

    /**
     * Inflates the view and returns the dialog holding it, usually through initMatchDialog.
     */
    public abstract Dialog initDialog(Context context);

    /**
     * A dialog whose window fills the screen width, placed at gravity (e.g. Gravity.BOTTOM) and
     * shown with the window animation style animStyle.
     */
    public Dialog initMatchDialog(View view, Context context, int gravity, int animStyle) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(gravity);
        window.setWindowAnimations(animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
