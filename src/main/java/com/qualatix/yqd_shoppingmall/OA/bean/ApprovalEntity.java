package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ApprovalEntity {

    private String title;
    private String context;

    public ApprovalEntity(String p0, String p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }
}
