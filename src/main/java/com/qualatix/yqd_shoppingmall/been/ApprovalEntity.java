/*
 * Holds an approval-settings response made of msg, code and a body list of BodyEntity entries.
 * Each entry has a name, an id, a type, a creation time and a list of position names. Unlike the
 * two other response classes, it calls its message and list msg and body. Nothing is computed or
 * checked: every accessor reads or writes one field.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ApprovalEntity {

    private String msg;
    private int code;

    /**
     * Returned by reference and null until setBody runs, so for a caller an empty list and a
     * missing one are different states.
     */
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

    public List<BodyEntity> getBody() {
        return body;
    }
    @ModuleAnnotation("APP")
    public static class BodyEntity {
        private String approvalSettings_name;
        private int approvalSettings_id;
        private int approvalSettings_type;
        /**
         * An int that defaults to 0, so an unset creation time reads as 0.
         */
        private int create_time;

        private List<PositionListsEntity> position_lists;

        public void setApprovalSettings_name(String approvalSettings_name) {
            this.approvalSettings_name = approvalSettings_name;
        }

        public void setApprovalSettings_id(int approvalSettings_id) {
            this.approvalSettings_id = approvalSettings_id;
        }

        public void setApprovalSettings_type(int approvalSettings_type) {
            this.approvalSettings_type = approvalSettings_type;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setPosition_lists(List<PositionListsEntity> position_lists) {
            this.position_lists = position_lists;
        }

        public String getApprovalSettings_name() {
            return approvalSettings_name;
        }

        public int getApprovalSettings_id() {
            return approvalSettings_id;
        }

        public int getApprovalSettings_type() {
            return approvalSettings_type;
        }

        public int getCreate_time() {
            return create_time;
        }

        public List<PositionListsEntity> getPosition_lists() {
            return position_lists;
        }
        /**
         * Wraps a single position name, and position_lists holds one of these per entry.
         */
        @ModuleAnnotation("APP")
        public static class PositionListsEntity {
            private String position_name;

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public String getPosition_name() {
                return position_name;
            }
        }
    }
}
