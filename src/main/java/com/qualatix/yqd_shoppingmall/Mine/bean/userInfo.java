/*
 * Read-only user record of five strings: avatar, realname, hierarchy_name, username and hiredate.
 * It implements Serializable without declaring a serialVersionUID, so changing its fields changes
 * the computed one.
 */
package com.qualatix.yqd_shoppingmall.Mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class userInfo implements Serializable {

    private String avatar;
    private String realname;
    private String hierarchy_name;
    private String username;
    private String hiredate;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getHierarchy_name() {
        return hierarchy_name;
    }

    public String getUsername() {
        return username;
    }

    public String getHiredate() {
        return hiredate;
    }
}
