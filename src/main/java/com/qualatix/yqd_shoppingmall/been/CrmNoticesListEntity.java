package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CrmNoticesListEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            private String add_time;
            private String title;
            private String content;
            private int store_notice_id;

            public String getAdd_time() {
                return add_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getStore_notice_id() {
                return store_notice_id;
            }
        }
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private List<BodyEntity.InfoEntity> info;

        public List<BodyEntity.InfoEntity> getInfo() {
            return info;
        }
    }
}
