package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SponsorEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private zq.Q913 create_time;
        private String user_name;
        private String approvalSettings_title;
        private BodyEntity.TimeListBean time_list;
        private int approvalSettingsType;
        private zq.Q918 approvalSettingsExplain;
        private zq.Q919 title;
        private zq.Q920 approvalSettingsSmallType;
        private zq.Q921 project_name;
        private int approvalSettingsState;
        private boolean) approvalSettingsLog_id;
        private boolean) user_id;

        public zq.Q913 getCreate_time() {
            return create_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getApprovalSettings_title() {
            return approvalSettings_title;
        }

        public BodyEntity.TimeListBean getTime_list() {
            return time_list;
        }

        public int getApprovalSettingsType() {
            return approvalSettingsType;
        }

        public zq.Q918 getApprovalSettingsExplain() {
            return approvalSettingsExplain;
        }

        public zq.Q919 getTitle() {
            return title;
        }

        public zq.Q920 getApprovalSettingsSmallType() {
            return approvalSettingsSmallType;
        }

        public zq.Q921 getProject_name() {
            return project_name;
        }

        public int getApprovalSettingsState() {
            return approvalSettingsState;
        }

        public boolean) getApprovalSettingsLog_id() {
            return approvalSettingsLog_id;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class TimeListEntity {

            @ModuleAnnotation("APP")
            public static class ListEntity {

                private zq.Q2077 start_time;
                private zq.Q2078 end_time;
                private zq.Q2079 place_size;

                public zq.Q2077 getStart_time() {
                    return start_time;
                }

                public zq.Q2078 getEnd_time() {
                    return end_time;
                }

                public zq.Q2079 getPlace_size() {
                    return place_size;
                }
            }
        }

        @ModuleAnnotation("APP")
        public static class TimeListBean {

            private zq.Q2076 list;

            public zq.Q2076 getList() {
                return list;
            }
        }

        @ModuleAnnotation("APP")
        public static class approvalSettingsLog_id {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
