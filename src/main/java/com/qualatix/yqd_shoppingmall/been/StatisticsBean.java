package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatisticsBean {

    private String title;
    private String live_time;
    private zq.Q485 live_look_time;
    private zq.Q486 people_num;
    private zq.Q487 orderPrice;
    private zq.Q488 photo;

    public String getTitle() {
        return title;
    }

    public String getLive_time() {
        return live_time;
    }

    public zq.Q485 getLive_look_time() {
        return live_look_time;
    }

    public zq.Q486 getPeople_num() {
        return people_num;
    }

    public zq.Q487 getOrderPrice() {
        return orderPrice;
    }

    public zq.Q488 getPhoto() {
        return photo;
    }
}
