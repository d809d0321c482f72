/*
 * Carries an approval list response made of a status code, a msg text and a body list of
 * BodyEntity rows. Each row holds ids, a name, a time string, an approval value and a description,
 * and is set and read only through its paired accessors.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

// 审批实体类

@ModuleAnnotation("APP")
public class ShenPiEntity {

    /**
     * The fields are named msg and body here, not message and data as in the search and cart-named
     * responses, so code that handles several responses cannot read them through one shared set of
     * getter names.
     */
    private String msg;
    private int code;
    private List<BodyEntity> body;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBody(List<BodyEntity> body) {
        this.body = body;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the held list itself, or null when setBody was never called.
     */
    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private int approvalSettingsLog_id;
        private int exceptional_id;
        private String create_time;
        private int attendlog_id;
        private String real_name;
        /**
         * is_approval is an int rather than a boolean, and create_time is a String, and this class
         * neither checks nor converts either one.
         */
        private int is_approval;
        private String desc;

        public int getApprovalSettingsLog_id() {
            return approvalSettingsLog_id;
        }

        public void setApprovalSettingsLog_id(int approvalSettingsLog_id) {
            this.approvalSettingsLog_id = approvalSettingsLog_id;
        }

        public void setExceptional_id(int exceptional_id) {
            this.exceptional_id = exceptional_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setAttendlog_id(int attendlog_id) {
            this.attendlog_id = attendlog_id;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setIs_approval(int is_approval) {
            this.is_approval = is_approval;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getExceptional_id() {
            return exceptional_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getAttendlog_id() {
            return attendlog_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getIs_approval() {
            return is_approval;
        }

        public String getDesc() {
            return desc;
        }
    }
}
