/*
 * Models a reply with an int code and three top-level lists: ListBean rows, UserListBean rows with
 * a nested WorkStatusBean, and CountBean rows pairing an int status with an int num. ListBean and
 * UserListBean add a click flag that callers can change per row through setClick after the data
 * arrives. UserListBean also lets real_name, department_name, position_name and user_id be
 * rewritten, while every other field is read-only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ZuzhiEntity {

    private int code;
    /**
     * The three lists are independent: nothing here keeps ListBean.user_num equal to the number of
     * matching UserListBean rows.
     */
    private List<ListBean> list;
    private List<UserListBean> user_list;
    private List<CountBean> count;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public List<CountBean> getCount() {
        return count;
    }

    @ModuleAnnotation("APP")
    public static class ListBean {

        private String department_name;
        private int user_num;
        /**
         * Defaults to false and, unlike the other ListBean fields, can change after loading. It
         * therefore carries state per row rather than per reply.
         */
        private boolean click;
        private String department_id;

        public String getDepartment_name() {
            return department_name;
        }

        public int getUser_num() {
            return user_num;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getDepartment_id() {
            return department_id;
        }
    }

    @ModuleAnnotation("APP")
    public static class UserListBean {

        private String real_name;
        private WorkStatusBean work_status;
        private String department_name;
        private String position_name;
        /**
         * Like ListBean.click, it is false by default and writable through setClick. The two flags
         * are separate, and nothing here keeps them in step.
         */
        private boolean click;
        private String user_id;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public WorkStatusBean getWork_status() {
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @ModuleAnnotation("APP")
        public static class WorkStatusBean {

            /**
             * status is an int and status_name a String, and this class does not check that the
             * two agree.
             */
            private int status;
            private String status_name;
            private String address;
            private String start_time;
            private String end_time;

            public int getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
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
        }
    }

    @ModuleAnnotation("APP")
    public static class CountBean {

        /**
         * num is an int, so it reads 0 when never filled.
         */
        private int status;
        private int num;
        private String status_name;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
