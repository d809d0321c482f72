package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MessageCenterListBean {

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

        private int notice_type;
        private String title;
        private String time_str;
        private zq.Q655 num;

        public int getNotice_type() {
            return notice_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTime_str() {
            return time_str;
        }

        public zq.Q655 getNum() {
            return num;
        }
    }
}
