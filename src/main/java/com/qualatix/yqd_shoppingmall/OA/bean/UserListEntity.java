/*
 * Models a response made of an integer code, a message and a list of user records; each record is
 * read-only apart from a selection flag.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import java.util.List;

public class UserListEntity {

    private int code;
    private String msg;
    private List<DataBean> data;


    public int getCode() {
        return code;
    }



    public String getMsg() {
        return msg;
    }



    public List<DataBean> getData() {
        return data;
    }



    public static class DataBean {

        private String store_user_id;
        private String realname;
        private String name;
        private String avatar;

        /**
         * The only writable field. It starts false and changes only through setChoose, so
         * selection state is kept in the data objects themselves.
         */
        private boolean isChoose;


        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getStore_user_id() {
            return store_user_id;
        }



        public String getAvatar() {
            return avatar;
        }



        public String getRealname() {
            return realname;
        }

        public String getName() {
            return name;
        }

    }
}
