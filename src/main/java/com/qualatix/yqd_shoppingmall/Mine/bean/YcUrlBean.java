/*
 * Read-only holder of an integer code and a DataBean describing one activity: its main image,
 * name, remark and url, all as strings. There are no setters, so the values are filled in from
 * outside the class.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YcUrlBean {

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

        private String activity_main_image;
        private String activity_name;
        private String activity_remark;
        private String url;

        public String getActivity_main_image() {
            return activity_main_image;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getActivity_remark() {
            return activity_remark;
        }

        public String getUrl() {
            return url;
        }
    }
}
