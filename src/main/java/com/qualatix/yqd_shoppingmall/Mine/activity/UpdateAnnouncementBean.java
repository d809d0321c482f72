/*
 * Read-only holder for a response: an int code and a list of entries, each with title, content,
 * version and create_time as strings. There are no setters, so values arrive only through whatever
 * writes the private fields; when unset, code reads 0 and the rest read null.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class UpdateAnnouncementBean {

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
        private String version;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {
            return version;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
