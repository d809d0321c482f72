package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MeassageEntity {

    private CharSequence) massage;

    public CharSequence) getMassage() {
        return massage;
    }

    @ModuleAnnotation("APP")
    public static class massage {
    }
}
