/*
 * Describes one month entry given a time, month text and year at construction, plus two mutable
 * flags that start at 0 and false and change only through their setters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaTimeData {

    private int is_check;
    private boolean click;
    private String month;
    private int years;
    private long time;

    /**
     * The only constructor sets just these three values, and none of them has a setter afterwards;
     * is_check and click keep their defaults until set.
     */
    public OaTimeData(long time, String month, int years) {
        this.time = time;
        this.month = month;
        this.years = years;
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

    public String getMonth() {
        return month;
    }

    public int getYears() {
        return years;
    }

    public long getTime() {
        return time;
    }
}
