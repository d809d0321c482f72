package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class BargainList {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String goods_img;
        private String goods_name;
        private String guige;
        private zq.Q1022 start_price;
        private zq.Q1023 min_price;
        private long end_time;
        private int button;
        private int bargain_id;
        private String days;
        private String hours;
        private String mins;
        private zq.Q1385 faqi;
        private zq.Q1386 member;
        private zq.Q1387 visit_time;
        private zq.Q1388 already_buy;
        private int state;
        private zq.Q1390 start_time;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public zq.Q1022 getStart_price() {
            return start_price;
        }

        public zq.Q1023 getMin_price() {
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

        public zq.Q1385 getFaqi() {
            return faqi;
        }

        public zq.Q1386 getMember() {
            return member;
        }

        public zq.Q1387 getVisit_time() {
            return visit_time;
        }

        public zq.Q1388 getAlready_buy() {
            return already_buy;
        }

        public int getState() {
            return state;
        }

        public zq.Q1390 getStart_time() {
            return start_time;
        }
    }
}
