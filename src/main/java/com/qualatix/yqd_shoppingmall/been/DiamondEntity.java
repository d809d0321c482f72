package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DiamondEntity {

    private int id;
    private zq.Q538 size;
    private String cNmae;
    private String eName;

    public DiamondEntity(int p0, String p1, String p2, int p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    public int getId() {
        return id;
    }

    public zq.Q538 getSize() {
        return size;
    }

    public String getcNmae() {
        return cNmae;
    }

    public String geteName() {
        return eName;
    }
}
