package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class oaSetEntity {

    private int id;
    private String info;
    private String count;

    public oaSetEntity(String p0, int p1, String p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getCount() {
        return count;
    }
}
