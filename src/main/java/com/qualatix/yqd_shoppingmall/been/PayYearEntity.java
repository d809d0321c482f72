/*
 * Holds an int code and a list of DataEntity records. Neither class has setters or constructors,
 * so through this code the fields can only be read, and they start as 0 and null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PayYearEntity {

    private int code;
    /**
     * Null until assigned, so check it before iterating; the getter hands back this same list
     * object, not a copy.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String timedesc;
        private String gift_content;
        private String start_time;
        private String end_time;
        /**
         * look_times is a String, not a number, so arithmetic on it needs parsing first, and
         * parsing fails on null or non-digit text.
         */
        private String look_times;
        private String yuyue;
        /**
         * congrats_id is the only int in the record and defaults to 0, so an unset id reads as 0.
         */
        private int congrats_id;

        public String getTimedesc() {
            return timedesc;
        }

        public String getGift_content() {
            return gift_content;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLook_times() {
            return look_times;
        }

        public String getYuyue() {
            return yuyue;
        }

        public int getCongrats_id() {
            return congrats_id;
        }
    }
}
