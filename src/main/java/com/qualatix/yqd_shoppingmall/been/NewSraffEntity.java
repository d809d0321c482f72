/*
 * Wraps a code and a list of BodyEntity invitation records. Each record has strings for names,
 * phone, department, position and id, and two ints, invite_status and invite_sex.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class NewSraffEntity {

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

        /**
         * invite_name and invite_user_name are separate fields, and the caller decides which one
         * to show.
         */
        private String invite_name;
        /**
         * Both ints default to 0, so a record missing them reads the same as one holding 0.
         */
        private int invite_status;
        private String create_time;
        private String invite_user_name;
        private int invite_sex;
        private String invite_phone;
        private String department_name;
        private String position_name;
        /**
         * An id kept as text, although invite_status and invite_sex are ints, so compare it with
         * equals.
         */
        private String staff_invite_id;

        public String getInvite_name() {
            return invite_name;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getInvite_user_name() {
            return invite_user_name;
        }

        public int getInvite_sex() {
            return invite_sex;
        }

        public String getInvite_phone() {
            return invite_phone;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getStaff_invite_id() {
            return staff_invite_id;
        }
    }
}
