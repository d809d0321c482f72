/*
 * Holds a status code and a list of body records, each with a date, an oa_user_name and a creation
 * time, all as Strings exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmDisribuionRecordEntity {

    private int code;
    /**
     * getBody returns this directly. It is null when never assigned, so callers should check it
     * before iterating.
     */
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String date;
        private String oa_user_name;
        private String create_time;

        public String getDate() {
            return date;
        }

        public String getOa_user_name() {
            return oa_user_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
