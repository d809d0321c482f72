/*
 * Declares an outer class and a nested DataBean, neither of which has fields or methods.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GrossProfitEntity {

    @ModuleAnnotation("APP")
    public static class DataBean {
    }
}
