package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShiftCycekeEntity {

    private int id;
    private int type;
    private String typeName;

    public ShiftCycekeEntity(int p0, String p1, int p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
