/*
 * Holds a status code and one member record. The record has name, sex, bady, address, marry_day,
 * remarks, id, oa_user_id, logon_source, and creation and last times. Only the inner record
 * implements Serializable, so it can be written on its own, but the outer holder cannot be written
 * with Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class CrmMemberShipDetailEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean implements Serializable {

        private String username;
        private String sex;
        private String bady;
        private String address;
        private String marry_day;
        private String remarks;
        /**
         * The only numeric field; it defaults to 0 when never assigned, while oa_user_id is a
         * String.
         */
        private int id;
        private String oa_user_id;
        private String logon_source;
        private String create_time;
        private String last_time;

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getBady() {
            return bady;
        }

        public String getAddress() {
            return address;
        }

        public String getMarry_day() {
            return marry_day;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getId() {
            return id;
        }

        public String getOa_user_id() {
            return oa_user_id;
        }

        public String getLogon_source() {
            return logon_source;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLast_time() {
            return last_time;
        }
    }
}
