/*
 * A response with an int code and a list of ServerEntity records under the field server. Each
 * entry is made only of Strings, including four time fields and project_id. Getters only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SchedulingEntity {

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
        private String service_name;
        private String project_user_name;
        /**
         * Two time windows are stored, the outside pair and the service pair, each as Strings;
         * nothing here checks that start comes before end, so comparing them needs parsing first.
         */
        private String outside_end_time;
        private String outside_start_time;
        private String service_start_time;
        private String service_end_time;
        private String department;
        private String position;
        /**
         * project_id is a String here, while ProJectEntity and ProjectMangementEntity hold it as
         * an int, so convert it when matching across them.
         */
        private String project_id;

        public String getProject_name() {
            return project_name;
        }

        public String getProject_address() {
            return project_address;
        }

        public String getService_name() {
            return service_name;
        }

        public String getProject_user_name() {
            return project_user_name;
        }

        public String getOutside_end_time() {
            return outside_end_time;
        }

        public String getOutside_start_time() {
            return outside_start_time;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public String getProject_id() {
            return project_id;
        }
    }
}
