/*
 * Holds a code and a list of BodyEntity rows, each with descriptive strings: zhushidaxiao,
 * fushidaxiao, jindu, yanse, qiegong, ext_size and ext_name. Each row also has the ints ext_id,
 * ext_price and stock and an ext_profit_price string. Getters are the only access, so unset ints
 * read as 0 and unset strings as null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GoodSizeEntity {

    private int code;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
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
        /**
         * ext_price is an int while ext_profit_price is a String, so comparing or combining them
         * needs the string parsed first.
         */
        private int ext_price;
        /**
         * When unset, stock reads as 0, which can't be told apart from an explicit stock of 0.
         */
        private int stock;
        private String ext_profit_price;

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

        public int getStock() {
            return stock;
        }

        public String getExt_profit_price() {
            return ext_profit_price;
        }
    }
}
