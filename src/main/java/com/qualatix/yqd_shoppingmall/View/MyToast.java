package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The app's toast: the given text, centred on the screen, for Toast.LENGTH_SHORT (0) or
 * Toast.LENGTH_LONG (1). The caller shows it.
 */
@ModuleAnnotation("APP")
public class MyToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
