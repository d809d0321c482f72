/*
 * Holds four independent int counters, each read and written through its own getter and setter
 * with no validation; all start at 0, so an unset counter reads as 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyCount {

    private int agent_one;
    private int agent_two;
    private int agent_three;
    /**
     * A plain int like the other three; nothing relates it to their sum.
     */
    private int agent_day;

    public int getAgent_one() {
        return agent_one;
    }

    public void setAgent_one(int agent_one) {
        this.agent_one = agent_one;
    }

    public int getAgent_two() {
        return agent_two;
    }

    public void setAgent_two(int agent_two) {
        this.agent_two = agent_two;
    }

    public int getAgent_three() {
        return agent_three;
    }

    public void setAgent_three(int agent_three) {
        this.agent_three = agent_three;
    }

    public int getAgent_day() {
        return agent_day;
    }

    public void setAgent_day(int agent_day) {
        this.agent_day = agent_day;
    }
}
