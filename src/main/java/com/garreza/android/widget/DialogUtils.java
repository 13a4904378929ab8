package com.garreza.android.widget;

import android.app.Activity;

/**
 * Shows and closes the app's small bottom dialogs.
 */
public class DialogUtils {

    private static DialogUtils instance;

    private DialogUtils() {
    }

    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * Opens the bottom comment box over the activity and returns it.
     */
    public BottomCommentDialog showCommentActionDialog(Activity activity) {
        BottomCommentDialog dialog = new BottomCommentDialog(activity);
        dialog.show();
        return dialog;
    }

    public void dialogDismiss(BottomCommentDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
