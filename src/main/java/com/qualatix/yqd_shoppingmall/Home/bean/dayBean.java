/*
 * Holds one day's figures: the day as a String, plus count, client_user_count and paid_in_amount
 * as ints with setters.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class dayBean {

    private String day;
    private int count;
    private int client_user_count;
    /**
     * paid_in_amount is an int, so it cannot hold a fraction of a unit.
     */
    private int paid_in_amount;

    public String getDay() {
        return day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getClient_user_count() {
        return client_user_count;
    }

    public void setClient_user_count(int client_user_count) {
        this.client_user_count = client_user_count;
    }

    public int getPaid_in_amount() {
        return paid_in_amount;
    }

    public void setPaid_in_amount(int paid_in_amount) {
        this.paid_in_amount = paid_in_amount;
    }
}
