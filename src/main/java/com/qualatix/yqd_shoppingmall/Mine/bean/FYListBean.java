package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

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

        private List<? list;
        private zq.Q1575 num;

        public List<? getList() {
            return list;
        }

        public zq.Q1575 getNum() {
            return num;
        }

        @ModuleAnnotation("APP")
        public static class ListBean {

            private String username;
            private String tel;
            private zq.Q1570 ret_price;
            private zq.Q1571 user_pic;
            private String nickname;
            private zq.Q1573 read_count;

            public String getUsername() {
                return username;
            }

            public String getTel() {
                return tel;
            }

            public zq.Q1570 getRet_price() {
                return ret_price;
            }

            public zq.Q1571 getUser_pic() {
                return user_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public zq.Q1573 getRead_count() {
                return read_count;
            }
        }
    }
}
