/*
 * Models a reply of an int code and a list of DataBean records, each with an int course_id and
 * thirteen String fields. Only DataBean implements Serializable, so a single record can go where
 * Java serialization is used, such as an Android Bundle extra, but the outer class cannot.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ZhiBoClassEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private int course_id;
        private String course_name;
        private String guest_url;
        private String intro;
        private String img;
        /**
         * liveStatus and playbackUrl use camel case, unlike the other fields, so any name-based
         * mapping has to match them exactly.
         */
        private String liveStatus;
        private String playbackUrl;
        private String new_start_time;
        private String new_end_time;
        private String admin_url;
        private String admin_key;
        private String states_name;
        private String start_time;
        private String end_time;

        public int getCourse_id() {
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

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public String getNew_start_time() {
            return new_start_time;
        }

        public String getNew_end_time() {
            return new_end_time;
        }

        public String getAdmin_url() {
            return admin_url;
        }

        public String getAdmin_key() {
            return admin_key;
        }

        public String getStates_name() {
            return states_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
