/*
 * Holds a status code and a list of entries, each with a creation time and a money amount, both
 * Strings exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DepostitEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private String create_time;
        /**
         * Text, so sums need parsing first.
         */
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
