package com.qualatix.yqd_shoppingmall.utils;

import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The send-code countdown of the login and password screens; see CountDownTimerUtils.
 */
@ModuleAnnotation("APP")
public class CountDownTimerUtilsLogin extends CountDownTimerUtils {

    public CountDownTimerUtilsLogin(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
