package com.qualatix.yqd_shoppingmall.College.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class VideoBean {

    private String title;
    private boolean) cover;
    private zq.Q4 history_count;
    private boolean) video_url;
    private boolean) school_teacher_pic;
    private boolean) school_teacher_name;
    private boolean) desc;
    private zq.Q9 school_teacher_video_count;
    private zq.Q10 school_teacher_id;
    private zq.Q11 school_course_id;
    private int collect_count;
    private zq.Q13 reply_count;
    private int like_count;
    private int is_like;
    private int is_collect;

    public String getTitle() {
        return title;
    }

    public boolean) getCover() {
        return cover;
    }

    public zq.Q4 getHistory_count() {
        return history_count;
    }

    public boolean) getVideo_url() {
        return video_url;
    }

    public boolean) getSchool_teacher_pic() {
        return school_teacher_pic;
    }

    public boolean) getSchool_teacher_name() {
        return school_teacher_name;
    }

    public boolean) getDesc() {
        return desc;
    }

    public zq.Q9 getSchool_teacher_video_count() {
        return school_teacher_video_count;
    }

    public zq.Q10 getSchool_teacher_id() {
        return school_teacher_id;
    }

    public zq.Q11 getSchool_course_id() {
        return school_course_id;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public zq.Q13 getReply_count() {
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

    @ModuleAnnotation("APP")
    public static class cover {
    }

    @ModuleAnnotation("APP")
    public static class video_url {
    }

    @ModuleAnnotation("APP")
    public static class school_teacher_pic {
    }

    @ModuleAnnotation("APP")
    public static class school_teacher_name {
    }

    @ModuleAnnotation("APP")
    public static class desc {
    }
}
