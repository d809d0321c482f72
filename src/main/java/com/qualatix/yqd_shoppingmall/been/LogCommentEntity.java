package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LogCommentEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String user_nickname;
        private String) comment_text;
        private zq.Q871 create_time;
        private zq.Q872 user_id;
        private zq.Q873 comment_id;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String) getComment_text() {
            return comment_text;
        }

        public zq.Q871 getCreate_time() {
            return create_time;
        }

        public zq.Q872 getUser_id() {
            return user_id;
        }

        public zq.Q873 getComment_id() {
            return comment_id;
        }

        @ModuleAnnotation("APP")
        public static class comment_text {
        }
    }
}
