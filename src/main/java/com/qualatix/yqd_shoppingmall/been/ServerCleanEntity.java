package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ServerCleanEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String real_name;
        private String project_name;
        private zq.Q908 service_day;
        private zq.Q909 department;
        private zq.Q910 position;
        private boolean) project_service_id;
        private boolean) user_id;

        public String getReal_name() {
            return real_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public zq.Q908 getService_day() {
            return service_day;
        }

        public zq.Q909 getDepartment() {
            return department;
        }

        public zq.Q910 getPosition() {
            return position;
        }

        public boolean) getProject_service_id() {
            return project_service_id;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        @ModuleAnnotation("APP")
        public static class project_service_id {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }
    }
}
