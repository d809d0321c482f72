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
        private zq.Q1099 start_price;
        private zq.Q1100 end_price;
        private int state;
        private zq.Q1102 days;
        private zq.Q1103 hours;
        private zq.Q1104 mins;
        private zq.Q1105 members;
        private zq.Q1106 visit_time;
        private zq.Q1107 bargain_id;
        private zq.Q1108 goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public zq.Q1099 getStart_price() {
            return start_price;
        }

        public zq.Q1100 getEnd_price() {
            return end_price;
        }

        public int getState() {
            return state;
        }

        public zq.Q1102 getDays() {
            return days;
        }

        public zq.Q1103 getHours() {
            return hours;
        }

        public zq.Q1104 getMins() {
            return mins;
        }

        public zq.Q1105 getMembers() {
            return members;
        }

        public zq.Q1106 getVisit_time() {
            return visit_time;
        }

        public zq.Q1107 getBargain_id() {
            return bargain_id;
        }

        public zq.Q1108 getGoods_img() {
            return goods_img;
        }
    }
}
