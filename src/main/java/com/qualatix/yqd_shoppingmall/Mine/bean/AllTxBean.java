/*
 * Response holder with an int code and a list of entries, each giving status, username, tel,
 * create_time and money as strings; getBody is null when no list was filled.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class AllTxBean {

    private int code;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String status;
        private String username;
        private String tel;
        private String create_time;
        /**
         * money is text, so sums or comparisons need parsing first; as strings, "10" sorts before
         * "9".
         */
        private String money;

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public String getTel() {
            return tel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
