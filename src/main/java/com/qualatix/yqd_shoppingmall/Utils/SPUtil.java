/*
 * setParam picks the SharedPreferences put method from the runtime class of the value and commits
 * with apply(). getParam picks the matching get method from the class of the default. A key must
 * therefore be read with a default of the type it was written with; otherwise SharedPreferences
 * throws ClassCastException. Both methods open the same private file on each call.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Typed values in the SharedPreferences file "share_data": the login "token", the selected shop,
 * the user name and app flags. The type written follows the value's class, and a read returns
 * the default's type.
 */
@ModuleAnnotation("APP")
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double or String, is stored as text: 1.5 becomes "1.5", and
            // a null value becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply() updates memory at once and writes the file in the background, so a following
        // getParam already sees the value.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /** Reads through the application context. */
    public static Object getParam(String key, Object defaultObject) {
        return getParam(MyApplication.getInstance(), key, defaultObject);
    }
}
