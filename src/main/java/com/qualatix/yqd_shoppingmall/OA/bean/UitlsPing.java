package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UitlsPing {

    /**
     * Writes a number from 0 to 99 in Chinese numerals: 1 is 一, 10 is 十, 21 is 二十一.
     */
    public static String numberToChinese(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (number < 10) {
            return digits[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : digits[tens]) + "十" + (ones == 0 ? "" : digits[ones]);
    }
}
