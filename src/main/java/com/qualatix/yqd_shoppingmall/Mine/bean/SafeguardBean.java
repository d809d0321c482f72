/*
 * Holds a response code and a list of entries, each with create_time, shop_name and content
 * strings, int id and status, and a pic list of strings.
 */
package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SafeguardBean {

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

        private String create_time;
        private String shop_name;
        private int id;
        private int status;
        private String content;
        /**
         * Null when the entry came without pictures, which differs from an empty list, so check
         * both cases before showing images.
         */
        private List<String> pic;

        public String getCreate_time() {
            return create_time;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPic() {
            return pic;
        }
    }
}
