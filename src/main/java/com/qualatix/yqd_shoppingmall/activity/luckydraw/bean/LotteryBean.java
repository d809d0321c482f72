/*
 * Carries one prize record through getters only: the winner's picture, realname and tel, the
 * prize_name and two times, create_time and prize_time, all kept as Strings just as received.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LotteryBean {

    private String user_pic;
    private String realname;
    private String tel;
    private String prize_name;
    private String create_time;
    private String prize_time;

    public String getUser_pic() {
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

    public String getCreate_time() {
        return create_time;
    }

    public String getPrize_time() {
        return prize_time;
    }
}
