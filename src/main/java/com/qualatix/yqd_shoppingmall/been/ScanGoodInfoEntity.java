/*
 * A response with an int code, a String msg and one DataBean; getters only.
 */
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

        private String name;
        private String goodscode;
        private String gkuanhao;
        /**
         * All price and discount fields are Strings, so any calculation needs parsing: "12.50"
         * parses with Double or BigDecimal, while null or non-numeric text throws.
         */
        private String discount;
        private String discount_price;
        private String outprice;
        private String yh_price;
        /**
         * picpath is kept as given, and nothing here checks that it is a valid path.
         */
        private String picpath;

        public String getName() {
            return name;
        }

        public String getGoodscode() {
            return goodscode;
        }

        public String getGkuanhao() {
            return gkuanhao;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getOutprice() {
            return outprice;
        }

        public String getYh_price() {
            return yh_price;
        }

        public String getPicpath() {
            return picpath;
        }
    }
}
