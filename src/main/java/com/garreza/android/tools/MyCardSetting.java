/*
 * Supplies the card library's layout and swipe settings from fixed values by extending
 * CardSetting: scale, translate distance, visible count and rotation come from the public
 * constants, and the other settings are hard-coded literals. The only mutable state is the swipe
 * listener, which outside code stores and later reads back through the getter pair.
 */
package com.garreza.android.tools;

import com.lin.cardlib.CardSetting;
import com.lin.cardlib.OnSwipeCardListener;

public class MyCardSetting extends CardSetting {


    public static final float DEFAULT_SCALE = 0.1f;
    public static final int DEFAULT_TRANSLATE = 14;
    public static final int DEFAULT_SHOW_ITEM = 4;
    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    /**
     * Stays null until setSwipeListener is called; getListener returns whatever was last stored,
     * so callers must handle null.
     */
    private OnSwipeCardListener mListener;

    public void setSwipeListener(OnSwipeCardListener listener) {
        mListener = listener;
    }
    public OnSwipeCardListener getListener(){
        return mListener;
    }

    public boolean enableHardWare() {
        return true;
    }

    public boolean isLoopCard() {
        return true;
    }

    public int getSwipeOutAnimDuration() {
        return 400;
    }

    public float getSwipeThreshold() {

        return .2f;
    }

    public int getSwipeDirection() {
        return 4;
    }

    public int getStackDirection() {
        return 8;
    }

    public int couldSwipeOutDirection() {
        return 4;
    }

    public float getCardScale() {
        return DEFAULT_SCALE;
    }

    public int getCardTranslateDistance() {
        return DEFAULT_TRANSLATE;
    }

    public int getShowCount() {
        return DEFAULT_SHOW_ITEM;
    }

    public float getCardRotateDegree() {
        return DEFAULT_ROTATE_DEGREE;
    }

}
