/*
 * Holds a response made of msg, code and a single body object. Body describes one setting with
 * ids, int times, type and status ints, and a list of rule rows. RuleListEntity sits inside
 * BodyEntity, so a caller reaches one rule through getBody(), then getRule_list(), then an index.
 * All members are plain setters and getters with no checks, and unset values read as null or 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DoProjectEntity {

    private String msg;
    private int code;
    /**
     * A single object rather than a list as in CrmRecordsEntity; it stays null until setBody runs,
     * so getBody() needs a null check before it is chained.
     */
    private BodyEntity body;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored object itself, so changing its fields changes this response.
     */
    public BodyEntity getBody() {
        return body;
    }
    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private int approvalSettings_id;
        private String approvalSettings_name;
        private String merchant_id;
        /**
         * create_time and update_time are ints here, unlike the String create_time in
         * CrmRecordsEntity.BodyEntity, so they hold values only up to 2147483647.
         */
        private int create_time;
        private int update_time;
        private int approvalSettings_type;
        private String position_id;
        private int status;
        private int approval_type;
        /**
         * Null until setRule_list runs, and the list is kept as the caller's own reference.
         */
        private List<RuleListEntity> rule_list;

        public void setApprovalSettings_id(int approvalSettings_id) {
            this.approvalSettings_id = approvalSettings_id;
        }

        public void setApprovalSettings_name(String approvalSettings_name) {
            this.approvalSettings_name = approvalSettings_name;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setApprovalSettings_type(int approvalSettings_type) {
            this.approvalSettings_type = approvalSettings_type;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setApproval_type(int approval_type) {
            this.approval_type = approval_type;
        }

        /**
         * Stores the reference as given, null included, with no copy.
         */
        public void setRule_list(List<RuleListEntity> rule_list) {
            this.rule_list = rule_list;
        }

        public int getApprovalSettings_id() {
            return approvalSettings_id;
        }

        public String getApprovalSettings_name() {
            return approvalSettings_name;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getApprovalSettings_type() {
            return approvalSettings_type;
        }

        public String getPosition_id() {
            return position_id;
        }

        public int getStatus() {
            return status;
        }

        public int getApproval_type() {
            return approval_type;
        }

        public List<RuleListEntity> getRule_list() {
            return rule_list;
        }

        /**
         * Static inside a static class, so it can be created as
         * DoProjectEntity.BodyEntity.RuleListEntity without either outer instance.
         */
        @ModuleAnnotation("APP")
        public static class RuleListEntity {

            private String set_type;
            /**
             * set_type and set_level are text, so sorting them compares characters, and "10" comes
             * before "2".
             */
            private String set_level;
            private String user_id;
            private String real_name;
            /**
             * Stored as given, with no format check.
             */
            private String user_phone;

            public void setSet_type(String set_type) {
                this.set_type = set_type;
            }

            public void setSet_level(String set_level) {
                this.set_level = set_level;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getSet_type() {
                return set_type;
            }

            public String getSet_level() {
                return set_level;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getUser_phone() {
                return user_phone;
            }
        }
    }
}
