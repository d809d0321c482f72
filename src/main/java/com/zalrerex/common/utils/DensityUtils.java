/*
 * Converts dp to pixels and pixels to sp using the context's display metrics.
 */
package com.zalrerex.common.utils;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libcommon.jar")
public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        // The added 0.5 rounds non-negative results: 3dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
