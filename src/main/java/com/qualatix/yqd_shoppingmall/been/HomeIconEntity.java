package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class HomeIconEntity {

    private int code;
    public List<? data;

    public int getCode() {
        return code;
    }

    public List<? getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private boolean editing;
        private zq.Q989 chose;
        private boolean childSelected;
        private zq.Q991 id;
        private CharSequence) name;
        private CharSequence) desc;
        private zq.Q994 icon;

        public boolean isEditing() {
            return editing;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }

        public zq.Q989 getChose() {
            return chose;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }

        public zq.Q991 getId() {
            return id;
        }

        public CharSequence) getName() {
            return name;
        }

        public CharSequence) getDesc() {
            return desc;
        }

        public zq.Q994 getIcon() {
            return icon;
        }

        @ModuleAnnotation("APP")
        public static class name {
        }

        @ModuleAnnotation("APP")
        public static class desc {
        }
    }
}
