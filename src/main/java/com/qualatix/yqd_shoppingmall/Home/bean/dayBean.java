package com.qualatix.yqd_shoppingmall.Home.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class dayBean {
}
