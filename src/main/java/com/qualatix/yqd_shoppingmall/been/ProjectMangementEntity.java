package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ProjectMangementEntity implements Serializable {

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

        private int cooperate_day;
        private int leave_cooperate_day;
        private int project_id;
        private String project_name;
        private zq.Q1226 create_time;
        private zq.Q1227 project_user_name;
        private BodyBean.ContractStaffInfoBean contract_staff_info;
        private zq.Q1229 project_number;
        private zq.Q1230 project_code;
        private int project_status;
        private String service_type;

        public int getCooperate_day() {
            return cooperate_day;
        }

        public int getLeave_cooperate_day() {
            return leave_cooperate_day;
        }

        public int getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public zq.Q1226 getCreate_time() {
            return create_time;
        }

        public zq.Q1227 getProject_user_name() {
            return project_user_name;
        }

        public BodyBean.ContractStaffInfoBean getContract_staff_info() {
            return contract_staff_info;
        }

        public zq.Q1229 getProject_number() {
            return project_number;
        }

        public zq.Q1230 getProject_code() {
            return project_code;
        }

        public int getProject_status() {
            return project_status;
        }

        public String getService_type() {
            return service_type;
        }

        @ModuleAnnotation("APP")
        public static class ContractStaffInfoBean {

            private zq.Q2122 real_name;

            public zq.Q2122 getReal_name() {
                return real_name;
            }
        }
    }
}
