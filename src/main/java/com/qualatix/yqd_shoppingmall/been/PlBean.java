/*
 * Models a list of DataBean entries, each of which can carry its own list of NextCommentBean
 * entries, so the data forms a two-level tree: the outer list, then one next_comment list per
 * entry. All three classes expose getters only, so values can be read through them but not
 * changed.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PlBean {

    private int code;
    /**
     * Null until assigned; the getter returns the stored list as is.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * zan is a String while is_zan is an int, so one is read as text and the other is compared
         * as a number that defaults to 0.
         */
        private String zan;
        private int is_zan;
        private String school_id;
        /**
         * id is an int but reply_id, users_id and school_id are Strings, so comparing id with
         * reply_id needs a conversion first.
         */
        private int id;
        private String users_name;
        private String user_name_text;
        private String create_time;
        private String content;
        /**
         * Nesting stops here, because NextCommentBean has no list of its own; may be null when
         * absent.
         */
        private List<NextCommentBean> next_comment;
        private String reply_id;
        private String users_id;
        private String cover_user_id;

        public String getZan() {
            return zan;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public String getSchool_id() {
            return school_id;
        }

        public int getId() {
            return id;
        }

        public String getUsers_name() {
            return users_name;
        }

        public String getUser_name_text() {
            return user_name_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public List<NextCommentBean> getNext_comment() {
            return next_comment;
        }

        public String getReply_id() {
            return reply_id;
        }

        public String getUsers_id() {
            return users_id;
        }

        public String getCover_user_id() {
            return cover_user_id;
        }

        /**
         * Carries names and content only, with no ids or times, so a nested entry can't be linked
         * back to a DataBean id from its own fields.
         */
        @ModuleAnnotation("APP")
        public static class NextCommentBean {

            private String content;
            private String users_name;
            private String user_name_text;
            private String cover_user_name;

            public String getContent() {
                return content;
            }

            public String getUsers_name() {
                return users_name;
            }

            public String getUser_name_text() {
                return user_name_text;
            }

            public String getCover_user_name() {
                return cover_user_name;
            }
        }
    }
}
