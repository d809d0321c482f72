/*
 * Holds one college video record: its title, cover, play URL, description, history_count and
 * reply_count, the teacher's picture, name, id and video count, and the course id. collect_count,
 * like_count, is_like and is_collect are the only ints and the only fields with setters. Every
 * other value can be read through this class but not changed.
 */
package com.qualatix.yqd_shoppingmall.College.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VideoBean {

    private String title;
    private String cover;
    /**
     * history_count is a String, unlike like_count and collect_count, so arithmetic on it needs
     * parsing first.
     */
    private String history_count;
    private String video_url;
    private String school_teacher_pic;
    private String school_teacher_name;
    private String desc;
    private String school_teacher_video_count;
    private String school_teacher_id;
    private String school_course_id;
    private int collect_count;
    /**
     * reply_count is also a String, so a new reply cannot be counted with plain addition.
     */
    private String reply_count;
    private int like_count;
    /**
     * is_like and is_collect are int flags, and their values come from whatever filled the object.
     */
    private int is_like;
    private int is_collect;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getHistory_count() {
        return history_count;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getSchool_teacher_pic() {
        return school_teacher_pic;
    }

    public String getSchool_teacher_name() {
        return school_teacher_name;
    }

    public String getDesc() {
        return desc;
    }

    public String getSchool_teacher_video_count() {
        return school_teacher_video_count;
    }

    public String getSchool_teacher_id() {
        return school_teacher_id;
    }

    public String getSchool_course_id() {
        return school_course_id;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public String getReply_count() {
        return reply_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
