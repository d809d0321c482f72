/*
 * Holds a status code and a body with a list of notices, each with add time, title, content and an
 * int store_notice_id, all exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmNoticesListEntity {

    private int code;
    private BodyEntity body;

    public int getCode() {
        return code;
    }

    public BodyEntity getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        /**
         * getInfo returns this reference as-is. It is null when never assigned and is shared with
         * callers otherwise.
         */
        private List<InfoEntity> info;

        public List<InfoEntity> getInfo() {
            return info;
        }

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            private String add_time;
            private String title;
            private String content;
            /**
             * Defaults to 0 if never assigned.
             */
            private int store_notice_id;

            public String getAdd_time() {
                return add_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getStore_notice_id() {
                return store_notice_id;
            }
        }
    }
}
