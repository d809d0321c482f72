package com.qualatix.yqd_shoppingmall.Marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class bargainBean {
}
