/*
 * Read-only pair of a display name and a String user id.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class employeeBean {

    private String realname;
    private String store_user_id;

    public String getRealname() {
        return realname;
    }


    public String getStore_user_id() {
        return store_user_id;
    }

}
