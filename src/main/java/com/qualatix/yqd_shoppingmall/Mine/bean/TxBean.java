/*
 * Read-only holder of a result: an integer code, a message string, and a BodyBean with money and
 * username, both kept as strings. There are no setters, so values come from outside.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TxBean {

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

        private String money;
        private String username;

        public String getMoney() {
            return money;
        }

        public String getUsername() {
            return username;
        }
    }
}
