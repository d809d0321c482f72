/*
 * Carries no data, because neither it nor its nested DataBean declares any member.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddActivitiesShopListBean {

    @ModuleAnnotation("APP")
    public static class DataBean {
    }
}
