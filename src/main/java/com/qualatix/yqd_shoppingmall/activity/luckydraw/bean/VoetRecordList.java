/*
 * Holds one vote record, with field names matching the underscored keys listed in the comment
 * below. isSelect is a selection flag that starts false and is not one of those keys. A nested
 * static class carries the voter's phone, picture and name. The type has no logic: every method
 * reads or writes one field.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VoetRecordList {
    /**
     * create_time : 12345678
     * id : 1
     * is_verification : 1
     * remarks :
     * rotate_id : 1
     * user_id : 1
     * verification_time:
     * 是否被选择的状态
     */
    private boolean isSelect = false;
    /**
     * Nested voter details; null until set.
     */
    private UserInfoTextBean user_info_text;
    /**
     * Kept as an int, while verification_time below is a String.
     */
    private int create_time;
    private int id;
    private int is_verification;
    private String remarks;
    private int rotate_id;
    /**
     * Unlike id and rotate_id, the user id is held as a String.
     */
    private String user_id;
    /**
     * Stays 0 unless set.
     */
    private int vote_count;
    private String verification_time;
    /**
     * Separate from the user_pic inside user_info_text; the two are read and set independently.
     */
    private String user_pic;

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    /**
     * Boolean accessor pair named isSelect/setSelect, covering the isSelect field.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVerification_time() {
        return verification_time;
    }

    public void setVerification_time(String verification_time) {
        this.verification_time = verification_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_verification() {
        return is_verification;
    }

    public void setIs_verification(int is_verification) {
        this.is_verification = is_verification;
    }

    public int getRotate_id() {
        return rotate_id;
    }

    public void setRotate_id(int rotate_id) {
        this.rotate_id = rotate_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public UserInfoTextBean getUser_info_text() {
        return user_info_text;
    }

    public void setUser_info_text(UserInfoTextBean user_info_text) {
        this.user_info_text = user_info_text;
    }
//获得用户票数
    public int getVote_count() {
        return vote_count;
    }

    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }

    /**
     * Static nesting lets instances be created without an enclosing VoetRecordList.
     */
    @ModuleAnnotation("APP")
    public static class UserInfoTextBean {

        private String tel;
        private String user_pic;
        private String username;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
