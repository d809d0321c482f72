package com.qualatix.yqd_shoppingmall.Marketing.bean;

/**
 * Read-only holder. end_days (an int) and mobile (a long: 11-digit phone numbers overflow an int) read 0 when unset, while the other fields
 * read null.
 */
public class couponRecord {


    private String create_time;

    private String disc_range;

    private int end_days;

    private String head_img;

    private long mobile;

    private String order_create_time;

    private String username;

    public String getCreate_time() {
        return create_time;
    }

    public String getDisc_range() {
        return disc_range;
    }

    public int getEnd_days() {
        return end_days;
    }

    public String getHead_img() {
        return head_img;
    }

    public long getMobile() {
        return mobile;
    }

    public String getOrder_create_time() {
        return order_create_time;
    }

    public String getUsername() {
        return username;
    }


}
