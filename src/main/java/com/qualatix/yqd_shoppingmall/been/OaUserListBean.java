package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaUserListBean {

    public List<? body;
    private int code;
    private String msg;

    public List<? getBody() {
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
        private CharSequence) position_name;
        private BodyBean.WorkStatusBean work_status;
        private boolean) user_id;

        public String getReal_name() {
            return real_name;
        }

        public CharSequence) getPosition_name() {
            return position_name;
        }

        public BodyBean.WorkStatusBean getWork_status() {
            return work_status;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class WorkStatusBean {

            private zq.Q1756 status;
            private CharSequence) status_name;
            private zq.Q2084 address;
            private zq.Q2085 start_time;
            private zq.Q2086 end_time;

            public zq.Q1756 getStatus() {
                return status;
            }

            public CharSequence) getStatus_name() {
                return status_name;
            }

            public zq.Q2084 getAddress() {
                return address;
            }

            public zq.Q2085 getStart_time() {
                return start_time;
            }

            public zq.Q2086 getEnd_time() {
                return end_time;
            }
        }

        @ModuleAnnotation("APP")
        public static class position_name {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
