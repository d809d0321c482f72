/*
 * Read-only holder of an integer code and a nested DataBean whose single value is the integer
 * is_display. Neither class has setters, so values are filled in from outside.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class StatusBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private int is_display;

        public int getIs_display() {
            return is_display;
        }
    }
}
