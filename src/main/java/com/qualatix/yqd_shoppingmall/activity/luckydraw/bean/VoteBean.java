package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VoteBean {
}
