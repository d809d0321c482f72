package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticsEntity {
}
