package com.zalrerex.common.utils;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;

@ModuleAnnotation("libcommon.jar")
public class ExternalStorageUtils {
    /**
     * The app's own files directory for the type: external when there is one, internal
     * otherwise.
     */
    public static String getDiskFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        return dir.getPath();
    }
}
