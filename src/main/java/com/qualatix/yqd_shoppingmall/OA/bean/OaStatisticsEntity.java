/*
 * One selectable day cell: a label, an int, and a click flag that starts false and is the only
 * field that can change after construction.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaStatisticsEntity {

    private boolean click;
    private String day;
    private int date;

    public OaStatisticsEntity(String day, int date) {
        this.day = day;
        this.date = date;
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

    public int getDate() {
        return date;
    }
}
