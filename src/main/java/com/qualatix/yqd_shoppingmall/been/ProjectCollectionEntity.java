/*
 * Holds an int code and a list of BodyEntity records, each mixing text fields with two int fields.
 * Both classes expose getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProjectCollectionEntity {

    private int code;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String create_time;
        /**
         * amount_collected and give_days are Strings, not numbers, so totals or day arithmetic
         * must parse them and handle null.
         */
        private String amount_collected;
        private String record_staff_name;
        private String remark;
        private String approver_real_name;
        private String reject_remark;
        private String give_days;
        /**
         * status defaults to 0 when unset, so 0 can't be told apart from a missing value; what
         * each code means is not defined here.
         */
        private int status;
        /**
         * approver_time is an int while create_time is a String, so the two need different
         * handling when shown or compared.
         */
        private int approver_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount_collected() {
            return amount_collected;
        }

        public String getRecord_staff_name() {
            return record_staff_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getApprover_real_name() {
            return approver_real_name;
        }

        public String getReject_remark() {
            return reject_remark;
        }

        public String getGive_days() {
            return give_days;
        }

        public int getStatus() {
            return status;
        }

        public int getApprover_time() {
            return approver_time;
        }
    }
}
