package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ZhiBoClassEntity implements Serializable {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private boolean) course_id;
        private String course_name;
        private String guest_url;
        private String intro;
        private String img;
        private String liveStatus;
        private boolean) playbackUrl;
        private boolean) new_start_time;
        private boolean) new_end_time;
        private CharSequence) admin_url;
        private CharSequence) admin_key;
        private String states_name;
        private CharSequence) start_time;
        private CharSequence) end_time;

        public boolean) getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getGuest_url() {
            return guest_url;
        }

        public String getIntro() {
            return intro;
        }

        public String getImg() {
            return img;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public boolean) getPlaybackUrl() {
            return playbackUrl;
        }

        public boolean) getNew_start_time() {
            return new_start_time;
        }

        public boolean) getNew_end_time() {
            return new_end_time;
        }

        public CharSequence) getAdmin_url() {
            return admin_url;
        }

        public CharSequence) getAdmin_key() {
            return admin_key;
        }

        public String getStates_name() {
            return states_name;
        }

        public CharSequence) getStart_time() {
            return start_time;
        }

        public CharSequence) getEnd_time() {
            return end_time;
        }

        @ModuleAnnotation("APP")
        public static class course_id {
        }

        @ModuleAnnotation("APP")
        public static class playbackUrl {
        }

        @ModuleAnnotation("APP")
        public static class new_start_time {
        }

        @ModuleAnnotation("APP")
        public static class new_end_time {
        }

        @ModuleAnnotation("APP")
        public static class admin_url {
        }

        @ModuleAnnotation("APP")
        public static class admin_key {
        }

        @ModuleAnnotation("APP")
        public static class start_time {
        }

        @ModuleAnnotation("APP")
        public static class end_time {
        }
    }
}
