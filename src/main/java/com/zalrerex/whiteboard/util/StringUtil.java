package com.zalrerex.whiteboard.util;

import android.text.TextUtils;

public class StringUtil {
    public static float getFloat(String str) {
        return getFloat(str, 0);
    }

    /**
     * Null or empty input yields def. Input that Float.parseFloat rejects yields 0.
     */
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
