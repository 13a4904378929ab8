/* Stand-in for ReSwipeCard (not served here): a small working replacement written from this app's callers. */
package com.lin.cardlib;

import com.lin.cardlib.utils.ReItemTouchHelper;

/**
 * Settings of a swipe-card stack; subclasses override the values they want. Directions use the
 * {@link ReItemTouchHelper} flags (LEFT 4, RIGHT 8, UP 1, DOWN 2).
 */
public class CardSetting {
    public static final int DEFAULT_SHOW_ITEM = 3;
    public static final float DEFAULT_SCALE = 0.1f;
    public static final int DEFAULT_TRANSLATE = 10;
    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    /** Whether cards are drawn with a hardware layer while they move. */
    public boolean enableHardWare() {
        return false;
    }

    /** Whether a swiped-out card goes back to the bottom of the stack. */
    public boolean isLoopCard() {
        return false;
    }

    public int getSwipeOutAnimDuration() {
        return 400;
    }

    /** Fraction of the card width a card must be dragged to count as swiped out. */
    public float getSwipeThreshold() {
        return .3f;
    }

    public int getSwipeDirection() {
        return ReItemTouchHelper.LEFT | ReItemTouchHelper.RIGHT;
    }

    /** Side to which the cards below the top one are shifted. */
    public int getStackDirection() {
        return ReItemTouchHelper.DOWN;
    }

    public int couldSwipeOutDirection() {
        return ReItemTouchHelper.LEFT | ReItemTouchHelper.RIGHT;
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
