package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ScanGoodInfoEntity {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private CharSequence) name;
        private CharSequence) goodscode;
        private CharSequence) gkuanhao;
        private CharSequence) discount;
        private zq.Q1527 discount_price;
        private zq.Q1528 outprice;
        private zq.Q1529 yh_price;
        private zq.Q1530 picpath;

        public CharSequence) getName() {
            return name;
        }

        public CharSequence) getGoodscode() {
            return goodscode;
        }

        public CharSequence) getGkuanhao() {
            return gkuanhao;
        }

        public CharSequence) getDiscount() {
            return discount;
        }

        public zq.Q1527 getDiscount_price() {
            return discount_price;
        }

        public zq.Q1528 getOutprice() {
            return outprice;
        }

        public zq.Q1529 getYh_price() {
            return yh_price;
        }

        public zq.Q1530 getPicpath() {
            return picpath;
        }

        @ModuleAnnotation("APP")
        public static class name {
        }

        @ModuleAnnotation("APP")
        public static class goodscode {
        }

        @ModuleAnnotation("APP")
        public static class gkuanhao {
        }

        @ModuleAnnotation("APP")
        public static class discount {
        }
    }
}
