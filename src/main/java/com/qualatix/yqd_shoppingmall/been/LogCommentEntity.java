/*
 * Carries an int code and a list of BodyEntity comments, each with five string fields, user and
 * comment ids among them. Nothing here sets those fields.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LogCommentEntity {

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

        private String user_nickname;
        private String comment_text;
        /**
         * The time arrives as text in whatever format the source sends, so parse it before sorting
         * by it.
         */
        private String create_time;
        /**
         * The ids are strings, so compare them with equals, and note that "7" and "07" count as
         * different.
         */
        private String user_id;
        private String comment_id;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getComment_text() {
            return comment_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getComment_id() {
            return comment_id;
        }
    }
}
