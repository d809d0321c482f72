/*
 * Holds a response code, a msg and a list of entries, each with twelve string fields such as
 * recovery_price, price, goods_code, shop_name, username and create_time. getBody is null when no
 * list was filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class RecyleBean {

    private int code;
    private String msg;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean implements Serializable {

        private String recovery_price;
        private String shop_name;
        private String goods_type_name;
        private String goods_code;
        private String caizhitype_name;
        private String oa_main_name;
        private String oa_minor_name;
        private String recovery_id;
        private String create_time;
        private String username;
        /**
         * price and recovery_price are separate strings; nothing here relates them, and both need
         * parsing before arithmetic.
         */
        private String price;
        private String old_status_name;

        public String getRecovery_price() {
            return recovery_price;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public String getCaizhitype_name() {
            return caizhitype_name;
        }

        public String getOa_main_name() {
            return oa_main_name;
        }

        public String getOa_minor_name() {
            return oa_minor_name;
        }

        public String getRecovery_id() {
            return recovery_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUsername() {
            return username;
        }

        public String getPrice() {
            return price;
        }

        public String getOld_status_name() {
            return old_status_name;
        }
    }
}
