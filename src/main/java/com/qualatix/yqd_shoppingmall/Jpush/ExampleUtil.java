package com.qualatix.yqd_shoppingmall.Jpush;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Helpers for the JPush receivers.
 */
@ModuleAnnotation("APP")
public class ExampleUtil {

    /** True for null, "" or text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
