/*
 * Lenient conversion of strings to numbers that returns a fallback instead of throwing.
 */
package com.zalrerex.whiteboard.util;

import android.text.TextUtils;

public class StringUtil {
    /**
     * Null, empty or non-numeric input yields 0.
     */
    public static int getInt(String str) {
        try {
            // The input is trimmed first, so " 42 " gives 42. An overflowing value such as
            // "99999999999" is caught and gives 0.
            return TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String str) {
        return getFloat(str, 0);
    }

    public static float getFloat(String str, float def) {
        try {
            if (TextUtils.isEmpty(str)) {
                return def;
            }
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
