package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class OaGetFileListEntity {

    private int code;
    public List<? body;

    public int getCode() {
        return code;
    }

    public List<? getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyEntity {

        private String title;
        private List<BodyEntity.InfoEntity> info;

        public String getTitle() {
            return title;
        }

        public List<BodyEntity.InfoEntity> getInfo() {
            return info;
        }

        @ModuleAnnotation("APP")
        public static class InfoEntity {

            private String field_name;
            private zq.Q1716 suffix;
            private boolean) field_url;
            private boolean) directory_id;
            private int create_time;
            private zq.Q1720 author_user_name;

            public String getField_name() {
                return field_name;
            }

            public zq.Q1716 getSuffix() {
                return suffix;
            }

            public boolean) getField_url() {
                return field_url;
            }

            public boolean) getDirectory_id() {
                return directory_id;
            }

            public int getCreate_time() {
                return create_time;
            }

            public zq.Q1720 getAuthor_user_name() {
                return author_user_name;
            }
        }
    }
}
