/*
 * Carries an int code and a list of BodyEntity records, each holding two strings read only through
 * getters. Nothing here assigns the fields, so absent values read as 0 or null.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LcShepPiEntity {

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

        private String real_name;
        /**
         * A String, so compare it with equals rather than ==.
         */
        private String set_type;

        public String getReal_name() {
            return real_name;
        }

        public String getSet_type() {
            return set_type;
        }
    }
}
