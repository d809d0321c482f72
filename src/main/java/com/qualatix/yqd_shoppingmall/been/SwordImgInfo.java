package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SwordImgInfo {

    private int code;
    private boolean) data;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean) getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private zq.Q1084 desc;
        private int) name;
        private String) conghui;
        private String) jiaohua;
        private String) moulue;
        private String) yanzhi;
        private String) lengku;
        private String) zhengyi;
        private String) yonggan;
        private String) wuyi;
        private zq.Q1094 merchant_logo;
        private CharSequence) merchant_name;
        private zq.Q1096 img;

        public zq.Q1084 getDesc() {
            return desc;
        }

        public int) getName() {
            return name;
        }

        public String) getConghui() {
            return conghui;
        }

        public String) getJiaohua() {
            return jiaohua;
        }

        public String) getMoulue() {
            return moulue;
        }

        public String) getYanzhi() {
            return yanzhi;
        }

        public String) getLengku() {
            return lengku;
        }

        public String) getZhengyi() {
            return zhengyi;
        }

        public String) getYonggan() {
            return yonggan;
        }

        public String) getWuyi() {
            return wuyi;
        }

        public zq.Q1094 getMerchant_logo() {
            return merchant_logo;
        }

        public CharSequence) getMerchant_name() {
            return merchant_name;
        }

        public zq.Q1096 getImg() {
            return img;
        }

        @ModuleAnnotation("APP")
        public static class name {
        }

        @ModuleAnnotation("APP")
        public static class conghui {
        }

        @ModuleAnnotation("APP")
        public static class jiaohua {
        }

        @ModuleAnnotation("APP")
        public static class moulue {
        }

        @ModuleAnnotation("APP")
        public static class yanzhi {
        }

        @ModuleAnnotation("APP")
        public static class lengku {
        }

        @ModuleAnnotation("APP")
        public static class zhengyi {
        }

        @ModuleAnnotation("APP")
        public static class yonggan {
        }

        @ModuleAnnotation("APP")
        public static class wuyi {
        }

        @ModuleAnnotation("APP")
        public static class merchant_name {
        }
    }

    @ModuleAnnotation("APP")
    public static class data {
    }
}
