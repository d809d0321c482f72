package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class NewSraffEntity {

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

        private String invite_name;
        private int invite_status;
        private zq.Q1220 create_time;
        private zq.Q1221 invite_user_name;
        private int invite_sex;
        private zq.Q1223 invite_phone;
        private zq.Q1224 department_name;
        private zq.Q1225 position_name;
        private zq.Q1412 staff_invite_id;

        public String getInvite_name() {
            return invite_name;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public zq.Q1220 getCreate_time() {
            return create_time;
        }

        public zq.Q1221 getInvite_user_name() {
            return invite_user_name;
        }

        public int getInvite_sex() {
            return invite_sex;
        }

        public zq.Q1223 getInvite_phone() {
            return invite_phone;
        }

        public zq.Q1224 getDepartment_name() {
            return department_name;
        }

        public zq.Q1225 getPosition_name() {
            return position_name;
        }

        public zq.Q1412 getStaff_invite_id() {
            return staff_invite_id;
        }
    }
}
