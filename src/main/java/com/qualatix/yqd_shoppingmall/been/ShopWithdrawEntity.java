/*
 * Holds a response made of an int code and a list of records, each with phone, nickname, money,
 * creation time, staff id, numeric id and tx_state. Every field is private and has only a getter,
 * so values arrive from outside through field-level access and are read-only to callers.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShopWithdrawEntity {

    private int code;
    /**
     * Null when the payload has no list, so check it before iterating.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String user_phone;
        private String user_nickname;
        private String money;
        private String create_time;
        private String staff_id;
        private int id;
        private int tx_state;

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public int getId() {
            return id;
        }

        public int getTx_state() {
            return tx_state;
        }
    }
}
