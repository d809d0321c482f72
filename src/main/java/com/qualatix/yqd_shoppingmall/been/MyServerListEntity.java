/*
 * Wraps a code and a list called server of ServerEntity records. Each record has many strings,
 * several time fields, a score and a comment status among them, plus two ints, project_service_id
 * and service_status. The class only exposes getters over data filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MyServerListEntity {

    private int code;
    private List<ServerEntity> server;

    public int getCode() {
        return code;
    }

    public List<ServerEntity> getServer() {
        return server;
    }

    @ModuleAnnotation("APP")
    public static class ServerEntity {

        private String project_name;
        private String project_address;
        private String date;
        /**
         * The score is text, so parse it before averaging and skip null or empty values.
         */
        private String score;
        /**
         * The time-related strings share no format defined here, so parse each one with the
         * source's format before comparing a start with an end.
         */
        private String comment_update_time;
        private String outside_end_time;
        private String outside_start_time;
        /**
         * The only int id here, while others such as project_code are strings.
         */
        private int project_service_id;
        private String service_name;
        private String project_user_name;
        private String service_start_time;
        private String service_end_time;
        private String project_code;
        /**
         * comment_status is a String while service_status is an int, so test the first with equals
         * and the second with ==.
         */
        private String comment_status;
        private int service_status;

        public String getProject_name() {
            return project_name;
        }

        public String getProject_address() {
            return project_address;
        }

        public String getDate() {
            return date;
        }

        public String getScore() {
            return score;
        }

        public String getComment_update_time() {
            return comment_update_time;
        }

        public String getOutside_end_time() {
            return outside_end_time;
        }

        public String getOutside_start_time() {
            return outside_start_time;
        }

        public int getProject_service_id() {
            return project_service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getProject_user_name() {
            return project_user_name;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public String getProject_code() {
            return project_code;
        }

        public String getComment_status() {
            return comment_status;
        }

        public int getService_status() {
            return service_status;
        }
    }
}
