package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GoldEarnedDeatailsEntity {
}
