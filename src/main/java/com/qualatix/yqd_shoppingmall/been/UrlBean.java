/*
 * Carries an int code and a DataBean with a single url string, read through getters only. data
 * stays null, and code 0, if nothing fills them.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UrlBean {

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

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
