/*
 * Read-only holder for a response with an int code and a list of records, each with a realname,
 * remark text, a pic string and a creation time. Nothing in it assigns a field, so values stay at
 * their defaults unless set from outside.
 */
package com.qualatix.yqd_shoppingmall.CMR.bean;

import java.util.List;

public class MemberFollowRecordBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String tract_user_realname;
            private String remarks;
            /**
             * pic is a single String, not a list.
             */
            private String pic;
            private String create_time;

            public String getCreate_time() {
                return create_time;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getPic() {
                return pic;
            }

            public String getTract_user_realname() {
                return tract_user_realname;
            }
        }
    }
}
