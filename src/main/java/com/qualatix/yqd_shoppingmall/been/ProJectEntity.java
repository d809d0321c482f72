/*
 * Holds an int code and a list of ProjectEntity records under the field project. The outer class
 * is read-only, but the nested record has setters, so its values can be changed after creation.
 * The outer ProJectEntity and the inner ProjectEntity differ only in the case of one letter, so
 * imports and references must name the right one.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProJectEntity {

    private int code;
    /**
     * Null until assigned; the getter returns this list itself, so changes a caller makes to it
     * are seen by every holder of this object.
     */
    private List<ProjectEntity> project;

    public int getCode() {
        return code;
    }

    public List<ProjectEntity> getProject() {
        return project;
    }

    @ModuleAnnotation("APP")
    public static class ProjectEntity {

        private int project_id;
        private String project_address;
        private String project_name;
        /**
         * Both day fields are ints defaulting to 0, and nothing here keeps leave_cooperate_day in
         * any relation to cooperate_day.
         */
        private int cooperate_day;
        private int leave_cooperate_day;

        public int getProject_id() {
            return project_id;
        }

        /**
         * Each setter stores its value unchecked, so negative days or null strings are accepted as
         * given.
         */
        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public String getProject_address() {
            return project_address;
        }

        public void setProject_address(String project_address) {
            this.project_address = project_address;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getCooperate_day() {
            return cooperate_day;
        }

        public void setCooperate_day(int cooperate_day) {
            this.cooperate_day = cooperate_day;
        }

        public int getLeave_cooperate_day() {
            return leave_cooperate_day;
        }

        public void setLeave_cooperate_day(int leave_cooperate_day) {
            this.leave_cooperate_day = leave_cooperate_day;
        }
    }
}
