package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VoteBean {

    private zq.Q222 user_pic;
    private String username;
    private String tel;
    private zq.Q225 create_time;

    public zq.Q222 getUser_pic() {
        return user_pic;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public zq.Q225 getCreate_time() {
        return create_time;
    }
}
