package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox used for the like and collect counters of an article. Its state is set by the screen
 * from the server's answer, so a click does not toggle it by itself.
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A click does not flip the box; only setChecked changes it.
     */
    @Override
    public void toggle() {
    }
}
