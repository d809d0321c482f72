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

        private CharSequence) merchant_name;
        private CharSequence) merchant_address;
        private boolean) merchant_logo;
        private CharSequence) merchant_phone;
        private CharSequence) manager_phone;
        private CharSequence) merchant_desc;
        private CharSequence) merchant_weixin;
        private String store_image;

        public CharSequence) getMerchant_name() {
            return merchant_name;
        }

        public CharSequence) getMerchant_address() {
            return merchant_address;
        }

        public boolean) getMerchant_logo() {
            return merchant_logo;
        }

        public CharSequence) getMerchant_phone() {
            return merchant_phone;
        }

        public CharSequence) getManager_phone() {
            return manager_phone;
        }

        public CharSequence) getMerchant_desc() {
            return merchant_desc;
        }

        public CharSequence) getMerchant_weixin() {
            return merchant_weixin;
        }

        public String getStore_image() {
            return store_image;
        }

        @ModuleAnnotation("APP")
        public static class merchant_name {
        }

        @ModuleAnnotation("APP")
        public static class merchant_address {
        }

        @ModuleAnnotation("APP")
        public static class merchant_logo {
        }
    }

    @ModuleAnnotation("APP")
    public static class DataBean {
    }
}
