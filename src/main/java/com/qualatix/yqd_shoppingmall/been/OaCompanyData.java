package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaCompanyData {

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

        private int position_id;
        private String department_name;
        private int department_level;
        private int department_id;
        private String position_name;
        private boolean) position_level;
        private String department_user_name;
        private boolean) user_id;
        private boolean) department_parent_name;
        private boolean) parent_id;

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

        public boolean) getPosition_level() {
            return position_level;
        }

        public String getDepartment_user_name() {
            return department_user_name;
        }

        public boolean) getUser_id() {
            return user_id;
        }

        public boolean) getDepartment_parent_name() {
            return department_parent_name;
        }

        public boolean) getParent_id() {
            return parent_id;
        }

        @ModuleAnnotation("APP")
        public static class position_level {
        }

        @ModuleAnnotation("APP")
        public static class user_id {
        }

        @ModuleAnnotation("APP")
        public static class department_parent_name {
        }

        @ModuleAnnotation("APP")
        public static class parent_id {
        }
    }
}
