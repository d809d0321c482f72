package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyServerListEntity {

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

        private zq.Q883 project_name;
        private String project_address;
        private zq.Q885 date;
        private zq.Q886 score;
        private String comment_update_time;
        private String outside_end_time;
        private zq.Q889 outside_start_time;
        private boolean) project_service_id;
        private zq.Q1405 service_name;
        private zq.Q1406 project_user_name;
        private zq.Q1407 service_start_time;
        private zq.Q1408 service_end_time;
        private zq.Q1409 project_code;
        private zq.Q1410 comment_status;
        private int service_status;

        public zq.Q883 getProject_name() {
            return project_name;
        }

        public String getProject_address() {
            return project_address;
        }

        public zq.Q885 getDate() {
            return date;
        }

        public zq.Q886 getScore() {
            return score;
        }

        public String getComment_update_time() {
            return comment_update_time;
        }

        public String getOutside_end_time() {
            return outside_end_time;
        }

        public zq.Q889 getOutside_start_time() {
            return outside_start_time;
        }

        public boolean) getProject_service_id() {
            return project_service_id;
        }

        public zq.Q1405 getService_name() {
            return service_name;
        }

        public zq.Q1406 getProject_user_name() {
            return project_user_name;
        }

        public zq.Q1407 getService_start_time() {
            return service_start_time;
        }

        public zq.Q1408 getService_end_time() {
            return service_end_time;
        }

        public zq.Q1409 getProject_code() {
            return project_code;
        }

        public zq.Q1410 getComment_status() {
            return comment_status;
        }

        public int getService_status() {
            return service_status;
        }

        @ModuleAnnotation("APP")
        public static class project_service_id {
        }
    }
}
