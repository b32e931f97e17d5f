// Stand-in for org.jsoup.helper.StringUtil (jsoup up to 1.11.3; jsoup 1.14.3 moved it to org.jsoup.internal): the two
// methods the code calls, delegating to the real jsoup.
package org.jsoup.helper;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(String string) {
        return org.jsoup.internal.StringUtil.isBlank(string);
    }

    public static boolean isNumeric(String string) {
        return org.jsoup.internal.StringUtil.isNumeric(string);
    }
}
