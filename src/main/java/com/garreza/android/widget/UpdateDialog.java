/*
 * Builds the update dialog on the base dialog fragment builder. The constructor sets the layout
 * and wires both buttons, and setter calls fill in text and flags before the base builder shows
 * it. The update button reads downloadUrl and forceUpdate when it is clicked, so the order of
 * setter calls does not matter for them. A forced dialog stays open after the button, so the link
 * can be opened again.
 */
package com.garreza.android.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.garreza.android.R;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;

/**
 * Dialog telling that a new version exists: its name, its change log and a button that opens the
 * download URL. A forced update has no close button and cannot be dismissed.
 */
public final class UpdateDialog {

    /**
     * Only a holder and never created; Builder is the entry point.
     */
    private UpdateDialog() {
    }

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        /**
         * Kept so download() can start the viewing activity.
         */
        private final Activity activity;
        private String downloadUrl;
        private boolean forceUpdate;

        public Builder(Activity activity) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.dialog_update);
            setCancelable(true);
            // A tap outside never closes the dialog, even while it is cancelable.
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_update_close, new BaseDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            setOnClickListener(R.id.tv_update_update, new BaseDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    // The download runs first, and in forced mode the dialog then stays open.
                    download();
                    if (!forceUpdate) {
                        dialog.dismiss();
                    }
                }
            });
        }

        public Builder setVersionName(String name) {
            return setText(R.id.tv_update_name, name);
        }

        public Builder setUpdateLog(CharSequence log) {
            setText(R.id.tv_update_content, log);
            // A null or empty log hides the text view instead of leaving a blank area.
            return setVisibility(R.id.tv_update_content, TextUtils.isEmpty(log) ? View.GONE : View.VISIBLE);
        }

        public Builder setDownloadUrl(String url) {
            downloadUrl = url;
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            forceUpdate = force;
            // Hiding close and turning off cancel together leave no way out of a forced dialog;
            // passing false restores both.
            setVisibility(R.id.tv_update_close, force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        /**
         * Hands the download URL to the system, which opens it in a browser.
         */
        private void download() {
            // Without a URL, a toast is shown instead of firing an intent.
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.showShort(R.string.widget_update_no_url);
                return;
            }
            // If no app can open the URL, startActivity throws ActivityNotFoundException, which is
            // caught and shown with the same toast.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort(R.string.widget_update_no_url);
            }
        }
    }
}
