/*
 * Reply model holding a status code and a list of rule rows, each with a name, time text, address,
 * shop name and numeric id. Neither class has setters or value constructors.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ClockRlueEntity {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Rows can only be filled by reflection that writes private fields directly, as Gson's
     * fromJson does for the reply models in this document.
     */
    @ModuleAnnotation("APP")
    public static class DataBean {

        private String rule_name;
        private String time_text;
        private String address;
        private String shop_name;
        private int attendance_rule_id;

        public String getRule_name() {
            return rule_name;
        }

        public String getTime_text() {
            return time_text;
        }

        public String getAddress() {
            return address;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getAttendance_rule_id() {
            return attendance_rule_id;
        }
    }
}
