/*
 * Builds popup windows whose size is fixed from their content at build time. The Builder setters
 * only record choices. create() makes the window, inflates the layout if no view was given, and
 * measures the content unconstrained. It then copies the measured size onto the window and applies
 * the animation, background and touch settings.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow made through a Builder. The popup takes the measured size of its content, so
 * getWidth() already holds the real width before it is shown.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        private int animationStyle = -1;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two setView overloads clear each other, so the last call decides the content.
         */
        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            View contentView = view;
            if (contentView == null && layoutResId != 0) {
                // A null root means the layout's own root layout_ attributes are not applied.
                contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            }
            popupWindow.setContentView(contentView);
            if (contentView != null) {
                // UNSPECIFIED in both directions gives the content its wanted size, with no limit
                // from the screen or a parent.
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                contentView.measure(spec, spec);
                popupWindow.setWidth(contentView.getMeasuredWidth());
                popupWindow.setHeight(contentView.getMeasuredHeight());
            } else {
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // -1 marks that no style was chosen, leaving the PopupWindow default animation.
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // Colour 0x00000000 has zero alpha, so only the content's own drawing is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Focusable follows the same flag as outside touch.
            popupWindow.setFocusable(outsideTouchable);
            return popupWindow;
        }
    }
}
