/*
 * A response with an int code and a list of BodyEntity records made only of Strings; getters only,
 * so values start null and can't be changed here.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ServerCleanEntity {

    private int code;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String real_name;
        private String project_name;
        /**
         * service_day is a String, so counting or comparing days needs parsing first, with null
         * handled.
         */
        private String service_day;
        private String department;
        private String position;
        /**
         * project_service_id and user_id are both Strings; neither is checked or linked to the
         * other here.
         */
        private String project_service_id;
        private String user_id;

        public String getReal_name() {
            return real_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getService_day() {
            return service_day;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public String getProject_service_id() {
            return project_service_id;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
