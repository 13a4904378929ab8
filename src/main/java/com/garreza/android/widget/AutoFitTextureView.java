package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView for a camera preview; it takes the space it is offered.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
