package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ProduectEntity {

    private String left;
    private String right;

    public ProduectEntity(String p0, String p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
