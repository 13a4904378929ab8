package com.garreza.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Builder that puts dialogs together: content view, texts, visibilities, click
 * listeners, gravity, animation and cancel rules. show() builds the BaseDialog and shows it at
 * once, without a fragment transaction, so callers can use the dialog's views right after it.
 */
public class BaseDialogFragment extends DialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Activity activity;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int animStyle = BaseDialog.AnimStyle.DEFAULT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final SparseArray<BaseDialog.OnClickListener> clickListeners = new SparseArray<>();
        private final List<BaseDialog.OnDismissListener> dismissListeners = new ArrayList<>();
        private BaseDialog dialog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public B setContentView(int layoutId) {
            // Inflated into a throwaway parent so the root's layout_width/height are kept.
            return setContentView(LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false));
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        /**
         * Sets the text of a TextView of the content view, so setContentView must come first.
         */
        public B setText(int id, CharSequence text) {
            ((TextView) contentView.findViewById(id)).setText(text);
            return (B) this;
        }

        /**
         * Sets the visibility of a view of the content view, so setContentView must come first.
         */
        public B setVisibility(int id, int visibility) {
            contentView.findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        /**
         * The listener gets the shown dialog and the clicked view.
         */
        public B setOnClickListener(int id, BaseDialog.OnClickListener listener) {
            clickListeners.put(id, listener);
            return (B) this;
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            dismissListeners.add(listener);
            if (dialog != null) {
                dialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        /**
         * Gravity of the dialog window, e.g. Gravity.BOTTOM. Gravity.CENTER by default.
         */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /**
         * One of BaseDialog.AnimStyle, or any window animation style.
         */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return (B) this;
        }

        public BaseDialog create() {
            final BaseDialog dialog = new BaseDialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params != null) {
                dialog.setContentView(contentView, params);
            } else {
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            // The layouts draw their own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setWindowAnimations(animStyle);
            if (params != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = params.width;
                attributes.height = params.height;
                window.setAttributes(attributes);
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                final BaseDialog.OnClickListener listener = clickListeners.valueAt(i);
                contentView.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(dialog, v));
            }
            for (BaseDialog.OnDismissListener listener : dismissListeners) {
                dialog.addOnDismissListener(listener);
            }
            this.dialog = dialog;
            return dialog;
        }

        /**
         * Builds the dialog and shows it.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
