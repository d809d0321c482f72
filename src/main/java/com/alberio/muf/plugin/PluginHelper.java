package com.alberio.muf.plugin;

import android.util.Log;

/**
 * Target of the System.loadLibrary / System.load calls that {@link MufMethodVisitor} rewrites.
 * A plug-in library that is not on the device is reported, not thrown, so the class whose static
 * initializer asked for it still loads; only its native methods stay unusable.
 */
@ModuleAnnotation("muf-plugin-1.1.0.jar")
public class PluginHelper {
    public static void loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            Log.e("PluginHelper", "loadLibrary " + libName + " failed: " + e);
        }
    }

    public static void load(String path) {
        try {
            System.load(path);
        } catch (Throwable e) {
            Log.e("PluginHelper", "load " + path + " failed: " + e);
        }
    }
}
