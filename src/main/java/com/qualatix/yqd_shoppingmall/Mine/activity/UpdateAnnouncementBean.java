package com.qualatix.yqd_shoppingmall.mine.activity;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class UpdateAnnouncementBean {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String title;
        private String content;
        private String version;
        private zq.Q685 create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {
            return version;
        }

        public zq.Q685 getCreate_time() {
            return create_time;
        }
    }
}
