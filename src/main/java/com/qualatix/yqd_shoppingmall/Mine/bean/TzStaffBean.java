/*
 * Holds an integer code and a list of DataBean entries, each with real_name and user_id strings
 * plus a click flag. click is the only value with a setter, so it is the one part code can change
 * after the list is filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class TzStaffBean {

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

        private String real_name;
        private boolean click;
        private String user_id;

        public String getReal_name() {
            return real_name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
