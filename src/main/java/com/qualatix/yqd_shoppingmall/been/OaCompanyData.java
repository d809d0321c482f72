/*
 * Wraps a code and a list of BodyEntity rows, each mixing int and string ids with names and levels
 * for a department and a position. Only BodyEntity is Serializable, so a single row can be written
 * out without the wrapper.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class OaCompanyData {

    private int code;
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    /**
     * Every field is an int or a String, both serializable, so writing a row needs nothing more.
     * The derived serialVersionUID changes whenever the fields change.
     */
    @ModuleAnnotation("APP")
    public static class BodyEntity implements Serializable {

        private int position_id;
        private String department_name;
        /**
         * department_level is an int but position_level is a String, so compare each one using its
         * own type.
         */
        private int department_level;
        private int department_id;
        private String position_name;
        private String position_level;
        private String department_user_name;
        private String user_id;
        private String department_parent_name;
        /**
         * parent_id is a String while department_id is an int, so comparing them needs a
         * conversion; for example, String.valueOf(12) equals "12".
         */
        private String parent_id;

        public int getPosition_id() {
            return position_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getDepartment_level() {
            return department_level;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getPosition_level() {
            return position_level;
        }

        public String getDepartment_user_name() {
            return department_user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getDepartment_parent_name() {
            return department_parent_name;
        }

        public String getParent_id() {
            return parent_id;
        }
    }
}
