package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class LogListBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean implements Serializable {

        public List<? list;

        public List<? getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean implements Serializable {

            private String notice_title;
            private String content;
            private CharSequence) create_time;
            private zq.Q1662 author;
            private boolean) notice_id;
            private int notice_type;
            private String plan;
            private String remark;
            private zq.Q1668 from_avatar;
            private String from_realname;
            private String images;

            public String getNotice_title() {
                return notice_title;
            }

            public String getContent() {
                return content;
            }

            public CharSequence) getCreate_time() {
                return create_time;
            }

            public zq.Q1662 getAuthor() {
                return author;
            }

            public boolean) getNotice_id() {
                return notice_id;
            }

            public int getNotice_type() {
                return notice_type;
            }

            public String getPlan() {
                return plan;
            }

            public String getRemark() {
                return remark;
            }

            public zq.Q1668 getFrom_avatar() {
                return from_avatar;
            }

            public String getFrom_realname() {
                return from_realname;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
