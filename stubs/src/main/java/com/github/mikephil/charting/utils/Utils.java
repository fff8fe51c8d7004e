// Stand-in for MPAndroidChart (com.github.mikephil.charting): number formatting and unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /**
     * The number with digitCount decimals (rounded half up), '.' as decimal point and, when
     * separateThousands, ',' between thousands.
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder("#,##0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) pattern.append('0');
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(separateThousands);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
