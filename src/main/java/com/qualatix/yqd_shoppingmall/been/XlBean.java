/*
 * Models a reply of an int code and a list of DataBean records with seven String fields and an int
 * id. There are getters only, and nothing in the class validates or converts the values.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class XlBean {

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
        private String desc;
        private String school_count;
        private String create_time;
        private String watch_num;
        private String status;
        private String img;
        /**
         * The only int among the record fields. When never filled it reads 0, which callers cannot
         * tell apart from a real 0.
         */
        private int id;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getSchool_count() {
            return school_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWatch_num() {
            return watch_num;
        }

        public String getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }

        public int getId() {
            return id;
        }
    }
}
