/*
 * Holds one voter entry, read-only: user_pic, username, tel and create_time, each a String kept
 * with no conversion or checks.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VoteBean {

    private String user_pic;
    private String username;
    private String tel;
    private String create_time;

    public String getUser_pic() {
        return user_pic;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public String getCreate_time() {
        return create_time;
    }
}
