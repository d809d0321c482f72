package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ChooseNameEntity {

    private zq.Q312 department;
    private int count;
    private zq.Q322 departmentId;

    public ChooseNameEntity(zq.Q816 p0, zq.Q819 p1, zq.Q817 p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public zq.Q312 getDepartment() {
        return department;
    }

    public int getCount() {
        return count;
    }

    public zq.Q322 getDepartmentId() {
        return departmentId;
    }
}
