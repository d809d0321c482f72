package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ZuzhiEntity {

    private int code;
    public List<? list;
    public List<? user_list;
    public List<? count;

    public int getCode() {
        return code;
    }

    public List<? getList() {
        return list;
    }

    public List<? getUser_list() {
        return user_list;
    }

    public List<? getCount() {
        return count;
    }

    @ModuleAnnotation("APP")
    public static class ListBean {

        private boolean) department_name;
        private zq.Q817 user_num;
        private boolean click;
        private boolean) department_id;

        public boolean) getDepartment_name() {
            return department_name;
        }

        public zq.Q817 getUser_num() {
            return user_num;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public boolean) getDepartment_id() {
            return department_id;
        }

        @ModuleAnnotation("APP")
        public static class department_name {
        }

        @ModuleAnnotation("APP")
        public static class department_id {
        }
    }

    @ModuleAnnotation("APP")
    public static class UserListBean {

        private String real_name;
        private UserListBean.WorkStatusBean work_status;
        private String department_name;
        private String position_name;
        private boolean click;
        public boolean) user_id;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public UserListBean.WorkStatusBean getWork_status() {
            return work_status;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        public void setUser_id(boolean) user_id) {
            this.user_id = user_id;
        }

        @ModuleAnnotation("APP")
        public static class WorkStatusBean {

            private int status;
            private CharSequence) status_name;
            private zq.Q2072 address;
            private zq.Q2073 start_time;
            private zq.Q2074 end_time;

            public int getStatus() {
                return status;
            }

            public CharSequence) getStatus_name() {
                return status_name;
            }

            public zq.Q2072 getAddress() {
                return address;
            }

            public zq.Q2073 getStart_time() {
                return start_time;
            }

            public zq.Q2074 getEnd_time() {
                return end_time;
            }
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }

    @ModuleAnnotation("APP")
    public static class CountBean {

        private int status;
        private zq.Q814 num;
        private CharSequence) status_name;

        public int getStatus() {
            return status;
        }

        public zq.Q814 getNum() {
            return num;
        }

        public CharSequence) getStatus_name() {
            return status_name;
        }

        @ModuleAnnotation("APP")
        public static class status_name {
        }
    }
}
