/*
 * Maps the response for one approval request: a status code and a data bean. The data bean holds
 * the request's number, type, status, applicant, times, reasons and images, plus the approval
 * flow. The flow is a list of steps, and each step has its own list of approvers with name, group,
 * avatar, status, reason and audit time text. Nothing here has a setter, so the objects are
 * read-only once filled.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class ApprovalDetailsEntity {

    private int code;
    private DataBean data;


    public int getCode() {
        return code;
    }


    public DataBean getData() {
        return data;
    }


    public static class DataBean {

        /**
         * An int here, while the detail type in ApprovalListEntity is text, so comparing the two
         * needs a conversion.
         */
        private int type;
        private String approval_no;
        /**
         * Numeric status, while ApprovalListEntity keeps approval_status as a String. The two
         * can't be compared without parsing.
         */
        private int approval_status;
        private String holiday_type;
        private String start_time;
        private String end_time;
        /**
         * Kept as text, so any arithmetic on the duration needs parsing first.
         */
        private String duration;
        /**
         * An id kept as text, unlike applyer_store_user_id, which is an int.
         */
        private String change_store_user_id;
        private String change_day;
        private String holiday_reason;
        private String change_reason;
        private String avatar;
        private String reapply_reason;
        private String reapply_times;
        private String refund_day;
        private String approval_store_user_id;
        private String realname;
        /**
         * A single String, not a list. How several images are packed into it is not defined in
         * this class.
         */
        private String holiday_images;
        private String exception_status;
        private String create_time;
        private String title;
        /**
         * The only int user id in this bean. Convert before comparing it with the other user ids,
         * which are Strings.
         */
        private int applyer_store_user_id;
        /**
         * Stays null if nothing fills it, so check before iterating.
         */
        private List<ApprovalFlowBean> approval_flow;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getReapply_times() {
            return reapply_times;
        }

        public String getReapply_reason() {
            return reapply_reason;
        }

        public String getException_status() {
            return exception_status;
        }

        public String getChange_day() {
            return change_day;
        }

        public String getChange_store_user_id() {
            return change_store_user_id;
        }

        public String getHoliday_images() {
            return holiday_images;
        }

        public String getDuration() {
            return duration;
        }

        public String getChange_reason() {
            return change_reason;
        }

        public String getRefund_day() {
            return refund_day;
        }


        public String getApproval_no() {
            return approval_no;
        }

        public int getType() {
            return type;
        }


        public String getCreate_time() {
            return create_time;
        }


        public int getApplyer_store_user_id() {
            return applyer_store_user_id;
        }


        public int getApproval_status() {
            return approval_status;
        }

        public String getApproval_store_user_id() {
            return approval_store_user_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getHoliday_type() {
            return holiday_type;
        }

        public String getHoliday_reason() {
            return holiday_reason;
        }


        public String getTitle() {
            return title;
        }


        public List<ApprovalFlowBean> getApproval_flow() {
            return approval_flow;
        }


        /**
         * One step of the flow. approver is a list, so one step can hold several approvers.
         */
        public static class ApprovalFlowBean {
            private List<ApproverBean> approver;

            public List<ApproverBean> getApprover() {
                return approver;
            }

            public static class ApproverBean {

                private String group_name;
                private String audit_time_text;
                private String reason;
                private String realname;
                private String avatar;
                /**
                 * Each approver's outcome as an int. The meaning of its values is not defined in
                 * this class.
                 */
                private int status;

                public String getAudit_time_text() {
                    return audit_time_text;
                }

                public int getStatus() {
                    return status;
                }


                public String getReason() {
                    return reason;
                }


                public String getAvatar() {
                    return avatar;
                }


                public String getRealname() {
                    return realname;
                }

                public String getGroup_name() {
                    return group_name;
                }
            }
        }
    }
}
