/*
 * Holds a single string read through getMassage. Nothing in this class sets it, so it reads null
 * until filled.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MeassageEntity {

    private String massage;

    public String getMassage() {
        return massage;
    }
}
