/*
 * Wraps a code and a list of BodyBean entries. Each entry holds item strings, start and end price
 * strings, an int state, separate days, hours and mins strings, and an int bargain_id. Fields are
 * only read here.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyBargainList {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String goods_name;
        private String guige;
        /**
         * Both prices are text, so "100" minus "80" gives 20 only after both are parsed.
         */
        private String start_price;
        private String end_price;
        /**
         * An int state, and 0 is also the value when the field is absent.
         */
        private int state;
        /**
         * Three separate strings, each parsed on its own. Nothing here combines them or checks
         * their ranges.
         */
        private String days;
        private String hours;
        private String mins;
        private String members;
        private String visit_time;
        private int bargain_id;
        private String goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getEnd_price() {
            return end_price;
        }

        public int getState() {
            return state;
        }

        public String getDays() {
            return days;
        }

        public String getHours() {
            return hours;
        }

        public String getMins() {
            return mins;
        }

        public String getMembers() {
            return members;
        }

        public String getVisit_time() {
            return visit_time;
        }

        public int getBargain_id() {
            return bargain_id;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
