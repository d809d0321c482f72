package com.qualatix.yqd_shoppingmall.utils;

import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The send-code countdown of the shop-owner registration screen; see CountDownTimerUtils.
 */
@ModuleAnnotation("APP")
public class CountDownTimerUtilsRegisterBoss extends CountDownTimerUtils {

    public CountDownTimerUtilsRegisterBoss(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
