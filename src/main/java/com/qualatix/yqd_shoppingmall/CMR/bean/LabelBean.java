/*
 * Read-only holder for a two-level tag tree: a code plus a list of top-level tags. Each tag has an
 * id, a name and a list of child tags that also record an adding user's name. No field is assigned
 * inside this class.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.util.List;

public class LabelBean {
    private int code;
    private List<DataBean> data;
    public int getCode() {
        return code;
    }
    public List<DataBean> getData() {
        return data;
    }
    public static class DataBean {
        private int e_client_tags_id;
        private String tag_name;
        /**
         * Null unless filled from outside, since nothing here assigns it; check it before
         * iterating.
         */
        private List<ChildrenBean> children;
        public int getE_client_tags_id() {
            return e_client_tags_id;
        }
        public String getTag_name() {
            return tag_name;
        }
        public List<ChildrenBean> getChildren() {
            return children;
        }
        public static class ChildrenBean {
            private String add_user_name;
            private int e_client_tags_id;
            private String tag_name;
            public int getE_client_tags_id() {
                return e_client_tags_id;
            }
            public String getTag_name() {
                return tag_name;
            }
            public String getAdd_user_name() {
                return add_user_name;
            }
        }
    }
}
