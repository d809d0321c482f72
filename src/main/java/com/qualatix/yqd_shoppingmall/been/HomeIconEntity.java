/*
 * Holds a code and a list of DataEntity items whose id, name, desc, icon and chose values are read
 * through getters. Only editing and childSelected have setters, so they are the only DataEntity
 * fields callers can change, and both start false.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeIconEntity {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private boolean editing;
        /**
         * chose is a String, unlike the boolean editing and childSelected, so tests on it compare
         * text, and null matches no expected value.
         */
        private String chose;
        private boolean childSelected;
        private int id;
        private String name;
        private String desc;
        private String icon;

        public boolean isEditing() {
            return editing;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }

        public String getChose() {
            return chose;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }
    }
}
