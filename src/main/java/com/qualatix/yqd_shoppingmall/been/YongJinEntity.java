/*
 * Holds an int code and a list of BodyEntity rows under the name body rather than data. Code
 * written against the data-based replies beside it therefore does not apply unchanged. Each row
 * has six String fields read through getters, and body stays null until something outside fills
 * it.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class YongJinEntity {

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

        private String created_at;
        private String user_name;
        private String user_phone;
        /**
         * Uses camel case while the other fields here use underscores, so any name-based mapping
         * must match it exactly.
         */
        private String yongJMoney;
        private String order_sn;
        private String order_guid_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getYongJMoney() {
            return yongJMoney;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }
    }
}
