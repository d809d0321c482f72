/*
 * Carries only a response code, which reads 0 when never filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddSafeguardBean {

    private int code;

    public int getCode() {
        return code;
    }
}
