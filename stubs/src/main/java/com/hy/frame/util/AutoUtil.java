// Stand-in for the hy frame library (com.hy.frame): scales design sizes to the screen.
package com.hy.frame.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoUtil {

    private AutoUtil() {
    }

    /**
     * Pixels per design unit: the portrait screen width divided by the design width (for example 375).
     * A null context uses the system display metrics.
     */
    public static float calDesignScale(Context context, int designWidth) {
        DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        if (designWidth <= 0 || width <= 0) return dm.density;
        return width / (float) designWidth;
    }

    /**
     * A design size in pixels for the given scale, rounded.
     */
    public static int calDesignSize(int size, float scale) {
        return Math.round(size * scale);
    }
}
