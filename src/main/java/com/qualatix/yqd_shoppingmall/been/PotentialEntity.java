/*
 * Wraps a single BodyBean, not a list, beside an int code; both classes have getters only, and
 * their fields default to null and 0.
 */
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

        private String category;
        private String style;
        /**
         * money is kept as a String, so sums or comparisons need parsing, and null or non-numeric
         * text will fail to parse.
         */
        private String money;
        /**
         * desire is an int defaulting to 0, so an unset value reads the same as a real 0.
         */
        private int desire;
        private String purpose;
        private String remarks;

        public String getCategory() {
            return category;
        }

        public String getStyle() {
            return style;
        }

        public String getMoney() {
            return money;
        }

        public int getDesire() {
            return desire;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
