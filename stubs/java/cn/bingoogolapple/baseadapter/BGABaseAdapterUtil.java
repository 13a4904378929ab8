/* Stand-in for bga-baseadapter (not served here): a small working replacement written from this app's callers. */
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;
import android.util.TypedValue;

public class BGABaseAdapterUtil {

    private BGABaseAdapterUtil() {
    }

    /**
     * Converts dp to whole pixels with the screen density.
     */
    public static int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics());
    }
}
