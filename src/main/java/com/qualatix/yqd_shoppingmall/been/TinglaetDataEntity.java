package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TinglaetDataEntity {

    @ModuleAnnotation("APP")
    public static class DataEntity {

        private boolean click;
        private CharSequence) templet_name;
        private zq.Q1243 templet_pic;

        public boolean isClick() {
            return click;
        }

        public CharSequence) getTemplet_name() {
            return templet_name;
        }

        public zq.Q1243 getTemplet_pic() {
            return templet_pic;
        }

        @ModuleAnnotation("APP")
        public static class templet_name {
        }
    }
}
