/*
 * A response with an int code, a String msg and a list of BodyEntity records; getters only, so
 * nothing here changes the fields.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProjectListEntity {

    private int code;
    private String msg;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String contract_real_name;
        /**
         * project_number and project_code are two separate Strings, and neither is derived from
         * the other here.
         */
        private String project_number;
        private String project_code;
        private String project_name;
        /**
         * cooperate_day is an int, but project_id is a String here, unlike ProJectEntity where
         * project_id is an int, so moving ids between the two needs conversion.
         */
        private int cooperate_day;
        private String real_name;
        private String service_type;
        private String project_id;

        public String getContract_real_name() {
            return contract_real_name;
        }

        public String getProject_number() {
            return project_number;
        }

        public String getProject_code() {
            return project_code;
        }

        public String getProject_name() {
            return project_name;
        }

        public int getCooperate_day() {
            return cooperate_day;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getService_type() {
            return service_type;
        }

        public String getProject_id() {
            return project_id;
        }
    }
}
