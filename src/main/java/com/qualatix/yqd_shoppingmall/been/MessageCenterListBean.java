/*
 * Wraps a code and a list of BodyBean entries, each with an int notice_type, a title, a time
 * string and an int num.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class MessageCenterListBean {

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

        /**
         * Any branching on this int happens outside this class, and values it does not expect
         * reach callers unchanged.
         */
        private int notice_type;
        private String title;
        private String time_str;
        private int num;

        public int getNotice_type() {
            return notice_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTime_str() {
            return time_str;
        }

        public int getNum() {
            return num;
        }
    }
}
