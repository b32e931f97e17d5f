package com.elsalio.yiwei.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Display form of counts: below 10000 as is, then in 万 and 亿 with one decimal (trailing ".0"
 * dropped), e.g. 12345 gives "1.2万" and 20000 gives "2万".
 */
public class NumberUnitUtil {

    public static String format(int number) {
        return formatLong(number);
    }

    public static String formatLong(long number) {
        if (Math.abs(number) < 10000L) {
            return String.valueOf(number);
        }
        if (Math.abs(number) < 100000000L) {
            return unit(number, 10000L) + "万";
        }
        return unit(number, 100000000L) + "亿";
    }

    private static String unit(long number, long unit) {
        BigDecimal value = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString();
    }
}
