/*
 * Holds a shown/hidden flag for the text and an end icon. A tap inside the icon zone flips the
 * flag, and applyInputType turns the flag into an input type, an icon opacity and a restored
 * cursor. The flag starts false, so the constructor's applyInputType call hides the text.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for passwords. Its text is hidden, and an eye icon at its end shows or hides it again
 * on each touch.
 */
public class PasswordEditText extends AppCompatEditText {

    private Drawable mEyeDrawable;
    private boolean mVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reuses an end drawable set in the layout, else falls back to the platform view icon;
        // bounds are set because setCompoundDrawables draws with them.
        mEyeDrawable = getCompoundDrawables()[2];
        if (mEyeDrawable == null) {
            mEyeDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_view);
        }
        int size = (int) (getTextSize() * 1.2f);
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        applyInputType();
    }

    private void applyInputType() {
        // The cursor end is read before the input type changes and put back only if it still lies
        // within the text.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // 255 is fully opaque while text is shown; 110 dims the icon while text is hidden.
        mEyeDrawable.setAlpha(mVisible ? 255 : 110);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // The hit zone lies between the total and the plain right padding; returning true
            // consumes the up event.
            if (x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight()) {
                mVisible = !mVisible;
                applyInputType();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
