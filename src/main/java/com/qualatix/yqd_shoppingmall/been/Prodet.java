package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Prodet {

    private String nickname;
    private String tel;
    private zq.Q195 create_time;
    private zq.Q196 user_pic;

    public String getNickname() {
        return nickname;
    }

    public String getTel() {
        return tel;
    }

    public zq.Q195 getCreate_time() {
        return create_time;
    }

    public zq.Q196 getUser_pic() {
        return user_pic;
    }
}
