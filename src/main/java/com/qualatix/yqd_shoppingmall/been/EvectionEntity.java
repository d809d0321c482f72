/*
 * A mutable holder of a startTime and endTime pair of longs and a site string, each with a getter
 * and setter. The setters store values as given, so nothing keeps endTime after startTime, and
 * unset times read as 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class EvectionEntity {

    private long startTime;
    private long endTime;
    private String site;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
