/*
 * Read-only pair of a name and a numeric school type id, with no setters.
 */
package com.qualatix.yqd_shoppingmall.College.bean;

public class typeListBean {
    private String name;
    private int school_type_id;

    public String getName() {
        return name;
    }

    public int getSchool_type_id() {
        return school_type_id;
    }
}
