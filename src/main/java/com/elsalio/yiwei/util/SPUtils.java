/*
 * Stores and reads single values in one private preferences file through the application context,
 * so callers pass no context. put picks the editor method from the value's runtime type, and get
 * picks the getter from the default's type, so a value must be read back with a default of the
 * type it was stored as.
 */
package com.elsalio.yiwei.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsalio.yiwei.MyApplication;

/**
 * Key-value store over the "share_data" preferences file. Values are stored by their own type and
 * read back by the type of the default.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as Double, is stored as its toString text, and null as a null
            // string.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background, so get sees the value at once even though it may not be
        // on disk yet.
        editor.apply();
    }

    /**
     * A value stored under another type than the default's is read back as the default.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        try {
            if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else {
                // String and null defaults land here, and so does any other type, e.g. a Double
                // default of 1.5 reads back the String "1.5".
                return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
            }
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Unlike the other methods, this one takes an explicit context, and it empties the whole file.
     */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
