package com.qualatix.yqd_shoppingmall.utils;

import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The send-code countdown of the registration screen; see CountDownTimerUtils.
 */
@ModuleAnnotation("APP")
public class CountDownTimerUtilsRegister extends CountDownTimerUtils {

    public CountDownTimerUtilsRegister(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
