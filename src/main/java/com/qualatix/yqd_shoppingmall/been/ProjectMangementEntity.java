/*
 * A response with code, msg and a list of BodyBean records, each holding one
 * ContractStaffInfoBean. All three classes implement Serializable, so a whole response, nested
 * objects included, can be written with Java object serialization. Getters only, so the fields are
 * read here, never changed.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class ProjectMangementEntity implements Serializable {

    /**
     * The declared type List is not itself Serializable, so serialization succeeds only if the
     * list object actually assigned is, as ArrayList is.
     */
    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean implements Serializable {

        private int cooperate_day;
        private int leave_cooperate_day;
        private int project_id;
        private String project_name;
        private String create_time;
        private String project_user_name;
        /**
         * A single nested object that may be null, so check it before reading real_name.
         */
        private ContractStaffInfoBean contract_staff_info;
        private String project_number;
        private String project_code;
        /**
         * project_status is an int that defaults to 0 when unset.
         */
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

        public String getCreate_time() {
            return create_time;
        }

        public String getProject_user_name() {
            return project_user_name;
        }

        public ContractStaffInfoBean getContract_staff_info() {
            return contract_staff_info;
        }

        public String getProject_number() {
            return project_number;
        }

        public String getProject_code() {
            return project_code;
        }

        public int getProject_status() {
            return project_status;
        }

        public String getService_type() {
            return service_type;
        }

        @ModuleAnnotation("APP")
        public static class ContractStaffInfoBean implements Serializable {

            private String real_name;

            public String getReal_name() {
                return real_name;
            }
        }
    }
}
