package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaStatisticsDesEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private zq.Q876 sub_count;
        private zq.Q877 overtime_count;
        private zq.Q878 not_count;
        private CharSequence) title;
        private List<BodyBean.SubListBean> sub_list;
        private List<BodyBean.OverTimeList> overtime_list;
        private List<BodyBean.NotListBean> not_list;

        public zq.Q876 getSub_count() {
            return sub_count;
        }

        public zq.Q877 getOvertime_count() {
            return overtime_count;
        }

        public zq.Q878 getNot_count() {
            return not_count;
        }

        public CharSequence) getTitle() {
            return title;
        }

        public List<BodyBean.SubListBean> getSub_list() {
            return sub_list;
        }

        public List<BodyBean.OverTimeList> getOvertime_list() {
            return overtime_list;
        }

        public List<BodyBean.NotListBean> getNot_list() {
            return not_list;
        }

        @ModuleAnnotation("APP")
        public static class OverTimeList {

            private String real_name;
            private String department_name;
            private zq.Q1730 user_id;
            private zq.Q1731 user_avatar;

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

            public zq.Q1730 getUser_id() {
                return user_id;
            }

            public void setUser_id(zq.Q1730 user_id) {
                this.user_id = user_id;
            }

            public zq.Q1731 getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(zq.Q1731 user_avatar) {
                this.user_avatar = user_avatar;
            }
        }

        @ModuleAnnotation("APP")
        public static class SubListBean {

            private String department_name;
            private String real_name;
            private zq.Q1727 user_id;
            private zq.Q1728 user_avatar;

            public String getDepartment_name() {
                return department_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public zq.Q1727 getUser_id() {
                return user_id;
            }

            public zq.Q1728 getUser_avatar() {
                return user_avatar;
            }
        }

        @ModuleAnnotation("APP")
        public static class NotListBean {

            private String department_name;
            private String real_name;
            private zq.Q1735 user_id;
            private zq.Q1736 user_avatar;

            public String getDepartment_name() {
                return department_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public zq.Q1735 getUser_id() {
                return user_id;
            }

            public zq.Q1736 getUser_avatar() {
                return user_avatar;
            }
        }

        @ModuleAnnotation("APP")
        public static class title {
        }
    }
}
