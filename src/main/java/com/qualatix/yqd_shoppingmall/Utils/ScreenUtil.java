package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Screen measures.
 */
@ModuleAnnotation("APP")
public class ScreenUtil {

    /** Status bar height in pixels, or -1 when the platform dimen is not found. */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : -1;
    }
}
