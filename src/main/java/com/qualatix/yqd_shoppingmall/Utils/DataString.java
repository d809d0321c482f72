/*
 * Builds the current local date as yyyy-MM-dd followed by the Chinese weekday name.
 */
package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's date with the weekday, e.g. "2019-01-08 星期二".
 */
@ModuleAnnotation("APP")
public class DataString {

    /**
     * Index order follows Calendar.DAY_OF_WEEK, which runs from SUNDAY=1 to SATURDAY=7.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String StringData() {
        Calendar cal = Calendar.getInstance();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
        // Subtracting 1 maps Calendar's 1-based day to the array, e.g. Sunday 1 gives index 0
        // "星期日" and Saturday 7 gives index 6.
        return date + " " + WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
