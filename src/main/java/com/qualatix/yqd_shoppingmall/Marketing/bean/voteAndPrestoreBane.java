/*
 * Holds a read-only record with a getter for each field and no setters. mobile is a primitive
 * long, so an unfilled value reads as 0 rather than null.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class voteAndPrestoreBane {

   private String get_price;
    private String username;
    private String vote_number;
    private String head_img;
    private long mobile;

    public String getVote_number() {
        return vote_number;
    }

    public String getGet_price() {
        return get_price;
    }

    public String getHead_img() {
        return head_img;
    }

    public long getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }
}
