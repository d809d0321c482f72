package com.qualatix.yqd_shoppingmall.utils;

import android.icu.text.Transliterator;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Pinyin of a name for the A–Z index: Chinese characters become toneless lower-case pinyin
 * ("张三" → "zhangsan"); other characters stay, so "Li" stays "Li" and "3a" stays "3a".
 */
@ModuleAnnotation("APP")
public class PinyinUtils {

    private static Transliterator transliterator;

    public static synchronized String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                sb.append(transliterator.transliterate(String.valueOf(c)).trim().toLowerCase());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
