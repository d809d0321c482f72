/*
 * Holds a response code and a data object with an int count and a list of entries. Each entry has
 * a nested user (nickname, tel, user_pic), an int prestore_status, and create_time, prepaid_amoun,
 * content, id, refund_time and exchange_time as strings.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class GouMaiListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * count is read as sent; nothing here derives it from list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            /**
             * Null when the entry came without a user object, so check it before reading nickname,
             * tel or user_pic.
             */
            private UserBean user;
            private String create_time;
            private String prepaid_amoun;
            private String content;
            /**
             * id is a String, so compare it with equals rather than ==.
             */
            private String id;
            /**
             * An int that reads 0 when unfilled, the same as a 0 that was sent.
             */
            private int prestore_status;
            /**
             * refund_time and exchange_time are separate strings, and either one is null when not
             * set.
             */
            private String refund_time;
            private String exchange_time;

            public UserBean getUser() {
                return user;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPrepaid_amoun() {
                return prepaid_amoun;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public int getPrestore_status() {
                return prestore_status;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public String getExchange_time() {
                return exchange_time;
            }

            @ModuleAnnotation("APP")
            public static class UserBean {

                private String nickname;
                private String tel;
                private String user_pic;

                public String getNickname() {
                    return nickname;
                }

                public String getTel() {
                    return tel;
                }

                public String getUser_pic() {
                    return user_pic;
                }
            }
        }
    }
}
