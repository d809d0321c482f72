package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProjectListEntity {

    private int code;
    private String msg;
    public List<? body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private zq.Q789 contract_real_name;
        private zq.Q790 project_number;
        private zq.Q791 project_code;
        private zq.Q792 project_name;
        private zq.Q793 cooperate_day;
        private zq.Q794 real_name;
        private String service_type;
        private boolean) project_id;

        public zq.Q789 getContract_real_name() {
            return contract_real_name;
        }

        public zq.Q790 getProject_number() {
            return project_number;
        }

        public zq.Q791 getProject_code() {
            return project_code;
        }

        public zq.Q792 getProject_name() {
            return project_name;
        }

        public zq.Q793 getCooperate_day() {
            return cooperate_day;
        }

        public zq.Q794 getReal_name() {
            return real_name;
        }

        public String getService_type() {
            return service_type;
        }

        public boolean) getProject_id() {
            return project_id;
        }

        @ModuleAnnotation("APP")
        public static class project_id {
        }
    }
}
