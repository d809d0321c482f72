/*
 * Maps an address-book response: a status code and message around data. The data holds a total
 * count, a super user with a name and avatar, and a list of entries with name, logo, count and
 * hierarchy id.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class AddressBookEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private SuperUserBean super_user;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public SuperUserBean getSuper_user() {
            return super_user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class SuperUserBean {

            private String realname;
            /**
             * Typed as Object, so callers must check what value arrived before treating it as a
             * URL string.
             */
            private Object avatar;

            public Object getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }

        public static class ListBean {

            private int count;
            private String name;
            private String logo;
            private int hierarchy_id;
            /**
             * The only field with a setter. It carries the list's selection state on the client
             * and defaults to false.
             */
            private boolean isChoose;

            public int getCount() {
                return count;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public int getHierarchy_id() {
                return hierarchy_id;
            }
        }
    }
}
