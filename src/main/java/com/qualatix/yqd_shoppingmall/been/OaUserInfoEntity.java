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
        private zq.Q938 user_phone;
        private CharSequence) create_time;
        private CharSequence) position_name;
        private CharSequence) department_name;
        private CharSequence) enterprise;
        private int sex;
        private CharSequence) address;
        private String start_time;
        private String end_time;
        private CharSequence) department_name_all;
        private CharSequence) status;
        private List<DataBean.WorkPlanBean> work_plan;
        private List<DataBean.WorkStatusLoEntity> work_status_log;

        public String getReal_name() {
            return real_name;
        }

        public zq.Q938 getUser_phone() {
            return user_phone;
        }

        public CharSequence) getCreate_time() {
            return create_time;
        }

        public CharSequence) getPosition_name() {
            return position_name;
        }

        public CharSequence) getDepartment_name() {
            return department_name;
        }

        public CharSequence) getEnterprise() {
            return enterprise;
        }

        public int getSex() {
            return sex;
        }

        public CharSequence) getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public CharSequence) getDepartment_name_all() {
            return department_name_all;
        }

        public CharSequence) getStatus() {
            return status;
        }

        public List<DataBean.WorkPlanBean> getWork_plan() {
            return work_plan;
        }

        public List<DataBean.WorkStatusLoEntity> getWork_status_log() {
            return work_status_log;
        }

        @ModuleAnnotation("APP")
        public static class WorkPlanBean {

            private String address;
            private zq.Q1743 approvalSettingsLog_id;
            private zq.Q1744 current;
            private String end_time;
            private String start_time;
            private int status;
            private String typename;

            public String getAddress() {
                return address;
            }

            public zq.Q1743 getApprovalSettingsLog_id() {
                return approvalSettingsLog_id;
            }

            public zq.Q1744 getCurrent() {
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

        @ModuleAnnotation("APP")
        public static class WorkStatusLoEntity {

            private String address;
            private zq.Q1751 approvalSettingsLog_id;
            private String end_time;
            private String start_time;
            private int status;
            private String typename;

            public String getAddress() {
                return address;
            }

            public zq.Q1751 getApprovalSettingsLog_id() {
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

        @ModuleAnnotation("APP")
        public static class create_time {
        }

        @ModuleAnnotation("APP")
        public static class position_name {
        }

        @ModuleAnnotation("APP")
        public static class department_name {
        }

        @ModuleAnnotation("APP")
        public static class enterprise {
        }

        @ModuleAnnotation("APP")
        public static class address {
        }

        @ModuleAnnotation("APP")
        public static class department_name_all {
        }

        @ModuleAnnotation("APP")
        public static class status {
        }
    }
}
