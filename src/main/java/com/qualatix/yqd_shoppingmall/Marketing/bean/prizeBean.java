/*
 * Holds one prize entry as plain mutable state, with getters and setters that store and return
 * each value unchanged and check no ranges. It implements Serializable and has no nested types.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;

public class prizeBean implements Serializable {

    private String prize_name;
    /**
     * This is a double with no bound enforced, so any value a caller sets is kept as given. It
     * reads 0.0 until set.
     */
    private double hit_odds;
    private String seat;
    private int lotter_type;
    private int prize_num;
    private String prize_pic;
    private String hint;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public double getHit_odds() {
        return hit_odds;
    }

    public void setHit_odds(double hit_odds) {
        this.hit_odds = hit_odds;
    }

    public int getLotter_type() {
        return lotter_type;
    }

    public void setLotter_type(int lotter_type) {
        this.lotter_type = lotter_type;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public int getPrize_num() {
        return prize_num;
    }

    public void setPrize_num(int prize_num) {
        this.prize_num = prize_num;
    }

    public String getPrize_pic() {
        return prize_pic;
    }

    public void setPrize_pic(String prize_pic) {
        this.prize_pic = prize_pic;
    }
}
