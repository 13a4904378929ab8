/*
 * A dialog pinned to the bottom of the screen: onCreate shapes the window and wires the send
 * button. The button trims the input and passes any non-empty text to the listener set through
 * setOnCommentSaveClickListener. Sending does not close the dialog, so closing is left to the
 * caller or to a touch outside it.
 */
package com.garreza.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.garreza.android.R;

/**
 * Comment box shown at the bottom of the screen. Its send button hands the typed text to the
 * OnCommentSaveClickListener; empty text is refused with a hint.
 */
public class BottomCommentDialog extends Dialog {

    private OnCommentSaveClickListener onCommentSaveClickListener;
    private EditText etComment;

    public interface OnCommentSaveClickListener {
        void onCommentSaveClickListener(String content);
    }

    public BottomCommentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_comment);
        Window window = getWindow();
        if (window != null) {
            // The window is transparent, at the bottom and full width, so only the layout's own
            // background shows as a bottom sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        etComment = findViewById(R.id.et_comment);
        findViewById(R.id.tv_comment_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty: "  " becomes "" and only
                // the hint toast appears.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.widget_comment_empty);
                    return;
                }
                // If no listener has been set, a valid send does nothing.
                if (onCommentSaveClickListener != null) {
                    onCommentSaveClickListener.onCommentSaveClickListener(content);
                }
            }
        });
    }

    /**
     * The listener is read when the button is clicked, so it can be set before or after the dialog
     * is shown.
     */
    public void setOnCommentSaveClickListener(OnCommentSaveClickListener listener) {
        this.onCommentSaveClickListener = listener;
    }
}
