/*
 * Holds four strings set through one constructor and changeable through setters. Unlike the
 * response beans around it, it is meant to be built in code.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaAddLog {

    /**
     * There is no no-arg constructor, so code must supply all four values when creating one.
     */
    private String start_time;
    private String end_time;
    private String work_plan;
    private String work_summary;

    /**
     * The argument order is start, end, summary, plan, which differs from the field order.
     * Swapping the last two stores a plan as a summary with no error, since all four are Strings.
     */
    public OaAddLog(String start_time, String end_time, String work_summary, String work_plan) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.work_summary = work_summary;
        this.work_plan = work_plan;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWork_plan() {
        return work_plan;
    }

    public void setWork_plan(String work_plan) {
        this.work_plan = work_plan;
    }

    public String getWork_summary() {
        return work_summary;
    }

    public void setWork_summary(String work_summary) {
        this.work_summary = work_summary;
    }
}
