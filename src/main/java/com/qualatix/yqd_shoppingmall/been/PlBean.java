package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class PlBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private CharSequence) zan;
        private int is_zan;
        private zq.Q1429 school_id;
        private zq.Q1430 id;
        private String users_name;
        private String user_name_text;
        private String create_time;
        private String content;
        private List<DataBean.NextCommentBean> next_comment;
        private zq.Q1436 reply_id;
        private zq.Q1437 users_id;
        private zq.Q1438 cover_user_id;

        public CharSequence) getZan() {
            return zan;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public zq.Q1429 getSchool_id() {
            return school_id;
        }

        public zq.Q1430 getId() {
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

        public List<DataBean.NextCommentBean> getNext_comment() {
            return next_comment;
        }

        public zq.Q1436 getReply_id() {
            return reply_id;
        }

        public zq.Q1437 getUsers_id() {
            return users_id;
        }

        public zq.Q1438 getCover_user_id() {
            return cover_user_id;
        }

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

        @ModuleAnnotation("APP")
        public static class zan {
        }
    }
}
