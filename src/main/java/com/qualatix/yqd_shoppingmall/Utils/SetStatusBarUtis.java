/*
 * Toggles only the light-status-bar bit of the decor view's system UI flags. Reading the current
 * flags first keeps every other bit as it was.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Activity;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 状态栏文字颜色: dark text on a light status bar, or light text.
 */
@ModuleAnnotation("APP")
public class SetStatusBarUtis {

    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
