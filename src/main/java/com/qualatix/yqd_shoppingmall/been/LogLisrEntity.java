package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class LogLisrEntity {

    private int code;
    private String msg;
    public List<? list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<? getList() {
        return list;
    }

    @ModuleAnnotation("APP")
    public static class ListEntity {

        private zq.Q893 read_num;
        private String title;
        private String add_time;
        private int type;
        private boolean) log_type;
        private String content;
        private ListEntity.JsonInfoBean json_info;
        private int is_read;
        private int is_like;
        private String user_real_name;
        private List<ListEntity.CommentListBean> comment_list;
        private List<ListEntity.LikeBean> like;
        private boolean) log_id;

        public zq.Q893 getRead_num() {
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

        public boolean) getLog_type() {
            return log_type;
        }

        public String getContent() {
            return content;
        }

        public ListEntity.JsonInfoBean getJson_info() {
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

        public List<ListEntity.CommentListBean> getComment_list() {
            return comment_list;
        }

        public List<ListEntity.LikeBean> getLike() {
            return like;
        }

        public boolean) getLog_id() {
            return log_id;
        }

        @ModuleAnnotation("APP")
        public static class JsonInfoBean {

            private zq.Q2075 work_plan;

            public zq.Q2075 getWork_plan() {
                return work_plan;
            }
        }

        @ModuleAnnotation("APP")
        public static class log_type {
        }

        @ModuleAnnotation("APP")
        public static class log_id {
        }

        @ModuleAnnotation("APP")
        public static class LikeBean {
        }

        @ModuleAnnotation("APP")
        public static class CommentListBean {
        }
    }
}
