package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FirstStockBean {
}
