package com.qualatix.yqd_shoppingmall.mine.activity;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UpdateAnnouncementBean {
}
