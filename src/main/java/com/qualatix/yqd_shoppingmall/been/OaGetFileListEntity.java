/*
 * Holds a response made of an integer code and a list of titled groups, each group carrying a list
 * of file records with name, suffix, address, directory id, creation time and author. No shown
 * code assigns any field, and there are no setters or constructors, so values can only arrive
 * through reflection. Anything left unfilled reads as null for objects and 0 for ints.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaGetFileListEntity {

    private int code;
    /**
     * The getter returns this list itself, not a copy, so edits a caller makes are seen by every
     * later reader.
     */
    private List<BodyEntity> body;

    public int getCode() {
        return code;
    }

    public List<BodyEntity> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String title;
        private List<InfoEntity> info;

        public String getTitle() {
            return title;
        }

        public List<InfoEntity> getInfo() {
            return info;
        }

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            private String field_name;
            private String suffix;
            private String field_url;
            private String directory_id;
            /**
             * Stored as an int, unlike the string times in sibling classes, so it cannot exceed
             * 2147483647.
             */
            private int create_time;
            private String author_user_name;

            public String getField_name() {
                return field_name;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getField_url() {
                return field_url;
            }

            public String getDirectory_id() {
                return directory_id;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getAuthor_user_name() {
                return author_user_name;
            }
        }
    }
}
