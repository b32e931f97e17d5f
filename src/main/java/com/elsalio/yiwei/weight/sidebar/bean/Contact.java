package com.elsalio.yiwei.weight.sidebar.bean;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * One row of the country list: the name, its code, the name's pinyin (for sorting) and the
 * capital first letter of the pinyin ("#" when it is not a letter) for the letter index.
 */
public class Contact {
    private static Transliterator sToLatin;

    public String name;
    public String code;
    public String pingying;
    public String firstLetter;

    public Contact(String name, String code) {
        this.name = name;
        this.code = code;
        this.pingying = toPinyin(name == null ? "" : name);
        char first = pingying.isEmpty() ? '#' : Character.toUpperCase(pingying.charAt(0));
        this.firstLetter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static synchronized String toPinyin(String text) {
        try {
            if (sToLatin == null) {
                sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return sToLatin.transliterate(text).toUpperCase(Locale.ROOT);
        } catch (RuntimeException | LinkageError e) {
            // Without ICU's transliterator (before API 29) the name itself is the sort key.
            return text.toUpperCase(Locale.ROOT);
        }
    }
}
