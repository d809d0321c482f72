package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VersionBean {
}
