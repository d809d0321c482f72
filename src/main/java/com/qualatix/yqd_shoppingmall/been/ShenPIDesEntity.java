/*
 * A response with an int code and one BodyEntity that gathers text fields, two int codes, a
 * TimeListEntity with its own list of ListEntity time slots, a list of picture strings and a list
 * of RuleViewListEntity entries. A caller reading a slot goes body, then time_list, then list, and
 * must null-check each step. BodyEntity, TimeListEntity and ListEntity have getters only, while
 * RuleViewListEntity has setters, so its entries can be changed after loading.
 */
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

        /**
         * approvalSettings_title and title are two separate Strings, and nothing here derives one
         * from the other.
         */
        private String approvalSettings_title;
        private String approvalSettings_department_name;
        private String title;
        private String approvalSettingsNumber;
        private String approvalSettingsExplain;
        private String user_id;
        private String user_name;
        /**
         * approvalSettingsState and approvalSettingsSmallType are ints that default to 0, so an
         * unset value reads as 0; what each number stands for is not defined in this class.
         */
        private int approvalSettingsState;
        /**
         * A single object rather than a list, though it holds a list inside; null when absent.
         */
        private TimeListEntity time_list;
        private int approvalSettingsSmallType;
        /**
         * Elements are plain Strings, and the list may be null or empty, so check it before
         * indexing.
         */
        private List<String> picutureLists;
        private String project_name;
        /**
         * Null until assigned and returned as is, so changing entries through their setters
         * changes this body's data.
         */
        private List<RuleViewListEntity> ruleViewList;

        public String getApprovalSettings_title() {
            return approvalSettings_title;
        }

        public String getApprovalSettings_department_name() {
            return approvalSettings_department_name;
        }

        public String getTitle() {
            return title;
        }

        public String getApprovalSettingsNumber() {
            return approvalSettingsNumber;
        }

        public String getApprovalSettingsExplain() {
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

        public TimeListEntity getTime_list() {
            return time_list;
        }

        public int getApprovalSettingsSmallType() {
            return approvalSettingsSmallType;
        }

        public List<String> getPicutureLists() {
            return picutureLists;
        }

        public String getProject_name() {
            return project_name;
        }

        public List<RuleViewListEntity> getRuleViewList() {
            return ruleViewList;
        }

        /**
         * Unlike the int state fields of BodyEntity, status here is a String, so it is compared as
         * text, not as a number.
         */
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

            /**
             * time is one String beside a list of slots, and nothing ties it to the slots' start
             * or end values.
             */
            private String time;
            private List<ListEntity> list;

            public String getTime() {
                return time;
            }

            public List<ListEntity> getList() {
                return list;
            }

            @ModuleAnnotation("APP")
            public static class ListEntity {

                /**
                 * All three slot values are Strings, so ordering slots by start_time needs
                 * parsing, since text order differs from time order when formats vary in length.
                 */
                private String place_size;
                private String end_time;
                private String start_time;

                public String getPlace_size() {
                    return place_size;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getStart_time() {
                    return start_time;
                }
            }
        }
    }
}
