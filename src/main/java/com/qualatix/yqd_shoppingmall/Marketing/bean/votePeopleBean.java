/*
 * Serializable record of one vote entry: details, username, mobile, vote_number, head_img,
 * is_share_prize, vote_name and remarks, all as Strings. Only the first four have getters.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class votePeopleBean implements Serializable {

    private String details;
    private String username;
    private String mobile;
    /**
     * vote_number is a String, so counting votes needs parsing.
     */
    private String vote_number;
    private String head_img;
    private String is_share_prize;
    private String vote_name;
    private String remarks;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVote_number() {
        return vote_number;
    }

    public void setVote_number(String vote_number) {
        this.vote_number = vote_number;
    }

    /**
     * head_img, is_share_prize, vote_name and remarks have setters but no getters, so this class
     * can write them but not read them back. Java serialization still carries them.
     */
    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIs_share_prize(String is_share_prize) {
        this.is_share_prize = is_share_prize;
    }

    public void setVote_name(String vote_name) {
        this.vote_name = vote_name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
