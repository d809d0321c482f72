package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Chat settings kept in a named SharedPreferences file.
 */
@ModuleAnnotation("APP")
public class SharePreferenceUtil {

    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context, String file) {
        sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** Index of the emoji pager's transition effect; 0 (standard) until one is chosen. */
    public int getFaceEffect() {
        return sp.getInt("face_effect", 0);
    }
}
