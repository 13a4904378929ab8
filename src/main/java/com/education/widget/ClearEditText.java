/*
 * Adds a tap-to-clear icon in the end compound-drawable slot of an edit field. The constructor
 * picks the icon, sizes it and registers the field as its own focus listener and text watcher.
 * onFocusChange and onTextChanged then add or remove the icon through setClearIconVisible, and
 * onTouchEvent empties the field when an up event lands on the icon. mHasFocus, written on each
 * focus change, decides whether text edits may show the icon.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its end. The icon shows only while the field has focus and holds
 * text; touching it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable given in the layout is reused as the icon; the platform clear icon is
        // only the fallback.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here: a 40 px
        // text size gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only acts while the icon is shown. The hit zone lies between the total and the
        // plain right padding: width 300, total 60 and plain 10 accept x from 241 to 289.
        // setText("") runs onTextChanged, which hides the icon again.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int x = (int) event.getX();
            boolean touchable = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            if (touchable) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Kept so onTextChanged shows no icon while the field lacks focus.
        mHasFocus = hasFocus;
        Editable text = getText();
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mHasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
