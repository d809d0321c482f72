/*
 * Holds a reply with a status code and a list of entries, each with a domain, a name and a click
 * flag. The flag has a setter and the other fields do not, so a screen can mark entries after
 * parsing.
 */
package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class WeChatlistsEntity {

    private int code;
    /**
     * Null when the reply has no "data" key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private String domain;
        private String name;
        /**
         * False unless the reply sets it or setClick changes it later.
         */
        private boolean click;

        public String getDomain() {
            return domain;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
