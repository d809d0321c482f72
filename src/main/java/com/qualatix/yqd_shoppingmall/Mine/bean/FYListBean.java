/*
 * Holds a response code, a msg and a body with an int num and a list of entries. Each entry gives
 * username, tel, ret_price, user_pic and nickname as strings and read_count as an int.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class FYListBean {

    private int code;
    private BodyBean body;
    private String msg;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    public String getMsg() {
        return msg;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private List<ListBean> list;
        private int num;

        public List<ListBean> getList() {
            return list;
        }

        public int getNum() {
            return num;
        }

        @ModuleAnnotation("APP")
        public static class ListBean implements Serializable {

            private String username;
            private String tel;
            private String ret_price;
            private String user_pic;
            private String nickname;
            private int read_count;

            public String getUsername() {
                return username;
            }

            public String getTel() {
                return tel;
            }

            public String getRet_price() {
                return ret_price;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRead_count() {
                return read_count;
            }
        }
    }
}
