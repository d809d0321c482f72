/*
 * Holds a response whose body groups people into three lists, each paired with its own count
 * string, under one title. The three element classes carry the same four values (department, name,
 * user id, avatar) but are separate types, so a list of one cannot be assigned to a field of
 * another. Only the overtime element type has setters; the rest are read-only and stay null when
 * not filled.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaStatisticsDesEntity {

    private int code;
    /**
     * A single object rather than a list; it is null when never filled, so callers must check it
     * before reaching the counts or lists.
     */
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        /**
         * The counts are strings kept apart from the lists, and nothing here ties sub_count to
         * sub_list.size(). A count of "3" beside a two-entry list is possible, so the two should
         * not be assumed equal.
         */
        private String sub_count;
        private String overtime_count;
        private String not_count;
        private String title;
        /**
         * Each list getter returns the stored list itself, so a caller that sorts or removes
         * entries changes what every later caller sees.
         */
        private List<SubListBean> sub_list;
        private List<OverTimeList> overtime_list;
        private List<NotListBean> not_list;

        public String getSub_count() {
            return sub_count;
        }

        public String getOvertime_count() {
            return overtime_count;
        }

        public String getNot_count() {
            return not_count;
        }

        public String getTitle() {
            return title;
        }

        public List<SubListBean> getSub_list() {
            return sub_list;
        }

        public List<OverTimeList> getOvertime_list() {
            return overtime_list;
        }

        public List<NotListBean> getNot_list() {
            return not_list;
        }

        /**
         * The one element type here with setters, so entries can be built or edited in code after
         * filling; the setters accept any value including null.
         */
        @ModuleAnnotation("APP")
        public static class OverTimeList {

            private String real_name;
            private String department_name;
            private String user_id;
            private String user_avatar;

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }
        }

        /**
         * Same four values as the other two element types, but a distinct, read-only class.
         */
        @ModuleAnnotation("APP")
        public static class SubListBean {

            private String department_name;
            private String real_name;
            private String user_id;
            private String user_avatar;

            public String getDepartment_name() {
                return department_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }
        }

        @ModuleAnnotation("APP")
        public static class NotListBean {

            private String department_name;
            private String real_name;
            private String user_id;
            private String user_avatar;

            public String getDepartment_name() {
                return department_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }
        }
    }
}
