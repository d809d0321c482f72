package com.qualatix.yqd_shoppingmall.College.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class replyBean {
}
