/*
 * An AppCompatSeekBar that adds no behaviour of its own; its constructors only pass through, so it
 * can be created from code or from XML.
 */
package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar for the camera's white-balance setting.
 */
public class AwbSeekBar extends AppCompatSeekBar {

    public AwbSeekBar(Context context) {
        super(context);
    }

    public AwbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
