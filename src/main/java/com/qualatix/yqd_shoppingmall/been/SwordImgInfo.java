/*
 * Wraps a response with code, message and one DataBean. The DataBean holds name, desc, img,
 * merchant_name and merchant_logo plus eight more string values, from conghui to wuyi, all read
 * through getters. DataBean implements Serializable and the wrapper does not, so only the data
 * part can go through Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class SwordImgInfo {

    private int code;
    /**
     * Null when absent, so check it after calling getData.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        private String desc;
        private String name;
        /**
         * These eight values are strings, so any numeric use needs parsing and a plan for null or
         * empty text.
         */
        private String conghui;
        private String jiaohua;
        private String moulue;
        private String yanzhi;
        private String lengku;
        private String zhengyi;
        private String yonggan;
        private String wuyi;
        private String merchant_logo;
        private String merchant_name;
        private String img;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getConghui() {
            return conghui;
        }

        public String getJiaohua() {
            return jiaohua;
        }

        public String getMoulue() {
            return moulue;
        }

        public String getYanzhi() {
            return yanzhi;
        }

        public String getLengku() {
            return lengku;
        }

        public String getZhengyi() {
            return zhengyi;
        }

        public String getYonggan() {
            return yonggan;
        }

        public String getWuyi() {
            return wuyi;
        }

        public String getMerchant_logo() {
            return merchant_logo;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getImg() {
            return img;
        }
    }
}
