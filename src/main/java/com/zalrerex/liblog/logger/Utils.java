/*
 * Null check that returns its argument so it can wrap an expression inline; null throws
 * NullPointerException.
 */
package com.zalrerex.liblog.logger;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libcommon.jar")
public final class Utils {
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
