/*
 * Holds a response code and a list of records, each with table_id, integral, create_time, status,
 * oa_user_name and remarks as strings and type as an int. getData is null when no list was filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class IntegeralBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String table_id;
        private String integral;
        /**
         * type is the one int field while status is a String, so they are compared differently:
         * type with == and status with equals.
         */
        private int type;
        private String create_time;
        private String status;
        private String oa_user_name;
        private String remarks;

        public String getTable_id() {
            return table_id;
        }

        public String getIntegral() {
            return integral;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getOa_user_name() {
            return oa_user_name;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
