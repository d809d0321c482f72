/*
 * Holds a search response of an integer code, a message and a list of matching files, each with
 * name, size, suffix and address. Like its siblings it has getters only, so fields are set
 * reflectively or stay null and 0.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaSecrchFileEntity {

    private int code;
    private List<BodyEntity> body;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String field_name;
        /**
         * An int, so a size above 2147483647 cannot be held.
         */
        private int size;
        private String suffix;
        private String field_url;

        public String getField_name() {
            return field_name;
        }

        public int getSize() {
            return size;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getField_url() {
            return field_url;
        }
    }
}
