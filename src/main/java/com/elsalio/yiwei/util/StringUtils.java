package com.elsalio.yiwei.util;

import java.util.Random;

/**
 * String checks and small formatters.
 */
public class StringUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Counts of ten thousand or more are shown in 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public static String numeralAbbreviation(long number) {
        return NumberUnitUtil.formatLong(number);
    }

    public static String randomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }
}
