/*
 * Holds a response code and one body with username, address, bady and marry_day as strings and sex
 * as an int. getBody is null when absent, and sex reads 0 when unfilled; this class gives its
 * values no meaning.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class QKZLBean {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String username;
        private String address;
        private String bady;
        private String marry_day;
        private int sex;

        public String getUsername() {
            return username;
        }

        public String getAddress() {
            return address;
        }

        public String getBady() {
            return bady;
        }

        public String getMarry_day() {
            return marry_day;
        }

        public int getSex() {
            return sex;
        }
    }
}
