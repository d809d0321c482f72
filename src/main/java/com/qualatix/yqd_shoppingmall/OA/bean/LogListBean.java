/*
 * Reply model for a paged list of notices: a status code, a data wrapper, and the list of items
 * inside it. Only the innermost item class is Serializable, so a single item can travel in an
 * Intent or Bundle but the wrapper cannot. No class here has setters, so values come only from
 * reflection-based parsing such as Gson's.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class LogListBean {

    private int code;
    /**
     * Stays null when the parsed reply has no data object, so check getCode() or null before
     * calling getData().getList().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean implements Serializable {

            private String notice_title;
            private String content;
            private String create_time;
            private String author;
            private String notice_id;
            private int notice_type;
            private String plan;
            private String remark;
            private String from_avatar;
            private String from_realname;
            /**
             * A single String rather than a list; any splitting into several image addresses
             * happens wherever it is read.
             */
            private String images;

            public String getNotice_title() {
                return notice_title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAuthor() {
                return author;
            }

            public String getNotice_id() {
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

            public String getFrom_avatar() {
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
