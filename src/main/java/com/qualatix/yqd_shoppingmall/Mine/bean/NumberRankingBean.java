package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NumberRankingBean {

    public NumberRankingBean(int p0) {
        this.p0 = p0;
    }
}
