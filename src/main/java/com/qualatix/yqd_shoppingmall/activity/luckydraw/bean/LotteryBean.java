package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LotteryBean {

    private zq.Q233 user_pic;
    private String realname;
    private String tel;
    private String prize_name;
    private zq.Q237 create_time;
    private zq.Q238 prize_time;

    public zq.Q233 getUser_pic() {
        return user_pic;
    }

    public String getRealname() {
        return realname;
    }

    public String getTel() {
        return tel;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public zq.Q237 getCreate_time() {
        return create_time;
    }

    public zq.Q238 getPrize_time() {
        return prize_time;
    }
}
