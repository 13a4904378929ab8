/*
 * Builds a fixed row of code boxes with an input field on top of them. The constructor reads the
 * length and the password choice from the view's android attributes. It then creates one TextView
 * per character and a transparent EditText limited to that length. Each edit reaches
 * afterTextChanged, which copies the text into the boxes one character each and then calls the
 * listener. setEmpty clears the field and so runs the same path with empty text.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of boxes for typing a code, one character per box. The code length comes from
 * android:maxLength on the view (6 when absent); android:inputType="numberPassword" or
 * "textPassword" shows dots instead of the digits. The typing goes into one transparent EditText
 * laid over the boxes. Every change is reported through onTextChange, and onComplete fires when
 * the code reaches its full length.
 */
public class VerificationCodeView extends RelativeLayout implements TextWatcher {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_LENGTH = 6;

    private final int mLength;
    private final boolean mPassword;
    private final TextView[] mBoxes;
    private final EditText mEditText;
    private OnCodeFinishListener mListener;

    public interface OnCodeFinishListener {
        /**
         * Called on every change of the typed text.
         */
        void onTextChange(View view, String content);

        /**
         * Called when the typed text reaches the code length.
         */
        void onComplete(View view, String content);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int length = DEFAULT_LENGTH;
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (attrs != null) {
            // The android namespace attributes are read straight from the XML set; inputType
            // arrives already compiled to its int flags.
            length = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH);
            inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_NUMBER);
        }
        // Zero or a negative length falls back to 6.
        mLength = length > 0 ? length : DEFAULT_LENGTH;
        // Only the variation bits are compared: numberPassword gives the number password variation
        // and textPassword the text one, and both make mPassword true.
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        mPassword = variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;

        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[mLength];
        int boxSize = (int) (44 * density);
        for (int i = 0; i < mLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#FF333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(4 * density);
            border.setStroke((int) Math.max(1, density), Color.parseColor("#FFCCCCCC"));
            box.setBackground(border);
            // Width 0 with weight 1 shares the row equally. Boxes after the first get an 8 dp gap,
            // and the stroke is at least 1 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1f);
            if (i > 0) {
                lp.leftMargin = (int) (8 * density);
            }
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // The keyboard is numeric whatever inputType says; the attribute only picks dots or
        // characters in the boxes.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text from passing mLength characters, which the box loop and
        // the completion check rely on.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        mEditText.addTextChangedListener(this);
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, boxSize);
        // It is added after the row, so it lies on top of the boxes, takes the taps and spans
        // their 44 dp height.
        addView(mEditText, editLp);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    /**
     * Clears the typed code so a new one can be entered.
     */
    public void setEmpty() {
        // Goes through afterTextChanged, so the boxes empty and the listener gets onTextChange
        // with an empty string.
        mEditText.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        // With length 6 and text "12", boxes 0 and 1 show 1 and 2 (or two dots), and boxes 2 to 5
        // are emptied.
        for (int i = 0; i < mLength; i++) {
            if (i < content.length()) {
                mBoxes[i].setText(mPassword ? "\u25CF" : String.valueOf(content.charAt(i)));
            } else {
                mBoxes[i].setText("");
            }
        }
        // The boxes update even with no listener; onComplete follows onTextChange only once the
        // text is exactly mLength long.
        if (mListener != null) {
            mListener.onTextChange(this, content);
            if (content.length() == mLength) {
                mListener.onComplete(this, content);
            }
        }
    }
}
