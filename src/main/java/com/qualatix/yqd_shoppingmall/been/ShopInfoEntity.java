/*
 * A response with an int code and one DataEntity, not a list, of eight Strings; getters only, so
 * as far as this class goes each field stays at its initial null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopInfoEntity {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String merchant_name;
        private String merchant_address;
        /**
         * merchant_logo and store_image are plain Strings, and nothing here checks their format,
         * so image loading must handle null or bad values.
         */
        private String merchant_logo;
        /**
         * Both phone fields are Strings, which keeps leading zeros and symbols, unlike the long
         * user_phone in SearchNameLists.
         */
        private String merchant_phone;
        private String manager_phone;
        private String merchant_desc;
        private String merchant_weixin;
        private String store_image;

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public String getMerchant_logo() {
            return merchant_logo;
        }

        public String getMerchant_phone() {
            return merchant_phone;
        }

        public String getManager_phone() {
            return manager_phone;
        }

        public String getMerchant_desc() {
            return merchant_desc;
        }

        public String getMerchant_weixin() {
            return merchant_weixin;
        }

        public String getStore_image() {
            return store_image;
        }
    }
}
