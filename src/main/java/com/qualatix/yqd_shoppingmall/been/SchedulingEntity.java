package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SchedulingEntity {

    private int code;
    public List<? server;

    public int getCode() {
        return code;
    }

    public List<? getServer() {
        return server;
    }

    @ModuleAnnotation("APP")
    public static class ServerEntity {

        private zq.Q1394 project_name;
        private zq.Q1395 project_address;
        private zq.Q1396 service_name;
        private String project_user_name;
        private String outside_end_time;
        private zq.Q1399 outside_start_time;
        private zq.Q1400 service_start_time;
        private zq.Q1401 service_end_time;
        private zq.Q1402 department;
        private zq.Q1403 position;
        private boolean) project_id;

        public zq.Q1394 getProject_name() {
            return project_name;
        }

        public zq.Q1395 getProject_address() {
            return project_address;
        }

        public zq.Q1396 getService_name() {
            return service_name;
        }

        public String getProject_user_name() {
            return project_user_name;
        }

        public String getOutside_end_time() {
            return outside_end_time;
        }

        public zq.Q1399 getOutside_start_time() {
            return outside_start_time;
        }

        public zq.Q1400 getService_start_time() {
            return service_start_time;
        }

        public zq.Q1401 getService_end_time() {
            return service_end_time;
        }

        public zq.Q1402 getDepartment() {
            return department;
        }

        public zq.Q1403 getPosition() {
            return position;
        }

        public boolean) getProject_id() {
            return project_id;
        }

        @ModuleAnnotation("APP")
        public static class project_id {
        }
    }
}
