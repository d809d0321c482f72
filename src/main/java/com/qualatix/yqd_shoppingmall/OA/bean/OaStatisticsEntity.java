package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaStatisticsEntity {

    private boolean click;
    private String day;
    private zq.Q36 date;

    public OaStatisticsEntity(String p0, int p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getDay() {
        return day;
    }

    public zq.Q36 getDate() {
        return date;
    }
}
