/*
 * Holds a response of an integer code, a message and a list of people. Each person has a name,
 * position, user id and one nested work status giving an int status, its name, an address and a
 * time span. Getters only; values come from reflective filling or stay null and 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaUserListBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String real_name;
        private String position_name;
        /**
         * One nested object per person, null when absent, so getWork_status().getStatus() throws
         * NullPointerException for such an entry.
         */
        private WorkStatusBean work_status;
        private String user_id;

        public String getReal_name() {
            return real_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public WorkStatusBean getWork_status() {
            return work_status;
        }

        public String getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class WorkStatusBean {

            /**
             * Status is held both as an int and as a separate name string; nothing here keeps the
             * two consistent.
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
}
