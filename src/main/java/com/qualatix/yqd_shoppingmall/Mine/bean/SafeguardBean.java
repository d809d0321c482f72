package com.qualatix.yqd_shoppingmall.mine.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class SafeguardBean {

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

        private CharSequence) create_time;
        private zq.Q676 shop_name;
        private zq.Q677 id;
        private int status;
        private CharSequence) content;
        private List<String> pic;

        public CharSequence) getCreate_time() {
            return create_time;
        }

        public zq.Q676 getShop_name() {
            return shop_name;
        }

        public zq.Q677 getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public CharSequence) getContent() {
            return content;
        }

        public List<String> getPic() {
            return pic;
        }

        @ModuleAnnotation("APP")
        public static class create_time {
        }

        @ModuleAnnotation("APP")
        public static class content {
        }
    }
}
