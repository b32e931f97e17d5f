/*
 * Splits text on ASCII or full-width commas into a list.
 */
package com.elsalio.yiwei.util;

import java.util.ArrayList;
import java.util.List;

public class ListandStringUtil {

    /**
     * Splits comma-separated text (either comma width) into trimmed, non-empty parts.
     */
    public static List<String> StringToList(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        // For example, "a, b，,c" gives [a, b, c]: blank parts are dropped, and null gives an empty
        // list.
        for (String part : text.split("[,，]")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
