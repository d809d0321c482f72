/*
 * Holds a response with code, msg and a list of ListEntity entries. Each entry mixes text fields,
 * int flags and ids, a nested JsonInfoEntity with one string, and two lists: comment_list of
 * CommentListEntity and like of LikeEntity. All members are read-only here and filled from
 * outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LogLisrEntity {

    private int code;
    private String msg;
    private List<ListEntity> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListEntity> getList() {
        return list;
    }

    @ModuleAnnotation("APP")
    public static class ListEntity {

        /**
         * A count stored as text, so parse it before incrementing.
         */
        private String read_num;
        private String title;
        private String add_time;
        /**
         * Two kinds of type sit side by side here, an int type and a String log_type, and nothing
         * here checks one against the other.
         */
        private int type;
        private String log_type;
        private String content;
        /**
         * Null when absent, so reach getWork_plan only after a null check.
         */
        private JsonInfoEntity json_info;
        /**
         * is_read and is_like are ints rather than booleans, so callers must compare them with a
         * number, because Java will not use an int as a condition.
         */
        private int is_read;
        private int is_like;
        private String user_real_name;
        /**
         * Either list may be null or empty, and callers counting comments or likes should treat
         * null as zero entries.
         */
        private List<CommentListEntity> comment_list;
        private List<LikeEntity> like;
        private int log_id;

        public String getRead_num() {
            return read_num;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getType() {
            return type;
        }

        public String getLog_type() {
            return log_type;
        }

        public String getContent() {
            return content;
        }

        public JsonInfoEntity getJson_info() {
            return json_info;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getUser_real_name() {
            return user_real_name;
        }

        public List<CommentListEntity> getComment_list() {
            return comment_list;
        }

        public List<LikeEntity> getLike() {
            return like;
        }

        public int getLog_id() {
            return log_id;
        }

        @ModuleAnnotation("APP")
        public static class JsonInfoEntity {

            private String work_plan;

            public String getWork_plan() {
                return work_plan;
            }
        }

        @ModuleAnnotation("APP")
        public static class LikeEntity {

            private String real_name;

            public String getReal_name() {
                return real_name;
            }
        }

        /**
         * A smaller comment shape than LogCommentEntity.BodyEntity: it has only a nickname and
         * text and no ids, so an entry here cannot be tied to one comment record.
         */
        @ModuleAnnotation("APP")
        public static class CommentListEntity {

            private String user_nickname;
            private String comment_text;

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getComment_text() {
                return comment_text;
            }
        }
    }
}
