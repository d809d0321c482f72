/*
 * The outer class has no members and only scopes DataEntity, a read-only item with a click flag,
 * templet_name and templet_pic.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TinglaetDataEntity {

    @ModuleAnnotation("APP")
    public static class DataEntity {

        /**
         * Has no setter, so it stays false unless set through field access.
         */
        private boolean click;
        private String templet_name;
        private String templet_pic;

        public boolean isClick() {
            return click;
        }

        public String getTemplet_name() {
            return templet_name;
        }

        public String getTemplet_pic() {
            return templet_pic;
        }
    }
}
