package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GoodSizeEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String zhushidaxiao;
        private String fushidaxiao;
        private String jindu;
        private String yanse;
        private String qiegong;
        private int ext_id;
        private String ext_size;
        private String ext_name;
        private int ext_price;
        private zq.Q1121 stock;
        private zq.Q1122 ext_profit_price;

        public String getZhushidaxiao() {
            return zhushidaxiao;
        }

        public String getFushidaxiao() {
            return fushidaxiao;
        }

        public String getJindu() {
            return jindu;
        }

        public String getYanse() {
            return yanse;
        }

        public String getQiegong() {
            return qiegong;
        }

        public int getExt_id() {
            return ext_id;
        }

        public String getExt_size() {
            return ext_size;
        }

        public String getExt_name() {
            return ext_name;
        }

        public int getExt_price() {
            return ext_price;
        }

        public zq.Q1121 getStock() {
            return stock;
        }

        public zq.Q1122 getExt_profit_price() {
            return ext_profit_price;
        }
    }
}
