// Stand-in for the hy frame library (com.hy.frame): date formatting.
package com.hy.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private DateUtil() {
    }

    /**
     * The current time in the given SimpleDateFormat pattern, for example "yyyy-MM-dd".
     */
    public static String getNowDateStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
