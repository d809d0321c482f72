package com.qualatix.yqd_shoppingmall.Marketing.bean;

/**
 * Read-only holder. launch_num (an int) and mobile (a long: 11-digit phone numbers overflow an int) read 0 when unset, while the String fields
 * read null.
 */
public class bargainRecord {


    private String create_time;

    private String floor_price;

    private String head_img;

    private int launch_num;

    private long mobile;

    private String username;

    public String getCreate_time() {
        return create_time;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getLaunch_num() {
        return launch_num;
    }

    public long getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }


}
