package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShenPIDesEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private CharSequence) approvalSettings_title;
        private CharSequence) approvalSettings_department_name;
        private CharSequence) title;
        private CharSequence) approvalSettingsNumber;
        private CharSequence) approvalSettingsExplain;
        private String user_id;
        private String user_name;
        private int approvalSettingsState;
        private BodyEntity.TimeListEntity time_list;
        private zq.Q934 approvalSettingsSmallType;
        private List<String> picutureLists;
        private String project_name;
        private List<? ruleViewList;

        public CharSequence) getApprovalSettings_title() {
            return approvalSettings_title;
        }

        public CharSequence) getApprovalSettings_department_name() {
            return approvalSettings_department_name;
        }

        public CharSequence) getTitle() {
            return title;
        }

        public CharSequence) getApprovalSettingsNumber() {
            return approvalSettingsNumber;
        }

        public CharSequence) getApprovalSettingsExplain() {
            return approvalSettingsExplain;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getApprovalSettingsState() {
            return approvalSettingsState;
        }

        public BodyEntity.TimeListEntity getTime_list() {
            return time_list;
        }

        public zq.Q934 getApprovalSettingsSmallType() {
            return approvalSettingsSmallType;
        }

        public List<String> getPicutureLists() {
            return picutureLists;
        }

        public String getProject_name() {
            return project_name;
        }

        public List<? getRuleViewList() {
            return ruleViewList;
        }

        @ModuleAnnotation("APP")
        public static class RuleViewListEntity {

            private String create_time;
            private String person_img;
            private String real_name;
            private String status;
            private String user_id;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPerson_img(String person_img) {
                this.person_img = person_img;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        @ModuleAnnotation("APP")
        public static class TimeListEntity {

            private zq.Q1739 time;
            private List<zq.Q2080> list;

            public zq.Q1739 getTime() {
                return time;
            }

            public List<zq.Q2080> getList() {
                return list;
            }

            @ModuleAnnotation("APP")
            public static class ListEntity {

                private zq.Q2081 place_size;
                private zq.Q2082 end_time;
                private zq.Q2083 start_time;

                public zq.Q2081 getPlace_size() {
                    return place_size;
                }

                public zq.Q2082 getEnd_time() {
                    return end_time;
                }

                public zq.Q2083 getStart_time() {
                    return start_time;
                }
            }
        }

        @ModuleAnnotation("APP")
        public static class approvalSettings_title {
        }

        @ModuleAnnotation("APP")
        public static class approvalSettings_department_name {
        }

        @ModuleAnnotation("APP")
        public static class title {
        }

        @ModuleAnnotation("APP")
        public static class approvalSettingsNumber {
        }

        @ModuleAnnotation("APP")
        public static class approvalSettingsExplain {
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {
    }
}
