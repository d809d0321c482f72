package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * One bar of a MultiGroupHistogramView group: its value and the text drawn after the value.
 */
@ModuleAnnotation("APP")
public class MultiGroupHistogramChildData {

    private double value;
    private String suffix = "";

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
