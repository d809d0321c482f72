/*
 * Holds a code and a list of DataBean entries, each a name, phone and time string with getters
 * only. time is kept as text, so sorting by it or doing date math needs parsing by the caller.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class FlyerYuyueListData {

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

        private String name;
        private String phone;
        private String time;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getTime() {
            return time;
        }
    }
}
