package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UserInfoEntity {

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

        private String realname;
        private String hierarchy_name;

        public String getRealname() {
            return realname;
        }

        public String getHierarchy_name() {
            return hierarchy_name;
        }
    }
}
