/*
 * Holds a response with an integer code and one data object describing a person: name, phone,
 * position, department, sex, address, a time span, a status string and two lists of entries. The
 * two entry types share address, id, start and end time, status and type name; only the plan type
 * adds a current value. Everything is read through getters only, so values come from reflective
 * filling and otherwise stay null or 0. The data object, both lists and every string may be null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaUserInfoEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String real_name;
        private String user_phone;
        private String create_time;
        private String position_name;
        private String department_name;
        private String enterprise;
        /**
         * An int with no range check; nothing here limits it to particular values.
         */
        private int sex;
        private String address;
        private String start_time;
        private String end_time;
        private String department_name_all;
        /**
         * Status is a string on the person but an int on each plan and log entry, so they cannot
         * be compared directly without conversion.
         */
        private String status;
        /**
         * Both lists are returned by reference, not copied, so changes a caller makes affect later
         * readers.
         */
        private List<WorkPlanBean> work_plan;
        private List<WorkStatusLoEntity> work_status_log;

        public String getReal_name() {
            return real_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public int getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDepartment_name_all() {
            return department_name_all;
        }

        public String getStatus() {
            return status;
        }

        public List<WorkPlanBean> getWork_plan() {
            return work_plan;
        }

        public List<WorkStatusLoEntity> getWork_status_log() {
            return work_status_log;
        }

        @ModuleAnnotation("APP")
        public static class WorkPlanBean {

            private String address;
            /**
             * Held as an int here but as a string in OaHistoryEntity, so matching entries across
             * the two needs a conversion. For example, Integer.parseInt on the string throws
             * NumberFormatException for a non-numeric value.
             */
            private int approvalSettingsLog_id;
            /**
             * Present only on plan entries; the log entry type has no counterpart.
             */
            private String current;
            private String end_time;
            private String start_time;
            private int status;
            private String typename;

            public String getAddress() {
                return address;
            }

            public int getApprovalSettingsLog_id() {
                return approvalSettingsLog_id;
            }

            public String getCurrent() {
                return current;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getTypename() {
                return typename;
            }
        }

        /**
         * Separate from WorkPlanBean despite sharing six fields, so a plan entry cannot be placed
         * in the log list or the reverse.
         */
        @ModuleAnnotation("APP")
        public static class WorkStatusLoEntity {

            private String address;
            private int approvalSettingsLog_id;
            private String end_time;
            private String start_time;
            private int status;
            private String typename;

            public String getAddress() {
                return address;
            }

            public int getApprovalSettingsLog_id() {
                return approvalSettingsLog_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getTypename() {
                return typename;
            }
        }
    }
}
