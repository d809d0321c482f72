package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommonFunction {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The app's package name, "" before the application exists. */
    public static String GetPackageName() {
        MyApplication application = MyApplication.getInstance();
        return application == null ? "" : application.getPackageName();
    }
}
