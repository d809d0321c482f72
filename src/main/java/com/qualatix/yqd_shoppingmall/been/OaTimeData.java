package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaTimeData {

    private int is_check;
    private boolean click;
    private zq.Q341 month;
    private zq.Q342 years;
    private long time;

    public OaTimeData(long p0, String p1, int p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public zq.Q341 getMonth() {
        return month;
    }

    public zq.Q342 getYears() {
        return years;
    }

    public long getTime() {
        return time;
    }
}
