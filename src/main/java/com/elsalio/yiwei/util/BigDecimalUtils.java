package com.elsalio.yiwei.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding for upload progress.
 */
public class BigDecimalUtils {

    /**
     * Rounded half up to scale decimals, e.g. (33.3333, 2) gives 33.33.
     */
    public static double format(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The whole part as text, e.g. 66.67 gives "66".
     */
    public static String notDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.DOWN).toPlainString();
    }
}
