/*
 * Wraps one int passed to the constructor; no method reads or changes it afterwards.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NumberRankingBean {

    private int number;

    public NumberRankingBean(int number) {
        this.number = number;
    }
}
