/*
 * Wraps an int code and a DataBean holding a token string and a long times value. Both levels
 * expose getters only, so the fields keep their defaults (0, null, 0L) unless filled from outside.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TokenEntity {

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

        private String token;
        private long times;

        public String getToken() {
            return token;
        }

        public long getTimes() {
            return times;
        }
    }
}
