/*
 * Keeps the skin-blur choice in DataRepository's static field and mirrors it into private
 * SharedPreferences. init must run first to load the saved value, which defaults to false.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalrerex.cloudlivepublish.model.DataRepository;

public class SettingManager {
    private static final String PREFS = "cloudLive_setting";
    private static final String KEY_SKIN_BLUR = "skinBlur";

    public static void init(@NonNull Context context) {
        DataRepository.init(context.getApplicationContext());
        DataRepository.isSkinBlur = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SKIN_BLUR, false);
    }

    public static boolean isOpenSkinBlurFunction() {
        return DataRepository.isSkinBlur;
    }

    /**
     * Saved, so the next launch starts with the same choice.
     */
    public static void setIsOpenSkinBlurFunction(Context context, boolean open) {
        DataRepository.isSkinBlur = open;
        // The field is set before apply, which writes to disk asynchronously, so readers see the
        // new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SKIN_BLUR, open).apply();
    }
}
