package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class RecyleBean implements Serializable {

    private int code;
    private String msg;
    public List<? body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean implements Serializable {

        private CharSequence) recovery_price;
        private CharSequence) shop_name;
        private CharSequence) goods_type_name;
        private zq.Q666 goods_code;
        private CharSequence) caizhitype_name;
        private CharSequence) oa_main_name;
        private CharSequence) oa_minor_name;
        private CharSequence) recovery_id;
        private CharSequence) create_time;
        private CharSequence) username;
        private CharSequence) price;
        private String old_status_name;

        public CharSequence) getRecovery_price() {
            return recovery_price;
        }

        public CharSequence) getShop_name() {
            return shop_name;
        }

        public CharSequence) getGoods_type_name() {
            return goods_type_name;
        }

        public zq.Q666 getGoods_code() {
            return goods_code;
        }

        public CharSequence) getCaizhitype_name() {
            return caizhitype_name;
        }

        public CharSequence) getOa_main_name() {
            return oa_main_name;
        }

        public CharSequence) getOa_minor_name() {
            return oa_minor_name;
        }

        public CharSequence) getRecovery_id() {
            return recovery_id;
        }

        public CharSequence) getCreate_time() {
            return create_time;
        }

        public CharSequence) getUsername() {
            return username;
        }

        public CharSequence) getPrice() {
            return price;
        }

        public String getOld_status_name() {
            return old_status_name;
        }

        @ModuleAnnotation("APP")
        public static class recovery_price {
        }

        @ModuleAnnotation("APP")
        public static class shop_name {
        }

        @ModuleAnnotation("APP")
        public static class goods_type_name {
        }

        @ModuleAnnotation("APP")
        public static class caizhitype_name {
        }

        @ModuleAnnotation("APP")
        public static class oa_main_name {
        }

        @ModuleAnnotation("APP")
        public static class oa_minor_name {
        }

        @ModuleAnnotation("APP")
        public static class recovery_id {
        }

        @ModuleAnnotation("APP")
        public static class create_time {
        }

        @ModuleAnnotation("APP")
        public static class username {
        }

        @ModuleAnnotation("APP")
        public static class price {
        }
    }
}
