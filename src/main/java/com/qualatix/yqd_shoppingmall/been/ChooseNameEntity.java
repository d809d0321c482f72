/*
 * Immutable pairing of a department name, its id and a count, set once by the constructor; it
 * implements Serializable so it can be written with Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class ChooseNameEntity implements Serializable {

    private String department;
    private int count;
    private String departmentId;

    /**
     * The argument order is name, id, count, which differs from the field order, so callers must
     * not swap the two String parameters.
     */
    public ChooseNameEntity(String department, String departmentId, int count) {
        this.department = department;
        this.departmentId = departmentId;
        this.count = count;
    }

    public String getDepartment() {
        return department;
    }

    public int getCount() {
        return count;
    }

    public String getDepartmentId() {
        return departmentId;
    }
}
