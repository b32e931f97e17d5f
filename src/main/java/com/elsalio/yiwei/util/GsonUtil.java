/*
 * Parses JSON text into an instance of the given class with one shared Gson.
 */
package com.elsalio.yiwei.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
