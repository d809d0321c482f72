/*
 * Holds a status code and a list of posts, each with title, content, real_name, creation time and
 * a list of image strings, all exposed only through getters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class DWTZBean {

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

        private String title;
        private String content;
        private String real_name;
        private String create_time;
        /**
         * getImg returns this list directly. It is null when never assigned, so callers should
         * check it before reading it.
         */
        private List<String> img;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
