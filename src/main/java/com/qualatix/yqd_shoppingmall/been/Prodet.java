/*
 * One flat record of four Strings with getters only; every field starts null, and the class offers
 * no way to change it.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Prodet {

    private String nickname;
    private String tel;
    private String create_time;
    private String user_pic;

    public String getNickname() {
        return nickname;
    }

    public String getTel() {
        return tel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUser_pic() {
        return user_pic;
    }
}
