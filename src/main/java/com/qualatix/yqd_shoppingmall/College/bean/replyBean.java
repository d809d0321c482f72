/*
 * Holds one reply: the author's avatar and real name, content, create_time and school_reply_id.
 * The like count and the is_like flag are the only values with setters.
 */
package com.qualatix.yqd_shoppingmall.College.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class replyBean {

    private String avatar;
    private String realname;
    private int like;
    private String content;
    /**
     * create_time is a String, so sorting or reformatting it needs parsing.
     */
    private String create_time;
    private int is_like;
    private String school_reply_id;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getSchool_reply_id() {
        return school_reply_id;
    }
}
