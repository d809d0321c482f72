package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PotentialEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private zq.Q1279 category;
        private zq.Q1280 style;
        private zq.Q1281 money;
        private int desire;
        private CharSequence) purpose;
        private CharSequence) remarks;

        public zq.Q1279 getCategory() {
            return category;
        }

        public zq.Q1280 getStyle() {
            return style;
        }

        public zq.Q1281 getMoney() {
            return money;
        }

        public int getDesire() {
            return desire;
        }

        public CharSequence) getPurpose() {
            return purpose;
        }

        public CharSequence) getRemarks() {
            return remarks;
        }

        @ModuleAnnotation("APP")
        public static class purpose {
        }

        @ModuleAnnotation("APP")
        public static class remarks {
        }
    }
}
