/*
 * Describes a response whose body lists records that combine a project name, a user, a title and
 * several approvalSettings values. Each record can hold a nested time_list of slots, and every
 * slot has start_time, end_time and place_size strings. All fields are read-only through getters,
 * so a caller walks body and then each record's getTime_list().getList().
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SponsorEntity {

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
        private String user_name;
        private String approvalSettings_title;
        /**
         * Null when absent. Check it before calling getList, which can itself return null.
         */
        private TimeListEntity time_list;
        /**
         * approvalSettingsType, approvalSettingsSmallType, approvalSettingsState and
         * approvalSettingsLog_id are ints that default to 0 when missing. The shown code gives no
         * meaning to their values.
         */
        private int approvalSettingsType;
        private String approvalSettingsExplain;
        private String title;
        private int approvalSettingsSmallType;
        private String project_name;
        private int approvalSettingsState;
        private int approvalSettingsLog_id;
        private String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getApprovalSettings_title() {
            return approvalSettings_title;
        }

        public TimeListEntity getTime_list() {
            return time_list;
        }

        public int getApprovalSettingsType() {
            return approvalSettingsType;
        }

        public String getApprovalSettingsExplain() {
            return approvalSettingsExplain;
        }

        public String getTitle() {
            return title;
        }

        public int getApprovalSettingsSmallType() {
            return approvalSettingsSmallType;
        }

        public String getProject_name() {
            return project_name;
        }

        public int getApprovalSettingsState() {
            return approvalSettingsState;
        }

        public int getApprovalSettingsLog_id() {
            return approvalSettingsLog_id;
        }

        public String getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class TimeListEntity {

            private List<ListEntity> list;

            public List<ListEntity> getList() {
                return list;
            }

            @ModuleAnnotation("APP")
            public static class ListEntity {

                /**
                 * Times and place_size are unparsed strings, so sorting slots by start_time needs
                 * a conversion unless the format sorts lexically.
                 */
                private String start_time;
                private String end_time;
                private String place_size;

                public String getStart_time() {
                    return start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getPlace_size() {
                    return place_size;
                }
            }
        }
    }
}
