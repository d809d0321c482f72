/*
 * Read-only hierarchy record whose id is a String, unlike the int ids in most other beans.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class hierarchy {

    private String hierarchy_id;
    private String hierarchy_name;

    public String getHierarchy_id() {
        return hierarchy_id;
    }

    public String getHierarchy_name() {
        return hierarchy_name;
    }
}
