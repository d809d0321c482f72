/*
 * Holds a code and one DataBean with flyer_name, start_time, end_time and merchant_logo strings
 * plus a flyer_desc list of strings. No setters or constructors exist, so fields are filled
 * reflectively or read as null and 0. getFlyer_desc returns the stored list itself, so callers
 * share its contents.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class FlyerInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String flyer_name;
        private String start_time;
        private String end_time;
        private String merchant_logo;
        private List<String> flyer_desc;

        public String getFlyer_name() {
            return flyer_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMerchant_logo() {
            return merchant_logo;
        }

        public List<String> getFlyer_desc() {
            return flyer_desc;
        }
    }
}
