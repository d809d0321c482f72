/*
 * Holds a response of an integer code and a list of records, each a flat set of name, type, time,
 * place and id values read through getters only. Nothing in the class writes the fields, so they
 * are filled reflectively or stay at null and 0. Callers must check the list and each string for
 * null before use.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaHistoryEntity {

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

        private String real_name;
        /**
         * This and type are separate ints with no link in this class; nothing here checks that
         * type_name agrees with either.
         */
        private int type_value;
        private String title;
        /**
         * All the times here (create, start, end, out, patch card) are strings, so ordering or
         * arithmetic needs parsing by the caller. A plain string comparison orders them correctly
         * only if every value shares one fixed-width format.
         */
        private String create_time;
        private String type_name;
        private String remark;
        private String patch_card_time;
        private int type;
        private String start_time;
        private String end_time;
        private String project_name;
        private String address;
        private String out_time;
        private String long_time;
        /**
         * Kept as a string here, while OaUserInfoEntity stores a field of the same name as an int,
         * so matching the two needs a conversion.
         */
        private String approvalSettingsLog_id;
        private String user_id;

        public String getReal_name() {
            return real_name;
        }

        public int getType_value() {
            return type_value;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType_name() {
            return type_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getPatch_card_time() {
            return patch_card_time;
        }

        public int getType() {
            return type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getAddress() {
            return address;
        }

        public String getOut_time() {
            return out_time;
        }

        public String getLong_time() {
            return long_time;
        }

        public String getApprovalSettingsLog_id() {
            return approvalSettingsLog_id;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
