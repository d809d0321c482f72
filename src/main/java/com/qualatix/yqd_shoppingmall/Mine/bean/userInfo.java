package com.qualatix.yqd_shoppingmall.Mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class userInfo {
}
