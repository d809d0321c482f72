/*
 * Maps a response whose body is a list of bargain entries, each with goods image, name, guige, two
 * prices, times, countdown parts, counts and a state. Only button has a setter; every other field
 * is read-only and stays at its default until filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class BargainList {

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

        private String goods_img;
        private String goods_name;
        private String guige;
        /**
         * start_price and min_price are Strings; sorting them as text puts "100" before "20", so
         * numeric order needs parsing.
         */
        private String start_price;
        private String min_price;
        /**
         * end_time is a long while start_time is a String, so one entry mixes two time
         * representations that need separate handling.
         */
        private long end_time;
        /**
         * button is the only field with a setter, so it is the single value callers can change on
         * an entry after it is filled.
         */
        private int button;
        private int bargain_id;
        private String days;
        private String hours;
        private String mins;
        private String faqi;
        private String member;
        private String visit_time;
        /**
         * already_buy, state and bargain_id are ints that read 0 when never set.
         */
        private int already_buy;
        private int state;
        private String start_time;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getButton() {
            return button;
        }

        public void setButton(int button) {
            this.button = button;
        }

        public int getBargain_id() {
            return bargain_id;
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

        public String getFaqi() {
            return faqi;
        }

        public String getMember() {
            return member;
        }

        public String getVisit_time() {
            return visit_time;
        }

        public int getAlready_buy() {
            return already_buy;
        }

        public int getState() {
            return state;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
