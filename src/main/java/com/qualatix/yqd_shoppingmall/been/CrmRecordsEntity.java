/*
 * Holds a response made of msg, code and a list of body rows, each row one record with customer
 * and maintainer ids, a creation time, a remark, two int flags and a list of image strings. All
 * access goes through plain getters and setters, and nothing is validated or copied, so unset
 * fields read as null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmRecordsEntity {

    private String msg;
    private int code;
    /**
     * Null until setBody runs, so callers must check it before iterating.
     */
    private List<BodyEntity> body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    public void setBody(List<BodyEntity> body) {
        this.body = body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        /**
         * An int id, while customer_user_id and maintain_user_id are text.
         */
        private int customer_maintain_id;
        private String customer_user_id;
        private String maintain_user_id;
        /**
         * Stored as text; nothing here parses or checks it.
         */
        private String create_time;
        private String maintain_remark;
        /**
         * is_effective and is_new are ints, so any value is stored as given and both read 0 when
         * unset.
         */
        private int is_effective;
        private int is_new;
        private String maintain_user_name;
        /**
         * May be null or empty, and the stored list is the caller's own reference rather than a
         * copy.
         */
        private List<String> maintain_image;

        public int getCustomer_maintain_id() {
            return customer_maintain_id;
        }

        public void setCustomer_maintain_id(int customer_maintain_id) {
            this.customer_maintain_id = customer_maintain_id;
        }

        public String getCustomer_user_id() {
            return customer_user_id;
        }

        public void setCustomer_user_id(String customer_user_id) {
            this.customer_user_id = customer_user_id;
        }

        public String getMaintain_user_id() {
            return maintain_user_id;
        }

        public void setMaintain_user_id(String maintain_user_id) {
            this.maintain_user_id = maintain_user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMaintain_remark() {
            return maintain_remark;
        }

        public void setMaintain_remark(String maintain_remark) {
            this.maintain_remark = maintain_remark;
        }

        public int getIs_effective() {
            return is_effective;
        }

        public void setIs_effective(int is_effective) {
            this.is_effective = is_effective;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getMaintain_user_name() {
            return maintain_user_name;
        }

        public void setMaintain_user_name(String maintain_user_name) {
            this.maintain_user_name = maintain_user_name;
        }

        /**
         * Returns the stored reference, so edits to it change this record.
         */
        public List<String> getMaintain_image() {
            return maintain_image;
        }

        public void setMaintain_image(List<String> maintain_image) {
            this.maintain_image = maintain_image;
        }
    }
}
