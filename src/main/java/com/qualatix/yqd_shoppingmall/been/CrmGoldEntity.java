/*
 * Holds a status code and a list, exposed through getDate, of entries with name, value, serialNum
 * and id; none of them has a setter.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmGoldEntity {

    private int code;
    private List<DateEntity> date;

    public int getCode() {
        return code;
    }

    public List<DateEntity> getDate() {
        return date;
    }

    @ModuleAnnotation("APP")
    public static class DateEntity {

        private String name;
        /**
         * Kept as a String, so numeric use needs parsing.
         */
        private String value;
        private String serialNum;
        private int id;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public int getId() {
            return id;
        }
    }
}
