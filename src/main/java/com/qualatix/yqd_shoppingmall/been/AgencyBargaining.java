package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyBargaining {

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
        private zq.Q739 start_price;
        private zq.Q740 min_price;
        private zq.Q741 days;
        private zq.Q742 hours;
        private zq.Q743 mins;
        private int bargain_id;
        private String goods_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGuige() {
            return guige;
        }

        public zq.Q739 getStart_price() {
            return start_price;
        }

        public zq.Q740 getMin_price() {
            return min_price;
        }

        public zq.Q741 getDays() {
            return days;
        }

        public zq.Q742 getHours() {
            return hours;
        }

        public zq.Q743 getMins() {
            return mins;
        }

        public int getBargain_id() {
            return bargain_id;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
