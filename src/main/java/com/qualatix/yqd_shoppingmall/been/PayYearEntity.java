package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PayYearEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String timedesc;
        private String gift_content;
        private zq.Q1336 start_time;
        private zq.Q1337 end_time;
        private zq.Q1338 look_times;
        private zq.Q1339 yuyue;
        private boolean) congrats_id;

        public String getTimedesc() {
            return timedesc;
        }

        public String getGift_content() {
            return gift_content;
        }

        public zq.Q1336 getStart_time() {
            return start_time;
        }

        public zq.Q1337 getEnd_time() {
            return end_time;
        }

        public zq.Q1338 getLook_times() {
            return look_times;
        }

        public zq.Q1339 getYuyue() {
            return yuyue;
        }

        public boolean) getCongrats_id() {
            return congrats_id;
        }

        @ModuleAnnotation("APP")
        public static class congrats_id {
        }
    }
}
